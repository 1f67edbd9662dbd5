/*
 * Kind 0 turns a span's border and background into paints once, in the constructor, converting dp
 * sizes to pixels with the display metrics. drawRoundRect then traces a rounded rectangle and
 * draws it with those paints. Kind 1 wraps a map from class to instance set and answers lookups
 * through get and setOf. Each constructor fills only its own kind's fields and leaves the others
 * null.
 */
package androidx.appcompat.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import app.model.SpanShape;
import app.model.SpanStroke;

import expressions.ExpressionResolver;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Kind 0 paints a text range's rounded background and border on a canvas. Kind 1 is the component
 * container: it hands out the instances registered for each class.
 */
public final class p1_2 {
    public final int kind;
    public final Canvas canvas;
    public final ExpressionResolver resolver;
    public final Paint fill;
    public final Paint stroke;
    public final Map<Class, Set> components;
    /** The eight corner radii in pixels, or null when the border gives none. */
    public Object cornerRadii;

    public p1_2(DisplayMetrics metrics, SpanShape border, SpanStroke background, Canvas canvas, ExpressionResolver resolver) {
        this.kind = 0;
        this.canvas = canvas;
        this.resolver = resolver;
        this.components = null;
        Paint strokePaint = null;
        if (border != null) {
            if (border.cornerRadius != null) {
                // All eight entries, an x and a y radius per corner, get the same value; for
                // example, 4 dp at density 2 gives 8 px on every corner.
                float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, border.cornerRadius, metrics);
                float[] radii = new float[8];
                Arrays.fill(radii, radius);
                cornerRadii = radii;
            }
            // A zero or negative width leaves stroke null, so only the fill is drawn.
            if (border.strokeWidth > 0) {
                strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setColor(border.strokeColor);
                strokePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, border.strokeWidth, metrics));
            }
        }
        stroke = strokePaint;
        // Without a background, fill is null and only the border is drawn, or nothing when both
        // paints are null.
        if (background != null) {
            fill = new Paint(Paint.ANTI_ALIAS_FLAG);
            fill.setStyle(Paint.Style.FILL);
            fill.setColor(background.color);
        } else {
            fill = null;
        }
    }

    public p1_2(Map<Class, Set> components) {
        this.kind = 1;
        this.components = components;
        this.canvas = null;
        this.resolver = null;
        this.fill = null;
        this.stroke = null;
    }

    public void drawRoundRect(float[] radii, float left, float top, float right, float bottom) {
        Path path = new Path();
        // Null radii give square corners, since a fresh float[8] holds only zeros.
        path.addRoundRect(new RectF(left, top, right, bottom), radii != null ? radii : new float[8], Path.Direction.CW);
        if (fill != null) {
            canvas.drawPath(path, fill);
        }
        if (stroke != null) {
            canvas.drawPath(path, stroke);
        }
    }

    /** The one instance registered for the class, or null. */
    public Object get(Class type) {
        // When several instances are registered, whichever the set's iterator yields first is
        // returned.
        Set set = setOf(type);
        return set.isEmpty() ? null : set.iterator().next();
    }

    /** Every instance registered for the class; empty when there is none. */
    public Set setOf(Class type) {
        Set set = components.get(type);
        // The returned view cannot change the registry, but later changes to the map's set still
        // show through it.
        return set == null ? Collections.emptySet() : Collections.unmodifiableSet(set);
    }
}
