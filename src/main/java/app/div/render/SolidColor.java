/*
 * Background made of a single color stored as a packed int. Equality compares that int directly,
 * hashCode returns it unchanged, and toString prints it inside Solid(...).
 */
package app.div.render;

import text.Strings;

public final class SolidColor extends Background {
    public final int color;

    public SolidColor(int color) {
        this.color = color;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SolidColor) && this.color == ((SolidColor) obj).color;
    }

    @Override
    public final int hashCode() {
        return this.color;
    }

    @Override
    public final String toString() {
        return Strings.finish(new StringBuilder("Solid(color="), this.color, ")");
    }
}
