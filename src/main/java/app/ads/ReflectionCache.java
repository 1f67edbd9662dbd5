package app.ads;

import android.view.View;

import java.lang.reflect.Field;

/**
 * View helpers of the compat layer: a cached reflected field and a horizontal offset.
 */
public final class ReflectionCache {
    /** A field looked up once by reflection; null until then. */
    public static Field cachedField;

    /** Moves the view horizontally by dx pixels without a layout pass. */
    public static void offsetHorizontally(View view, int dx) {
        // Left and right shift together, so the width stays the same.
        view.offsetLeftAndRight(dx);
    }
}
