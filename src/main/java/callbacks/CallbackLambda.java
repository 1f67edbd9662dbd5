/*
 * A single Function1 whose behavior depends on kind. Kind 8 updates a VisibleDivAdapter's visible
 * list when a div's visibility changes; any other kind compares a select option's evaluated value
 * with arg. owner and arg are cast differently for each kind, so they must match the kind given at
 * construction.
 */
package callbacks;

import java.util.ArrayList;

import app.div.render.VisibleDivAdapter;
import collections.IndexedItem;
import expressions.ExpressionResolver;
import model.SelectOption;
import model.Visibility;
import util.Checks;
import kotlin.jvm.functions.Function1;

public final class CallbackLambda implements Function1 {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public CallbackLambda(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 8: {
                // A div's new visibility: it enters the visible list in divs order, or leaves it.
                VisibleDivAdapter adapter = (VisibleDivAdapter) owner;
                IndexedItem item = (IndexedItem) arg;
                ArrayList visible = adapter.visibleDivs;
                // A div with no map entry counts as not visible, because a missing entry is not
                // Boolean.TRUE.
                boolean was = Boolean.TRUE.equals(adapter.visibilityMap.get(item.value));
                boolean now = value != Visibility.GONE;
                if (!was && now) {
                    int position = 0;
                    // Stops at the first visible item whose source index is not smaller, keeping
                    // the list sorted by index; with visible indices 1 and 4, an item of index 3
                    // goes to position 1.
                    while (position < visible.size() && ((IndexedItem) visible.get(position)).index < item.index) {
                        position++;
                    }
                    visible.add(position, item);
                    adapter.notifyItemInserted(position);
                } else if (was && !now) {
                    // Finds the entry added earlier through IndexedItem equality, which compares
                    // index and value.
                    int position = visible.indexOf(item);
                    visible.remove(position);
                    adapter.notifyItemRemoved(position);
                }
                // The new visibility is recorded in every case, so a repeated call with the same
                // visibility changes nothing.
                adapter.visibilityMap.put(item.value, now);
                return null;
            }
            default:
                // 9: whether an option's value is arg
                return Checks.areEqual(((SelectOption) value).value.evaluate((ExpressionResolver) owner), arg);
        }
    }
}
