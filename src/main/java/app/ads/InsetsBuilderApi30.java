/*
 * On API 30 and later, writes each inset type straight into the platform builder, so systemBars
 * stays null and build writes no system window insets.
 */
package app.ads;

import android.graphics.Insets;

import app.graphics.InsetValues;

public final class InsetsBuilderApi30 extends InsetsBuilderApi29 {
    public InsetsBuilderApi30(WindowInsetsWrapper insets) {
        super(insets);
    }

    @Override
    public void setInsets(int typeMask, InsetValues insets) {
        builder.setInsets(InsetsImpl.toPlatform(typeMask),
                Insets.of(insets.left, insets.top, insets.right, insets.bottom));
    }
}
