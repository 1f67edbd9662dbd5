package tabview;

import android.database.DataSetObserver;

import app.pager.PagerAdapter;

/** The pages of a tabs div. */
public abstract class DivTabsAdapter extends PagerAdapter {
    /** Tells the pager and the observers that the tabs changed. */
    public void refresh() {
        // The observer is read under the adapter's lock but called outside it, so onChanged runs
        // without that lock held.
        DataSetObserver pagerObserver;
        synchronized (this) {
            pagerObserver = observer;
        }
        if (pagerObserver != null) {
            pagerObserver.onChanged();
        }
        observable.notifyChanged();
    }
}
