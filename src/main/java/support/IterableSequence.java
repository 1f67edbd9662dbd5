/*
 * Each iterator call goes back to the wrapped iterable, so the sequence can be walked again only
 * if that iterable allows it.
 */
package support;

import java.util.Iterator;

/** A lazy sequence over an Iterable. */
public final class IterableSequence implements Iterable {
    public final Iterable iterable;

    public IterableSequence(Iterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public Iterator iterator() {
        return iterable.iterator();
    }
}
