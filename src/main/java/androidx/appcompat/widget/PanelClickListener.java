/*
 * Finds the set marker whose centre lies nearest the last touch kept in lastX and lastY. It flips
 * that marker's visibility, makes it the active point and redraws the preview from the model's
 * "_error" drawable. A tap when no marker is set changes nothing.
 */
package androidx.appcompat.widget;

import android.view.View;

import app.errors.ErrorFragment;

/** Kind 3: a tap on the error page's panel picture switches the LED marker nearest to it on or off. */
public final class PanelClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PanelClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                ErrorFragment page = (ErrorFragment) target;
                int nearest = -1;
                // Distances are compared squared, so no square root is needed. For example, a
                // centre 3 px right and 4 px below the touch scores 25. On a tie the lower index
                // is kept, because the test is strict.
                float best = Float.MAX_VALUE;
                for (int i = 0; i < page.markers.length; i++) {
                    // Markers are stored shifted by markerRadius; an x of 0 or less is unset.
                    if (page.markers[i].x <= 0) {
                        continue;
                    }
                    float dx = page.markers[i].x + page.markerRadius - page.lastX;
                    float dy = page.markers[i].y + page.markerRadius - page.lastY;
                    float distance = dx * dx + dy * dy;
                    if (distance < best) {
                        best = distance;
                        nearest = i;
                    }
                }
                // nearest stays -1 when the array is empty or every marker is unset.
                if (nearest < 0) {
                    return;
                }
                page.activePoint = nearest;
                page.markerVisible[nearest] = !page.markerVisible[nearest];
                int picture = page.getResources().getIdentifier(page.model + "_error", "drawable", page.requireContext().getPackageName());
                page.previewImage.setImageBitmap(ErrorFragment.buildMarkerBitmap(page, page.getResources(), picture));
                return;
            default:
                return;
        }
    }
}
