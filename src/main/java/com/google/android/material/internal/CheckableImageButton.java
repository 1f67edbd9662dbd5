package com.google.android.material.internal;

import android.content.Context;
import android.widget.ImageButton;

/** An image button that may be checkable, and checked. */
public class CheckableImageButton extends ImageButton {
    /**
     * Checkable unless set otherwise; checked starts false.
     */
    public boolean checkable = true;
    public boolean checked;

    public CheckableImageButton(Context context) {
        super(context);
    }
}
