/*
 * Handles a choice in the error page's code spinner by storing it and redrawing the preview. The
 * position goes to the page and to MainActivity.state.codeIndex, then the error text is refreshed
 * with busy set, so a selection event raised from inside that refresh is dropped. The preview
 * drawable is named after the page's model plus "_error". The clock panel redraws it through
 * renderErrorBitmap. Every other panel recomputes markerVisible from the brand's masks and redraws
 * through buildMarkerBitmap. Kinds other than 2 do nothing.
 */
package androidx.appcompat.widget;

import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;

import app.billing.BrandTables;
import app.errors.ErrorFragment;

import com.melrerex.code.MainActivity;

import java.util.Objects;

/** Kind 2: the error page's code spinner. */
public final class CodeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;
    // Set while refreshErrorText selects the position again, which some hosts report at once.
    public boolean busy;

    public CodeSpinnerListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (kind) {
            case 2:
                if (busy) {
                    return;
                }
                ErrorFragment page = (ErrorFragment) target;
                page.selectedIndex = position;
                MainActivity.state.codeIndex = position;
                busy = true;
                page.refreshErrorText();
                busy = false;
                Resources res = page.getResources();
                // getIdentifier gives 0 when no drawable has that name; for example, model "x"
                // looks up drawable "x_error".
                int picture = res.getIdentifier(page.model + "_error", "drawable", page.requireContext().getPackageName());
                if (Objects.equals(page.model, "clock_panel_00")) {
                    // The clock panel shows the chosen code in glyphs.
                    page.previewImage.setImageBitmap(page.renderErrorBitmap(picture, res));
                    return;
                }
                // Other panels light the LEDs whose bits are set in the brand's mask for the code.
                int[] masks = BrandTables.getIdsForBrand(page.logo);
                int mask = 0;
                // Every brand index is checked without stopping, so if two names equal the chosen
                // code, the later index's mask wins. With no match the mask stays 0 and every
                // marker is hidden.
                for (int i = 0; i < masks.length; i++) {
                    if (BrandTables.getNameForBrand(i, page.logo).equals(page.codes.get(position))) {
                        mask = masks[i];
                    }
                }
                for (int k = 0; k < page.markerVisible.length; k++) {
                    // Marker k shows when the mask and powersOfTwo[k] share a set bit.
                    page.markerVisible[k] = (mask & BrandTables.powersOfTwo[k]) != 0;
                }
                page.previewImage.setImageBitmap(ErrorFragment.buildMarkerBitmap(page, res, picture));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {}
}
