/*
 * Rebuilds a reusable Path as a rounded rectangle that covers the host view, filling the same Path
 * and RectF on every call.
 */
package app.view.binding;

import android.graphics.Path;
import android.graphics.RectF;

import divview.DivViewHolder;

import util.Checks;

public final class RoundRectClipper {
    // Holds a Path, a RectF and a DivViewHolder respectively; assigned by the owner.
    public Object path;
    public Object bounds;
    public Object host;

    /**
     * The rectangle spans from 0,0 to the view's current width and height, so a view with no size
     * yet gives a 0 by 0 rectangle. Path.addRoundRect expects eight radii, an x and y pair for
     * each corner.
     */
    public final void clipToRoundRect(float[] radii) throws CloneNotSupportedException {
        Checks.checkNotNullParameter(radii, "radii");
        ((RectF) bounds).set(0.0F, 0.0F, (float) ((DivViewHolder) this.host).view.getWidth(), (float) ((DivViewHolder) this.host).view.getHeight());
        ((Path) path).reset();
        ((Path) path).addRoundRect((RectF) bounds, radii.clone(), Path.Direction.CW);
        ((Path) path).close();
    }
}
