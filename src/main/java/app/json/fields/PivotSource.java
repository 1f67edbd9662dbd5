package app.json.fields;

/**
 * Something with a pivot point (x and y).
 */
public interface PivotSource {
    /**
     * Each coordinate is resolved on its own by PivotValue.resolvePivot.
     */
    final class Pivot {
        public final PivotValue x;
        public final PivotValue y;

        public Pivot(PivotValue x, PivotValue y) {
            this.x = x;
            this.y = y;
        }
    }

    Pivot getPivot();
}
