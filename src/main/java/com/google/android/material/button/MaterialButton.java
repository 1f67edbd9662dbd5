package com.google.android.material.button;

import android.content.Context;
import android.widget.Button;

/** A button of a toggle group, checked or not. */
public class MaterialButton extends Button {
    /**
     * A plain field; setting it neither redraws nor notifies.
     */
    public boolean checked;

    public MaterialButton(Context context) {
        super(context);
    }
}
