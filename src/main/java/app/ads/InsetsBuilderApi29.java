/*
 * Builds insets through the platform WindowInsets.Builder, which starts from the original insets
 * so that any type left unset keeps its value.
 */
package app.ads;

import android.graphics.Insets;
import android.view.WindowInsets;

public class InsetsBuilderApi29 extends InsetsBuilder {
    public final WindowInsets.Builder builder;

    public InsetsBuilderApi29(WindowInsetsWrapper insets) {
        builder = new WindowInsets.Builder(insets.insetsImpl.insets);
    }

    @Override
    public WindowInsetsWrapper build() {
        // Only the merged system bars are written, as the system window insets; build then turns
        // the builder's state into a new WindowInsets.
        if (systemBars != null) {
            builder.setSystemWindowInsets(
                    Insets.of(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom));
        }
        return new WindowInsetsWrapper(builder.build());
    }
}
