package androidx.fragment.app;

/** A fragment manager's menu provider on a menu host such as a Toolbar; a is the manager. */
public final class M_2 {
    public final Manager a;

    public M_2(Manager a) {
        this.a = a;
    }

    /** t() has the manager's fragments prepare their options menus; B() offers them a clicked item. */
    public interface Manager {
        void t();

        boolean B();
    }
}
