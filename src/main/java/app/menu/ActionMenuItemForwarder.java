package app.menu;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.g_2;
import androidx.appcompat.widget.i0_2;

import menu.MenuPopup;

/**
 * Forwards to the popup owned by the item's callback. b() finds that popup and c() reports whether
 * invoking the item left it showing.
 */
public final class ActionMenuItemForwarder extends i0_2 {
    public final ActionMenuItemView itemView;

    public ActionMenuItemForwarder(ActionMenuItemView view) {
        super(view);
        itemView = view;
    }

    /**
     * Returns null when the item view has no n or when n's callback t is unset.
     */
    @Override
    public final MenuPopup b() {
        MenuPopup overflowCallback = null;
        final ItemPopupCallback itemData = itemView.n;
        if (itemData != null) {
            g_2 popup = (g_2) itemData;
            final PopupHelper callback = popup.a.t;
            if (callback != null) {
                overflowCallback = callback.getPopup();
                return overflowCallback;
            }
        }
        return overflowCallback;
    }

    @Override
    public final boolean c() {
        boolean result = false;
        final ActionMenuItemView view = itemView;
        ItemInvoker invoker = view.l;
        // The popup is only checked when an invoker exists and accepts the item. A refused
        // invocation returns false without touching the popup.
        if (invoker != null && invoker.invokeItem(view.i)) {
            ShowableMenu overflowCallback = b();
            if (overflowCallback != null && overflowCallback.isShowing()) {
                result = true;
                return result;
            }
        }
        return result;
    }
}
