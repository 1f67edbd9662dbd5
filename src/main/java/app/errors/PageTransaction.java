package app.errors;

import androidx.fragment.app.PageFragment;
import androidx.fragment.app.FragmentTransaction;

/** A page's move to another page: replace begins a fresh transaction replacing the container's page, commit commits it. */
public final class PageTransaction {
    public final PageFragment owner;
    public FragmentTransaction pending;

    public PageTransaction(PageFragment owner) {
        this.owner = owner;
    }

    public final void replace(int containerId, PageFragment page) {
        // Nothing changes until commit. A second replace drops the earlier uncommitted
        // transaction.
        pending = owner.getParentFragmentManager().beginTransaction().replace(containerId, page);
    }

    /**
     * replace must come first, since pending is null until then.
     */
    public final void commit(boolean allowStateLoss) {
        if (allowStateLoss) {
            pending.commitAllowingStateLoss();
        } else {
            pending.commit();
        }
    }
}
