/*
 * Value class for a radial gradient background, made of a center given as two dimensions, a radius
 * and a list of colors. Instances are compared, hashed and printed field by field.
 */
package app.div.render;

import java.util.List;

import util.Checks;

public final class RadialGradient extends Background {
    public final DimensionValue centerX;
    public final DimensionValue centerY;
    public final List colors;
    public final DimensionValue radius;

    public RadialGradient(DimensionValue centerX, DimensionValue centerY, List colors, DimensionValue radius) {
        // Only colors is null-checked here. hashCode calls hashCode on every field, so centerX,
        // centerY and radius must also be non-null before an instance is hashed or put in a hash
        // set.
        Checks.checkNotNullParameter(colors, "colors");
        this.centerX = centerX;
        this.centerY = centerY;
        this.colors = colors;
        this.radius = radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadialGradient)) {
            return false;
        }
        RadialGradient radialGradient = (RadialGradient) obj;
        return Checks.areEqual(this.centerX, radialGradient.centerX) && Checks.areEqual(this.centerY, radialGradient.centerY) && Checks.areEqual(this.colors, radialGradient.colors) && Checks.areEqual(this.radius, radialGradient.radius);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination in declaration order: ((centerX*31 +
        // centerY)*31 + colors)*31 + radius. Equal gradients therefore hash alike.
        return this.radius.hashCode() + ((this.colors.hashCode() + ((this.centerY.hashCode() + (this.centerX.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RadialGradient(centerX=");
        sb.append(this.centerX);
        sb.append(", centerY=");
        sb.append(this.centerY);
        sb.append(", colors=");
        sb.append(this.colors);
        sb.append(", radius=");
        sb.append(this.radius);
        sb.append(")");
        return sb.toString();
    }
}
