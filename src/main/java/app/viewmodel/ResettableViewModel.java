package app.viewmodel;

import androidx.lifecycle.M_2;

import common.ModelFactory;
import common.Strings;
import sparse.SparseList;

public final class ResettableViewModel extends M_2 {
    public static final ModelFactory FACTORY = new ModelFactory(1);
    public final SparseList stack = new SparseList();

    @Override
    public final void a() {
        SparseList s = this.stack;
        // A non-empty stack never reaches the reset below: throw null raises a
        // NullPointerException after the first value is consumed.
        if (s.size > 0) {
            Strings.consume(s.values[0]);
            throw null;
        }
        int i = s.size;
        Object[] objArr = s.values;
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = null;
        }
        s.size = 0;
    }
}
