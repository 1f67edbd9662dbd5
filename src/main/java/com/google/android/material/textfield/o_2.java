package com.google.android.material.textfield;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;
import android.widget.LinearLayout;

import app.textfield.TouchExplorationCallback;

/**
 * The end part of a text field (end icon and suffix): v is told of touch exploration changes
 * through u while the layout is attached.
 */
public class o_2 extends LinearLayout {
    /** Read by the attach listener only so that this class is initialised first. */
    public static int x;
    public TouchExplorationCallback v;
    public AccessibilityManager u;

    public o_2(Context context) {
        super(context);
        u = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
