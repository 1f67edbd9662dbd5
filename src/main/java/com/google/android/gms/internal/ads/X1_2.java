package com.google.android.gms.internal.ads;

/**
 * The app's navigation state: a = the page back returns to, b = the chosen code's index,
 * c = category, d = brand, e = model, f/g/h = the error, description and check texts, i = the code keys.
 */
public final class X1_2 {
    public int a;
    public int b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
}
