package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A back callback (OnBackPressedCallback): b holds the registrations that remove it, c is run when
 * it is removed; a() handles a cancelled back gesture, which needs nothing here.
 */
public class L_2 {
    public final CopyOnWriteArrayList b = new CopyOnWriteArrayList();
    public Function0 c;

    public void a() {
    }
}
