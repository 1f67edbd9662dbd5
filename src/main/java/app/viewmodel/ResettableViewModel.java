/*
 * Keeps loaders in a SparseList and, when the ViewModel is cleared, destroys each one in order and
 * empties the list; FACTORY is one shared ModelFactory instance.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.loader.content.Loader;

import common.ModelFactory;
import sparse.SparseList;

public final class ResettableViewModel extends ViewModel {
    public static final ModelFactory FACTORY = new ModelFactory(1);
    public final SparseList stack = new SparseList();

    @Override
    protected final void onCleared() {
        SparseList s = this.stack;
        int i = s.size;
        Object[] objArr = s.values;
        for (int i2 = 0; i2 < i; i2++) {
            // Each loader is destroyed: its load canceled, stopped and reset.
            Loader loader = (Loader) objArr[i2];
            loader.cancelLoad();
            loader.stopLoading();
            loader.reset();
            // Nulling each slot drops the list's reference to the loader, and setting size to 0
            // afterwards empties the list without reallocating its array.
            objArr[i2] = null;
        }
        s.size = 0;
    }
}
