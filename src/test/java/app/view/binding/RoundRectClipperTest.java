/*
 * Checks that RoundRectClipper.clipToRoundRect writes into its path a rounded rectangle over the
 * host view's laid-out bounds, using the radii it is given.
 */
package app.view.binding;

import static org.junit.Assert.assertEquals;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import divview.DivViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundRectClipperTest {
    @Test
    public void clipPathCoversTheHostViewWithRoundCorners() throws Exception {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 100, 40);
        DivViewHolder host = new DivViewHolder();
        host.view = view;
        RoundRectClipper clipper = new RoundRectClipper();
        // The path, bounds and host are set by hand before clipping.
        clipper.path = new Path();
        clipper.bounds = new RectF();
        clipper.host = host;
        // Eight values, two per corner; a radius of 20 on a 40-pixel-high view makes each short
        // end a half circle.
        float[] radii = {20, 20, 20, 20, 20, 20, 20, 20};
        clipper.clipToRoundRect(radii);
        RectF pathBounds = new RectF();
        ((Path) clipper.path).computeBounds(pathBounds, true);
        assertEquals(new RectF(0, 0, 100, 40), pathBounds);
        // The corners are cut: the path doesn't hold the rectangle's corner point.
        android.graphics.Region region = new android.graphics.Region();
        region.setPath((Path) clipper.path, new android.graphics.Region(0, 0, 100, 40));
        // Point (1,1) lies outside the 20-pixel corner arc, while the centre (50,20) lies inside
        // the shape.
        assertEquals(false, region.contains(1, 1));
        assertEquals(true, region.contains(50, 20));
    }
}
