/*
 * Value class for a dimension expressed as a RelativeRadius value rather than a pixel size.
 * Equality depends on that value alone.
 */
package app.div.render;

import util.Checks;
import model.RelativeRadius;

public final class RelativeDimension extends DimensionValue {
    public final RelativeRadius value;

    public RelativeDimension(RelativeRadius unit) {
        // Rejecting null here also keeps hashCode from failing later.
        Checks.checkNotNullParameter(unit, "value");
        this.value = unit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares by reference, so two instances are equal only when they hold the very same
        // RelativeRadius object.
        return (obj instanceof RelativeDimension) && this.value == ((RelativeDimension) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Relative(value=" + this.value + ")";
    }
}
