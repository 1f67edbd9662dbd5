package com.google.android.material.button;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** A row of MaterialButtons that toggle. */
public class MaterialButtonToggleGroup extends LinearLayout {
    /** The group's default style (none here). */
    public static final int DEF_STYLE_RES = 0;

    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }

    public boolean isChildVisible(int index) {
        return getChildAt(index).getVisibility() != View.GONE;
    }
}
