package androidx.appcompat.widget;

import android.database.DataSetObserver;

/**
 * A pager's observer of its adapter: any change or invalidation runs onChange.
 */
public class DataSetChangeObserver extends DataSetObserver {
    public final Runnable onChange;

    public DataSetChangeObserver(Runnable onChange) {
        this.onChange = onChange;
    }

    @Override
    public void onChanged() {
        onChange.run();
    }

    @Override
    public void onInvalidated() {
        // Invalidation is handled like a change, so onChange must cope with both.
        onChange.run();
    }
}
