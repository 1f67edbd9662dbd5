/*
 * Walks a FilterSequence lazily, pulling inner items only as hasNext needs them.
 */
package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilterIterator implements Iterator {
    public final FilterSequence sequence;
    public final Iterator iterator;
    public Object nextItem;
    public boolean ready;

    public FilterIterator(FilterSequence sequence) {
        this.sequence = sequence;
        this.iterator = sequence.sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        // ready holds a found item, so repeated hasNext calls neither skip nor pull items, and
        // next clears it.
        while (!ready && iterator.hasNext()) {
            Object item = iterator.next();
            // A null or non-Boolean predicate result matches neither setting. With sendWhen false
            // and an is-even predicate, the items 1, 2, 3 yield 1 and 3.
            if (Boolean.valueOf(sequence.sendWhen).equals(sequence.predicate.invoke(item))) {
                nextItem = item;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        return nextItem;
    }
}
