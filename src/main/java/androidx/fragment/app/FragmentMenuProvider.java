package androidx.fragment.app;

/** A fragment manager's menu provider on a menu host such as a Toolbar. */
public final class FragmentMenuProvider {
    /**
     * The field is final, so this provider always acts for one manager; a different manager needs
     * a new provider.
     */
    public final Manager manager;

    public FragmentMenuProvider(Manager manager) {
        this.manager = manager;
    }

    /** Has the manager's fragments prepare their options menus, or offers them a clicked item. */
    public interface Manager {
        void dispatchPrepareOptionsMenu();

        boolean dispatchOptionsItemSelected();
    }
}
