package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.core.view.ViewCompat;

import chip.support.ChipAccessibilityHelper;
import chip.support.ChipCheckedListener;
import chip.support.ChipContentDrawable;
import chip.support.ChipOutlineProvider;

/**
 * A compact checkable button drawn by its ChipContentDrawable, with an optional close icon at its
 * end that accessibility services see as a virtual view.
 */
public class Chip extends CheckBox {
    public static final Rect EMPTY_BOUNDS = new Rect();

    public ChipContentDrawable chipDrawable;
    public View.OnClickListener onCloseIconClickListener;
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListenerInternal;
    public CharSequence closeIconContentDescription;

    public Chip(Context context) {
        super(context);
        chipDrawable = new ChipContentDrawable();
        setBackground(chipDrawable);
        // Goes through super to install the chip's own checked listener.
        super.setOnCheckedChangeListener(new ChipCheckedListener(this));
        setOutlineProvider(new ChipOutlineProvider(0, this));
        ViewCompat.setAccessibilityDelegate(this, new ChipAccessibilityHelper(this, this));
    }

    public CharSequence getCloseIconContentDescription() {
        return closeIconContentDescription;
    }

    public boolean hasCloseIcon() {
        return chipDrawable != null && chipDrawable.closeIcon != null;
    }

    /** The close icon's touch area: a square of the chip's height at its end; empty without one. */
    public static Rect closeIconTouchBounds(Chip chip) {
        if (!chip.hasCloseIcon() || !chip.chipDrawable.closeIconVisible) {
            // A copy, so a caller changing it leaves the shared EMPTY_BOUNDS empty.
            return new Rect(EMPTY_BOUNDS);
        }
        int w = chip.getWidth();
        int h = chip.getHeight();
        // In right-to-left layout the close icon sits at the left edge.
        if (chip.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            // min keeps the square inside a chip narrower than it is tall.
            return new Rect(0, 0, Math.min(h, w), h);
        }
        // Width 200, height 40 gives left 160; max stops the left edge going negative.
        return new Rect(Math.max(w - h, 0), 0, w, h);
    }
}
