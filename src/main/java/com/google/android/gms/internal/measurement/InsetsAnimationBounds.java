package com.google.android.gms.internal.measurement;

import app.graphics.InsetValues;

/**
 * A merged class; kind 6 is the bounds of an insets animation (lower and upper insets).
 */
public final class InsetsAnimationBounds {
    public final int kind;
    public final InsetValues lower;
    public final InsetValues upper;

    /**
     * Note the order: lower, then kind, then upper.
     */
    public InsetsAnimationBounds(InsetValues lower, int kind, InsetValues upper) {
        this.kind = kind;
        this.lower = lower;
        this.upper = upper;
    }
}
