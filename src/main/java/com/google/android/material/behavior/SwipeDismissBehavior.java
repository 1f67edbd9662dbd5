package com.google.android.material.behavior;

import android.view.View;

/**
 * Lets a view be swiped away. alphaStartSwipeDistance and alphaEndSwipeDistance are the swipe
 * distances (fractions of the width) where the view starts and ends fading; swipeDirection is the
 * direction: 0 start to end, 1 end to start, 2 either.
 */
public class SwipeDismissBehavior {
    public interface OnDismissListener {
        void onDismiss(View view);
    }

    public float alphaStartSwipeDistance;
    /**
     * By default fading starts at once and is complete at half the width.
     */
    public float alphaEndSwipeDistance = 0.5f;
    /**
     * 2 lets the view be swiped either way.
     */
    public int swipeDirection = 2;
    public OnDismissListener listener;

    /** Whether the view may be dismissed. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }
}
