package com.google.android.material.behavior;

import android.view.View;

/**
 * Lets a view be swiped away. f and g are the swipe distances (fractions of the width) where the view
 * starts and ends fading; d is the direction: 0 start to end, 1 end to start, 2 either.
 */
public class SwipeDismissBehavior {
    public interface OnDismissListener {
        void onDismiss(View view);
    }

    public float f;
    public float g = 0.5f;
    public int d = 2;
    public OnDismissListener listener;

    /** Whether the view may be dismissed. */
    public boolean r(View view) {
        return true;
    }
}
