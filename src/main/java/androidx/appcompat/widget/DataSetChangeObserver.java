package androidx.appcompat.widget;

import android.database.DataSetObserver;

import app.pager.PagerView;

/** Tells a pager that its adapter's pages changed. */
public final class DataSetChangeObserver extends DataSetObserver {
    public final PagerView pager;

    public DataSetChangeObserver(PagerView pager) {
        this.pager = pager;
    }

    @Override
    public void onChanged() {
        pager.dataSetChanged();
    }

    @Override
    public void onInvalidated() {
        pager.dataSetChanged();
    }
}
