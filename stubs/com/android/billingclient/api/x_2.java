// Stand-in for Play Billing's table of fixed billing results.
package com.android.billingclient.api;

public final class x_2 {
    public static final i_2 a = new i_2(0, "");
    public static final i_2 b = new i_2(-2, "Client does not support acknowledging purchases.");
    public static final i_2 c = new i_2(1, "User canceled the purchase flow.");
    public static final i_2 d = new i_2(4, "Item is not available for purchase.");
    public static final i_2 e = new i_2(8, "Item is not owned by the user.");
    public static final i_2 f = new i_2(-3, "Timeout communicating with service.");
    public static final i_2 g = new i_2(6, "Service connection failed.");
    public static final i_2 i = new i_2(5, "Invalid purchase token.");
    public static final i_2 l = new i_2(-1, "Service connection is disconnected.");
}
