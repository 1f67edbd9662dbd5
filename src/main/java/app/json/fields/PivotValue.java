package app.json.fields;

import android.view.View;

import app.geometry.Viewport;

/**
 * A pivot coordinate: kind 0 a fixed distance in dp, kind 1 a percentage of the view's size.
 */
public class PivotValue {
    public final int kind;
    public final double value;

    public PivotValue(int kind, double value) {
        this.kind = kind;
        this.value = value;
    }

    /** The pivot in pixels for a view side of size pixels. */
    public static float resolvePivot(View view, int size, PivotValue pivot, Viewport viewport) {
        // Kind 0 scales dp by density: 8 dp at density 2 gives 16 px.
        if (pivot.kind == 0) {
            return (float) (pivot.value * view.getResources().getDisplayMetrics().density);
        }
        // Any other kind is a percentage: 50 of 300 px gives 150.
        return (float) (size * pivot.value / 100.0);
    }
}
