package androidx.fragment.app;

/** The activity that hosts the app's pages (C_2.I() returns it). */
public class F_2 extends FragmentActivity {}
