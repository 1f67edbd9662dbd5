package app.ads;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs an action once, before the view's next draw; dropped if the view is detached first.
 */
public final class PreDrawAction implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public final Runnable action;
    public ViewTreeObserver observer;

    private PreDrawAction(View view, Runnable action) {
        this.view = view;
        this.action = action;
        // Taken now; it may die when the view attaches, so onViewAttachedToWindow replaces it.
        observer = view.getViewTreeObserver();
    }

    public static PreDrawAction add(View view, Runnable action) {
        PreDrawAction preDraw = new PreDrawAction(view, action);
        view.getViewTreeObserver().addOnPreDrawListener(preDraw);
        view.addOnAttachStateChangeListener(preDraw);
        return preDraw;
    }

    @Override
    public boolean onPreDraw() {
        // Removed before running, so the action runs once even if it causes another draw.
        removeListener();
        action.run();
        // Returning true lets this draw go ahead.
        return true;
    }

    public void removeListener() {
        // An observer taken before attach dies when the view attaches; the live one is the view's.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        // The attach listener is removed too, so nothing of this object stays on the view.
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        observer = v.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        removeListener();
    }
}
