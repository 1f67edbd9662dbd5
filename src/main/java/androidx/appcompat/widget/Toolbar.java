package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.M_2;

import java.util.concurrent.CopyOnWriteArrayList;

/** AppCompat's Toolbar: b its action menu view, H its menu host. */
public class Toolbar extends FrameLayout {
    public ActionMenuView b;
    public final MenuHost H = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    /** The menu providers added to the toolbar (d). */
    public static final class MenuHost {
        public final CopyOnWriteArrayList<M_2> d = new CopyOnWriteArrayList<>();

        /** Offers a clicked item to the providers in turn; true when one took it. */
        public boolean B() {
            for (M_2 provider : d) {
                if (provider.a.B()) {
                    return true;
                }
            }
            return false;
        }
    }
}
