package collections;

import java.util.Iterator;

/** Gives each value of an iterator with its index, as an IndexedItem. */
public final class IndexingIterator implements Iterator<IndexedItem> {
    public final Iterator<?> iterator;
    public int index;

    public IndexingIterator(Iterator<?> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public IndexedItem next() {
        // Indexes count up from 0; index advances before next runs, even if next throws.
        return new IndexedItem(index++, iterator.next());
    }
}
