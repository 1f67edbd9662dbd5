/*
 * Supplies view outlines for two kinds of source. Kind 0 copies the outline of a Chip's content
 * drawable. Any other kind draws a rounded rectangle the size of the view, using the first corner
 * radius of a DivViewHolder capped at half the view's shorter side.
 */
package chip.support;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import divview.DivViewHolder;

import util.Checks;

import java.util.NoSuchElementException;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Object source;
    public final int kind;

    public ChipOutlineProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (kind) {
            case 0: {
                ChipContentDrawable d = ((Chip) source).chipDrawable;
                if (d != null) {
                    d.getOutline(outline);
                } else {
                    // Without a drawable, the outline is made fully transparent instead of being
                    // left unset.
                    outline.setAlpha(0.0f);
                }
                break;
            }
            default: {
                // A null view or outline leaves the outline unchanged.
                if (view != null && outline != null) {
                    int l = view.getWidth();
                    int t = view.getHeight();

                    DivViewHolder vh = (DivViewHolder) source;

                    float[] cornerRadii = vh.cornerRadii;
                    if (cornerRadii == null) {
                        Checks.throwUninitialized("cornerRadii");
                        throw null;
                    }
                    // Only the first radius is used, so the array must hold at least one entry.
                    if (cornerRadii.length == 0) {
                        throw new NoSuchElementException("Array is empty.");
                    }
                    float radius = cornerRadii[0];
                    float w = view.getWidth();
                    float h = view.getHeight();
                    float clamped = 0.0F;
                    // Example: on a 100×40 view with radius 30, halfSide is 20, so the corners get
                    // 20. If either side is 0, the radius stays 0.
                    if (h > 0.0F && w > 0.0F) {
                        float halfSide = Math.min(h, w) / 2.0F;
                        clamped = Math.min(radius, halfSide);
                    }

                    outline.setRoundRect(0, 0, l, t, clamped);
                }
            }
        }
    }
}
