/*
 * Exposes a list of IndexedItem entries as a read-only list of their bare values.
 */
package app.div.render;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.AbstractList;

import collections.IndexedItem;

public final class DivItemList extends AbstractList {
    public final List items;

    /**
     * Keeps the caller's list by reference, so later changes to it show through this view.
     */
    public DivItemList(ArrayList items) {
        this.items = items;
    }

    @Override 
    public final int getSize() {
        return this.items.size();
    }

    @Override 
    public final Object get(int index) {
        // Unwraps the IndexedItem and drops its recorded index.
        return ((IndexedItem) this.items.get(index)).value;
    }
}
