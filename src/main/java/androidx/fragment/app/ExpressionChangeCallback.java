package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/** Called when a subscribed expression's variables change. */
public interface ExpressionChangeCallback extends Function0 {
}
