package app.menu;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuPopupCallback;
import androidx.appcompat.widget.ForwardingListener;

import menu.MenuPopup;

/**
 * Forwards to the popup owned by the item's callback. getPopup() finds that popup and
 * onForwardingStarted() reports whether invoking the item left it showing.
 */
public final class ActionMenuItemForwarder extends ForwardingListener {
    public final ActionMenuItemView itemView;

    public ActionMenuItemForwarder(ActionMenuItemView view) {
        super(view);
        itemView = view;
    }

    /**
     * Returns null when the item view has no popup callback or when its presenter's action button
     * popup is unset.
     */
    @Override
    public final MenuPopup getPopup() {
        final ItemPopupCallback itemData = itemView.popupCallback;
        if (itemData != null) {
            final PopupHelper callback = ((ActionMenuPopupCallback) itemData).presenter.actionButtonPopup;
            if (callback != null) {
                return callback.getPopup();
            }
        }
        return null;
    }

    @Override
    public final boolean onForwardingStarted() {
        ItemInvoker invoker = itemView.itemInvoker;
        // The popup is only checked when an invoker exists and accepts the item. A refused
        // invocation returns false without touching the popup.
        if (invoker != null && invoker.invokeItem(itemView.itemData)) {
            ShowableMenu overflowCallback = getPopup();
            if (overflowCallback != null && overflowCallback.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
