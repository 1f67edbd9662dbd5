package com.google.android.gms.internal.ads;

/** The app's navigation state: the page back returns to, the chosen code and the texts shown for it. */
public final class NavigationState {
    public int backPage;
    /**
     * Index of the chosen code; 0 until one is set.
     */
    public int codeIndex;
    public Object category;
    public Object brand;
    public Object model;
    public Object errorText;
    public Object descriptionText;
    public Object checkText;
    public Object codeKeys;
}
