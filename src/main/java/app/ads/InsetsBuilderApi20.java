/*
 * Builds insets before API 29 from the platform WindowInsets, where only the system window insets
 * can be replaced.
 */
package app.ads;

import android.view.WindowInsets;

public final class InsetsBuilderApi20 extends InsetsBuilder {
    public final WindowInsets insets;

    public InsetsBuilderApi20(WindowInsetsWrapper insets) {
        this.insets = insets.insetsImpl.insets;
    }

    @Override
    public WindowInsetsWrapper build() {
        // With nothing set, a copy of the original insets is returned; otherwise the system bar
        // values replace the system window insets in a new object.
        if (systemBars == null) {
            return new WindowInsetsWrapper(new WindowInsets(insets));
        }
        return new WindowInsetsWrapper(insets.replaceSystemWindowInsets(
                systemBars.left, systemBars.top, systemBars.right, systemBars.bottom));
    }
}
