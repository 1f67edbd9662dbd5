package app.ads;

import android.os.Build;

import app.graphics.InsetValues;

/**
 * Builds a copy of window insets with insets set by type. Before API 30 only the system bars can be
 * set: they become the system window insets.
 */
public abstract class InsetsBuilder {
    public InsetValues systemBars;

    public static InsetsBuilder of(WindowInsetsWrapper insets) {
        int sdk = Build.VERSION.SDK_INT;
        return sdk >= 30 ? new InsetsBuilderApi30(insets)
                : sdk >= 29 ? new InsetsBuilderApi29(insets) : new InsetsBuilderApi20(insets);
    }

    public void setInsets(int typeMask, InsetValues insets) {
        // Mask 3 covers status or navigation bars; either one updates the single systemBars value.
        if ((typeMask & 3) != 0) {
            // Later calls merge through InsetValues.max instead of replacing; other types are
            // dropped.
            systemBars = systemBars == null ? insets : InsetValues.max(systemBars, insets);
        }
    }

    public abstract WindowInsetsWrapper build();
}
