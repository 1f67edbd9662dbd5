/*
 * Lays out toggle buttons in a row and tells which of its children take part in layout.
 */
package com.google.android.material.button;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** A row of MaterialButtons that toggle. */
public class MaterialButtonToggleGroup extends LinearLayout {
    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }

    /**
     * VISIBLE and INVISIBLE children both count as shown; only GONE counts as hidden. An index
     * with no child fails, because getChildAt then returns null.
     */
    public boolean isChildVisible(int index) {
        return getChildAt(index).getVisibility() != View.GONE;
    }
}
