/*
 * Base class for pager adapters. Subclasses report the page count and destroy pages. The class
 * holds the single data-set observer set by the pager, assigned under the adapter's own lock, plus
 * a shared DataSetObservable.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

import androidx.appcompat.widget.DataSetChangeObserver;

public abstract class PagerAdapter {
    public DataSetObserver observer;
    public final DataSetObservable observable = new DataSetObservable();

    public abstract void destroyItem(ViewGroup container, int position, ViewGroup page);
    public abstract int getCount();

    public final void setViewPagerObserver(DataSetChangeObserver observer) {
        synchronized (this) {
            this.observer = observer;
        }
    }
}
