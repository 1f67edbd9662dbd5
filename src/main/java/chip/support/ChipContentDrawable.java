/*
 * Draws a filled rounded rectangle whose corner radius is half the shorter side of its bounds, so
 * it appears as a pill. It also gives the view a matching outline for shadows and clipping. Alpha
 * and the color filter are applied to the single paint used for drawing.
 */
package chip.support;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.internal.TextDrawableHelper;

/** A chip's pill-shaped background; it may show the chip's text and a close icon. */
public final class ChipContentDrawable extends Drawable implements TextDrawableHelper.TextDrawableDelegate {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean closeIconVisible;
    public boolean shouldDrawText;
    public CharSequence text;
    public Drawable closeIcon;

    public ChipContentDrawable() {
        // Starts as an opaque light gray; setAlpha later changes only the paint's alpha.
        paint.setColor(0xFFE0E0E0);
    }

    /** The chip this drawable belongs to lays itself out again. */
    public void onSizeChange() {
        // Only a View callback can be asked to lay out again; any other callback is ignored.
        Drawable.Callback callback = getCallback();
        if (callback instanceof View) {
            ((View) callback).requestLayout();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // The radius is half the shorter side, so bounds of 200 by 48 give a radius of 24 and
        // fully round ends.
        float radius = Math.min(b.width(), b.height()) / 2.0F;
        canvas.drawRoundRect(new RectF(b), radius, radius, paint);
    }

    @Override
    public void getOutline(Outline outline) {
        Rect b = getBounds();
        // Uses the same radius as draw, so shadows and clipping follow the painted shape.
        outline.setRoundRect(b, Math.min(b.width(), b.height()) / 2.0F);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the rounded corners leave pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
