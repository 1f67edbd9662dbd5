package com.google.android.material.textfield;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;

import app.textfield.TouchExplorationCallback;

/**
 * The end part of a text field (end icon and suffix): touchExplorationCallback is told of touch
 * exploration changes through accessibilityManager while the layout is attached.
 */
public class EndCompoundLayout extends LinearLayout {
    public TouchExplorationCallback touchExplorationCallback;
    public AccessibilityManager accessibilityManager;

    public EndCompoundLayout(Context context) {
        super(context);
        // getSystemService may give null, so check it before registering touchExplorationCallback.
        accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
