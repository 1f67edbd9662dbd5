package variables;

import kotlin.jvm.functions.Function1;

/** Hands a value a view took from the user back to its variable. */
public interface ValueUpdater extends Function1 {
}
