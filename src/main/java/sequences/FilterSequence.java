package sequences;

import kotlin.jvm.functions.Function1;

/** The values of a sequence for which predicate gives sendWhen, read lazily. */
public final class FilterSequence {
    public final Iterable sequence;
    public final boolean sendWhen;
    public final Function1 predicate;

    /**
     * Nothing is read here; each iterator starts its own pass over sequence.
     */
    public FilterSequence(Iterable sequence, boolean sendWhen, Function1 predicate) {
        this.sequence = sequence;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }
}
