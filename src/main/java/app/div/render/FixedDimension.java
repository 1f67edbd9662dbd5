/*
 * Value class for a dimension given as a fixed pixel count, with equality and hashing based on the
 * float's bits.
 */
package app.div.render;

public final class FixedDimension extends DimensionValue {
    public final float valuePx;

    public FixedDimension(float valuePx) {
        this.valuePx = valuePx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with floatToIntBits in hashCode.
        return (obj instanceof FixedDimension) && Float.compare(this.valuePx, ((FixedDimension) obj).valuePx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.valuePx);
    }

    @Override
    public final String toString() {
        return "Fixed(valuePx=" + this.valuePx + ")";
    }
}
