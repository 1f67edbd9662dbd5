package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentMenuProvider;

import java.util.concurrent.CopyOnWriteArrayList;

/** AppCompat's Toolbar with its action menu view and its menu host. */
public class Toolbar extends FrameLayout {
    public ActionMenuView menuView;
    public final MenuHost menuHost = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    /** The menu providers added to the toolbar. */
    public static final class MenuHost {
        /**
         * Copy-on-write lets providers be added or removed while a selection loop iterates.
         */
        public final CopyOnWriteArrayList<FragmentMenuProvider> menuProviders = new CopyOnWriteArrayList<>();

        /** Offers a clicked item to the providers in turn; true when one took it. */
        public boolean onMenuItemSelected() {
            // Providers are asked in the order they were added; the first to return true stops the
            // loop.
            for (FragmentMenuProvider provider : menuProviders) {
                if (provider.manager.dispatchOptionsItemSelected()) {
                    return true;
                }
            }
            return false;
        }
    }
}
