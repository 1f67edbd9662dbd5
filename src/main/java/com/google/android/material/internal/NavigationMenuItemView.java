package com.google.android.material.internal;

import android.content.Context;
import android.widget.FrameLayout;

/** An item of a navigation menu, checkable or not. */
public class NavigationMenuItemView extends FrameLayout {
    /**
     * False until set; a plain field with no redraw on change.
     */
    public boolean checkable;

    public NavigationMenuItemView(Context context) {
        super(context);
    }
}
