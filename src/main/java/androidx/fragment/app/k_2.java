package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/** Called when a subscribed expression's variables change. */
public interface k_2 extends Function0 {
}
