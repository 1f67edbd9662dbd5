/*
 * Exposes a view's children as an Iterable for for-each loops.
 */
package play.assets;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ChildViews {
    private ChildViews() {}

    /** The children of a view group in drawing order, read live; none for another view. */
    public static Iterable<View> children(View view) {
        // Each call to iterator starts a new cursor at index 0.
        return () -> new Iterator<View>() {
            private int index;

            @Override
            public boolean hasNext() {
                // The child count is read on every check, so children added or removed during a
                // walk change where it stops. A view that is not a ViewGroup reports no children.
                return view instanceof ViewGroup && index < ((ViewGroup) view).getChildCount();
            }

            @Override
            public View next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return ((ViewGroup) view).getChildAt(index++);
            }
        };
    }
}
