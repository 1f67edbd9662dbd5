/*
 * Ties listener setup and teardown to a view's attachment, with the kind field choosing the target
 * object and which listeners are handled. On attach, the default kind adds one pre-draw listener
 * to the binding's text view, kind 3 adds the tracker's global-layout listener, and kind 2
 * registers a touch-exploration listener. On detach, each of these is undone. Kinds 0 and 1 clean
 * up the popup's global-layout listener, then unregister this listener from the view, so they
 * handle only the first detach.
 */
package app.menu;

import app.accessibility.TouchExplorationWrapper;
import app.actions.LayoutTracker;
import app.listeners.PreDrawCallback;
import app.text.PreDrawBinding;
import app.textfield.TouchExplorationCallback;
import com.google.android.material.textfield.EndCompoundLayout;
import util.Checks;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

/**
 * The kind field picks the target type: 0 is a CascadingPopup, 1 a StandardPopup, 2 an
 * EndCompoundLayout, 3 a LayoutTracker, and any other value a PreDrawBinding. Kinds 0 and 1 act only on detach.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {

    /**
     * Selects the switch branch in both callbacks. It must match the runtime type of target, or
     * the casts throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AttachStateListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            default:
                // A null view is rejected with an exception before the target is read.
                Checks.checkNotNullParameter(view, "v");
                PreDrawBinding sw = (PreDrawBinding) this.target;
                // Only an attach that finds no stored listener registers one. Storing it marks
                // that one is already added, so a repeated attach does not add a duplicate.
                if (sw.preDrawListener == null) {
                    PreDrawCallback ar = new PreDrawCallback(1, sw);
                    ViewTreeObserver vto = sw.textView.getViewTreeObserver();
                    Checks.checkNotNullExpressionValue(vto, "textView.viewTreeObserver");
                    vto.addOnPreDrawListener(ar);
                    sw.preDrawListener = ar;
                    return;
                }
                return;
            case 3:
                Checks.checkNotNullParameter(view, "view");
                LayoutTracker m = (LayoutTracker) this.target;
                View autoScrollView = m.view;
                // The listener goes on the tracker's own view, which need not be the view passed
                // in. Detach removes it from that same view's observer.
                autoScrollView.getViewTreeObserver().addOnGlobalLayoutListener(m.layoutListener);
                return;
            case 2:
                EndCompoundLayout endLayout = (EndCompoundLayout) this.target;
                TouchExplorationCallback touchExplorationCallback = endLayout.touchExplorationCallback;
                if (touchExplorationCallback != null) {
                    AccessibilityManager accessibilityManager = endLayout.accessibilityManager;
                    if (accessibilityManager != null) {
                        // The check is on endLayout itself, not on the view passed in, so
                        // registration is skipped while the layout is not in a window.
                        if (endLayout.isAttachedToWindow()) {
                            TouchExplorationWrapper wrapper = new TouchExplorationWrapper(touchExplorationCallback);
                            accessibilityManager.addTouchExplorationStateChangeListener(wrapper);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                break;
            case 0:
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            default: {
                Checks.checkNotNullParameter(view, "v");
                PreDrawBinding binding = (PreDrawBinding) this.target;
                binding.detach();
                break;
            }
            case 3: {
                Checks.checkNotNullParameter(view, "view");
                LayoutTracker m = (LayoutTracker) this.target;
                View autoScrollView = m.view;
                // The global-layout listener is removed before stopTracking() runs.
                autoScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(m.layoutListener);
                m.stopTracking();
                break;
            }
            case 2: {
                EndCompoundLayout endLayout
                        = (EndCompoundLayout) this.target;
                TouchExplorationCallback touchExplorationCallback;
                if ((touchExplorationCallback = endLayout.touchExplorationCallback) != null) {
                    AccessibilityManager accessibilityManager;
                    if ((accessibilityManager = endLayout.accessibilityManager) != null) {
                        final TouchExplorationWrapper wrapper = new TouchExplorationWrapper(touchExplorationCallback);
                        accessibilityManager.removeTouchExplorationStateChangeListener(wrapper);
                    }
                }
                break;
            }
            case 1: {
                StandardPopup popupMenu = (StandardPopup) this.target;
                ViewTreeObserver treeObserver = popupMenu.treeObserver;
                if (treeObserver != null) {
                    // A ViewTreeObserver that is no longer alive throws when used, so the view's
                    // current observer replaces the stored one before removal.
                    if (!treeObserver.isAlive()) {
                        popupMenu.treeObserver = view.getViewTreeObserver();
                    }
                    popupMenu.treeObserver.removeGlobalOnLayoutListener(popupMenu.globalLayoutListener);
                }
                // Removing itself means a later attach and detach of this view no longer reach
                // this listener.
                view.removeOnAttachStateChangeListener(this);
                break;
            }
            case 0: {
                CascadingPopup popupMenu = (CascadingPopup) this.target;
                ViewTreeObserver treeObserver = popupMenu.treeObserver;
                if (treeObserver != null) {
                    if (!treeObserver.isAlive()) {
                        popupMenu.treeObserver = view.getViewTreeObserver();
                    }
                    popupMenu.treeObserver.removeGlobalOnLayoutListener(popupMenu.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
            }
        }
    }
}
