/*
 * Shows fault details for one chosen brand, category and model. onPageResume lists the codes that
 * have an error string resource, fills a spinner with them and builds a preview image of the
 * model. refreshErrorText then loads the error, description and check texts for the current
 * selection into the shared state and the views. createPageView must run before onPageResume,
 * since it copies the model, logo and category that every resource name is built from. For most
 * models the preview's marker points are found by scanning the drawable for nine exact colours;
 * for clock_panel_00 the selected code is drawn as icons across the image instead.
 */
package app.errors;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.CodeSpinnerListener;
import androidx.appcompat.widget.PanelClickListener;
import androidx.appcompat.widget.PanelTouchListener;
import androidx.fragment.app.PageFragment;

import app.billing.BrandTables;
import common.Strings;

import com.google.android.gms.internal.ads.NavigationState;
import com.melrerex.code.MainActivity;
import com.melrerex.code.R;

import java.util.ArrayList;
import java.util.Objects;

public class ErrorFragment extends PageFragment {
    /**
     * Ratio of the error drawable's width to the screen width, set on resume for models other than
     * clock_panel_00; e.g. a 2160 px wide image on a 1080 px screen gives 2.0.
     */
    public float imageScale = 1.0f;
    /**
     * Spinner entries: the choose_code placeholder first, then every code whose error string
     * exists.
     */
    public final ArrayList labels = new ArrayList();
    /**
     * Parallel to labels, except that index 0 holds the no_code string; entries above 0 are code
     * keys that go into resource names.
     */
    public final ArrayList codes = new ArrayList();
    /**
     * Top-left drawing positions for the nine marker colours, replaced with new (0,0) points on
     * each resume; buildMarkerBitmap skips any marker whose x is not above 0.
     */
    public final Point[] markers = new Point[9];
    /**
     * Per-marker draw flags, cleared on resume and by every renderErrorBitmap call;
     * buildMarkerBitmap draws a marker only while its flag is set.
     */
    public final boolean[] markerVisible = new boolean[9];
    /**
     * Half the led_marker bitmap's width, subtracted from a found pixel so the marker icon is
     * centred on it.
     */
    public int markerRadius;
    public float lastX;
    public float lastY;
    public int activePoint;
    public float downX;
    public float downY;
    public Spinner errorSpinner;
    public int selectedIndex;
    public String logo;
    public String category;
    public String model;
    /**
     * Width over height of the preview, used to derive its on-screen height from the screen width;
     * fixed at 3 for clock_panel_00.
     */
    public float aspectRatio;
    public TextView titleView;
    public TextView errorLabel;
    public TextView errorText;
    public ImageView previewImage;
    public TextView descriptionLabel;
    public TextView descriptionText;
    public TextView checkLabel;
    public TextView checkText;

    /**
     * Copies the resource image into a new RGB_565 bitmap of the same size and paints the
     * led_marker icon at each marker that is flagged visible and has x above 0. The source bitmap
     * is left unchanged. The method reads the fragment's marker arrays, so onPageResume must have
     * filled markers first, or the null points fail here.
     */
    public static Bitmap buildMarkerBitmap(ErrorFragment fragment, Resources resources, int resId) {
        ErrorFragment frag = fragment;
        Resources res = resources;
        Bitmap src = BitmapFactory.decodeResource(res, resId);
        Bitmap markerIcon = BitmapFactory.decodeResource(frag.getResources(), R.drawable.led_marker);
        int i = 0;
        Paint paint = new Paint();
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0.0f, 0.0f, (Paint) null);
        while (i < frag.markers.length) {
            // The non-short-circuit & evaluates both sides, so markers[i] must be non-null even
            // when its flag is false.
            boolean show = frag.markerVisible[i] & (frag.markers[i].x > 0);
            if (show) {
                canvas.drawBitmap(markerIcon, (float) frag.markers[i].x, (float) frag.markers[i].y, paint);
            }
            i++;
        }
        return result;
    }

    @Override
    public final void onPageResume() {
        resumeCalled = true;
        NavigationState state = MainActivity.state;
        state.backPage = 3;
        this.titleView = requireView().findViewById(R.id.error_title);
        this.errorLabel = requireView().findViewById(R.id.error_label);
        this.errorText = requireView().findViewById(R.id.error_text);
        this.descriptionLabel = requireView().findViewById(R.id.description_label);
        this.descriptionText = requireView().findViewById(R.id.description_text);
        this.checkLabel = requireView().findViewById(R.id.check_label);
        this.checkText = requireView().findViewById(R.id.check_text);
        this.titleView.setText((String) state.brand);
        // The selection and all markers are reset so that positions from a previously shown model
        // do not carry over.
        this.activePoint = 0;
        this.selectedIndex = 0;
        int i = 0;
        while (i < this.markers.length) {
            this.markerVisible[i] = false;
            this.markers[i] = new Point();
            this.markers[i].x = 0;
            this.markers[i].y = 0;
            i++;
        }
        this.errorSpinner = requireView().findViewById(R.id.error_spinner);
        this.errorSpinner.setOnItemSelectedListener(new CodeSpinnerListener(2, this));
        // Each candidate key from the shared state is kept only if a matching error string is
        // defined.
        int num = ((String[]) state.codeKeys).length;
        // The lists are cleared because the same fragment instance is resumed again, and codeIndex
        // is reset to match selectedIndex 0.
        this.labels.clear();
        this.codes.clear();
        state.codeIndex = 0;
        for (int i2 = 0; i2 < num; i2++) {
            String arg = ((String[]) MainActivity.state.codeKeys)[i2];
            // getIdentifier returns 0 when no resource has the name, so a key such as E1 is kept
            // only if error_<category>_<logo>_E1 exists.
            int exists = getResources().getIdentifier("error_" + (this.category + "_" + this.logo + "_" + arg), "string", requireContext().getPackageName());
            if (exists > 0) {
                this.codes.add(arg);
            }
        }
        // Each list gets its own placeholder at index 0, so a spinner position is also a codes
        // index. With state.codeKeys {A, B, C} and only A and C defined, both lists become [placeholder,
        // A, C].
        this.labels.add(getResources().getString(R.string.choose_code));
        this.labels.addAll(this.codes);
        // The order matters: labels copies codes before no_code is inserted at codes index 0, so
        // the placeholder does not also appear in labels.
        this.codes.add(0, getResources().getString(R.string.no_code));
        ArrayAdapter adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, this.labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.errorSpinner.setAdapter(adapter);
        // A new ImageView is made on each resume; the old one is dropped when the host is emptied
        // below.
        this.previewImage = new ImageView(getContext());
        // clock_panel_00 gets a fixed 3:1 preview and skips the colour scan below.
        if (Objects.equals(this.model, "clock_panel_00")) {
            this.aspectRatio = 3.0f;
        }
        Resources res = getResources();
        Resources res2 = getResources();
        // Renders the <model>_error drawable. selectedIndex is 0 at this point, so
        // renderErrorBitmap returns a plain copy and clears every marker flag.
        Bitmap image = renderErrorBitmap(getResources().getIdentifier(Strings.concat(new StringBuilder(), this.model, "_error"), "drawable", requireContext().getPackageName()), res2);
        this.previewImage.setImageDrawable(new BitmapDrawable(res, image));
        if (!Objects.equals(this.model, "clock_panel_00")) {
            // Holds the led_marker bitmap's width in pixels; half of it centres a marker on its
            // source pixel.
            int markerResId = BitmapFactory.decodeResource(getResources(), R.drawable.led_marker).getWidth();
            this.markerRadius = markerResId / 2;
            Bitmap noPointsImage = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(Strings.concat(new StringBuilder(), this.model, "_error"), "drawable", requireContext().getPackageName()));
            this.imageScale = (float) noPointsImage.getWidth() / ((float) MainActivity.getScreenWidth());
            // For example, a 1200×400 image gives 3.0, the same ratio the clock model uses.
            this.aspectRatio = ((float) noPointsImage.getWidth()) / ((float) noPointsImage.getHeight());
            // getPixels copies the whole image into one row-major array, read below at index
            // width*y + x.
            int[] pixels = new int[(noPointsImage.getWidth() * noPointsImage.getHeight())];
            noPointsImage.getPixels(pixels, 0, noPointsImage.getWidth(), 0, 0, noPointsImage.getWidth(), noPointsImage.getHeight());
            // Marker positions are encoded as pixels of fixed colours in the image
            for (int px = 0; px < noPointsImage.getWidth(); px++) {
                // The scan runs column by column. If a colour occurs at several pixels, the last
                // one visited wins: the largest x, then the largest y within that column.
                // Color.red, green and blue ignore alpha, and each match must be exact.
                for (int py = 0; py < noPointsImage.getHeight(); py++) {
                    int pixel = pixels[(noPointsImage.getWidth() * py) + px];
                    int r = Color.red(pixel);
                    int g = Color.green(pixel);
                    int b = Color.blue(pixel);
                    // For example, a pure red pixel at (120, 40) with a radius of 10 sets
                    // markers[0] to (110, 30).
                    if (((r == 255 ? 1 : 0) & (g == 0 ? 1 : 0) & (b == 0 ? 1 : 0)) != 0) {
                        Point point = this.markers[0];
                        point.x = px - this.markerRadius;
                        point.y = py - this.markerRadius;
                    }
                    if (((r == 0 ? 1 : 0) & (g == 255 ? 1 : 0) & (b == 0 ? 1 : 0)) != 0) {
                        Point point2 = this.markers[1];
                        point2.x = px - this.markerRadius;
                        point2.y = py - this.markerRadius;
                    }
                    if (((r == 0 ? 1 : 0) & (g == 0 ? 1 : 0) & (b == 255 ? 1 : 0)) != 0) {
                        Point point3 = this.markers[2];
                        point3.x = px - this.markerRadius;
                        point3.y = py - this.markerRadius;
                    }
                    if (((r == 255 ? 1 : 0) & (g == 0 ? 1 : 0) & (b == 255 ? 1 : 0)) != 0) {
                        Point point4 = this.markers[3];
                        point4.x = px - this.markerRadius;
                        point4.y = py - this.markerRadius;
                    }
                    if (((r == 0 ? 1 : 0) & (g == 255 ? 1 : 0) & (b == 255 ? 1 : 0)) != 0) {
                        Point point5 = this.markers[4];
                        point5.x = px - this.markerRadius;
                        point5.y = py - this.markerRadius;
                    }
                    if (((r == 255 ? 1 : 0) & (g == 255 ? 1 : 0) & (b == 0 ? 1 : 0)) != 0) {
                        Point point6 = this.markers[5];
                        point6.x = px - this.markerRadius;
                        point6.y = py - this.markerRadius;
                    }
                    // The last three colours use 100 in their weaker channels, so (255, 100, 100)
                    // sets markers[6] and does not collide with the pure red of markers[0].
                    if (((r == 255 ? 1 : 0) & (g == 100 ? 1 : 0) & (b == 100 ? 1 : 0)) != 0) {
                        Point point7 = this.markers[6];
                        point7.x = px - this.markerRadius;
                        point7.y = py - this.markerRadius;
                    }
                    if (((r == 100 ? 1 : 0) & (g == 255 ? 1 : 0) & (b == 100 ? 1 : 0)) != 0) {
                        Point point8 = this.markers[7];
                        point8.x = px - this.markerRadius;
                        point8.y = py - this.markerRadius;
                    }
                    if (((r == 100 ? 1 : 0) & (g == 100 ? 1 : 0) & (b == 255 ? 1 : 0)) != 0) {
                        Point point9 = this.markers[8];
                        point9.x = px - this.markerRadius;
                        point9.y = py - this.markerRadius;
                    }
                }
            }
        }
        this.previewImage.setOnClickListener(new PanelClickListener(3, this));
        this.previewImage.setOnTouchListener(new PanelTouchListener(2, this));
        // The height is the screen width divided by aspectRatio and truncated, e.g. 1080 / 3 = 360
        // px for the clock model.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(MainActivity.getScreenWidth(), (int) (((float) MainActivity.getScreenWidth()) / this.aspectRatio));
        LinearLayout errorsLayout = requireView().findViewById(R.id.preview_host);
        // The host is emptied first, so repeated resumes replace the preview instead of stacking
        // copies.
        errorsLayout.removeAllViews();
        errorsLayout.addView(this.previewImage, 0, params);
        // Direction 0 steps forward and 1 steps back; both wrap around the codes list.
        requireView().findViewById(R.id.button_next).setOnClickListener(new NavigationClickListener(this, 0));
        requireView().findViewById(R.id.button_prev).setOnClickListener(new NavigationClickListener(this, 1));
    }

    @Override
    public final void onPageViewCreated(View view) {}

    /**
     * Draws the resource into a new ARGB_8888 bitmap and, only for clock_panel_00 with a code
     * selected, paints one icon per character of that code's label across its middle.
     */
    public final Bitmap renderErrorBitmap(int resId, Resources resources) {
        Bitmap original = BitmapFactory.decodeResource(resources, resId);
        Paint paint = new Paint();
        Bitmap out = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(original, 0.0f, 0.0f, (Paint) null);
        // Every render clears all marker flags, so callers must set any flags after rendering.
        for (int i = 0; i < this.markers.length; i++) {
            this.markerVisible[i] = false;
        }
        int i2 = 0;
        // Both conditions are evaluated; other models and the placeholder selection get the plain
        // copy.
        if (!(Objects.equals(this.model, "clock_panel_00") & (this.selectedIndex > 0))) {
            return out;
        }
        while (i2 < this.labels.get(this.selectedIndex).toString().length()) {
            String target = String.valueOf(this.labels.get(this.selectedIndex).toString().charAt(i2));
            int idx = 0;
            while (true) {
                // Only the first 33 BrandTables.charset entries are searched; a character not
                // found falls back to the icon at index 0.
                if (idx >= 33) {
                    idx = 0;
                    break;
                } else if (target.equals(BrandTables.charset[idx])) {
                    break;
                } else {
                    idx++;
                }
            }
            Bitmap icon = BitmapFactory.decodeResource(getResources(), BrandTables.iconResIds[idx]);
            int width = original.getWidth();
            int length = ((String) this.labels.get(this.selectedIndex)).length();
            // The x offset is i2 * iconWidth + width / (length + 1), using integer division. With
            // a 600 px image, a 3-character label and 40 px icons, the icons land at 150, 190 and
            // 230. The y offset centres each icon vertically.
            canvas.drawBitmap(icon, i2 * icon.getWidth() + width / (length + 1), (((float) original.getHeight()) / 2.0f) - (((float) icon.getHeight()) / 2.0f), paint);
            i2++;
        }
        return out;
    }

    @Override
    public final void onPageCreate(Bundle bundle) {
        super.onPageCreate(bundle);
    }

    /**
     * Copies model, logo and category from the shared state; onPageResume builds resource names
     * from them, so they must be set before it runs.
     */
    @Override
    public final View createPageView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_error, container, false);
        this.model = (String) MainActivity.state.model;
        this.logo = (String) MainActivity.state.brand;
        this.category = (String) MainActivity.state.category;
        return v;
    }

    /**
     * Shows the texts for the current selection. A negative index is clamped to 0 without moving
     * the spinner. The codes entry is picked by state.codeIndex while the check uses selectedIndex, so
     * both must hold the same value.
     */
    public final void refreshErrorText() {
        if (this.selectedIndex < 0) {
            this.selectedIndex = 0;
        } else {
            // Keeps the spinner in step when the selection was changed by the navigation buttons.
            this.errorSpinner.setSelection(this.selectedIndex);
        }
        // Both conditions are evaluated; selectedIndex 0, the placeholder, takes the no_code
        // branch.
        if (((MainActivity.state.codeIndex >= 0 ? 1 : 0) & (this.selectedIndex > 0 ? 1 : 0)) != 0) {
            // For category c, logo l and code E1, the key c_l_E1 is looked up as error_,
            // description_ and check_ strings.
            String errorCode = this.category + "_" + this.logo + "_" + ((String) this.codes.get(MainActivity.state.codeIndex));
            // A missing name makes getIdentifier return 0, and getString then throws
            // Resources.NotFoundException. The text becomes empty, and that row is hidden below.
            try {
                MainActivity.state.errorText = getResources().getString(getResources().getIdentifier("error_" + errorCode, "string", requireContext().getPackageName()));
            } catch (Exception e) {
                MainActivity.state.errorText = "";
            }
            try {
                MainActivity.state.descriptionText = getResources().getString(getResources().getIdentifier("description_" + errorCode, "string", requireContext().getPackageName()));
            } catch (Exception e2) {
                MainActivity.state.descriptionText = "";
            }
            try {
                MainActivity.state.checkText = getResources().getString(getResources().getIdentifier("check_" + errorCode, "string", requireContext().getPackageName()));
            } catch (Exception e3) {
                MainActivity.state.checkText = "";
            }
        } else {
            // With no code chosen, all three rows show the no_code string and stay visible.
            MainActivity.state.errorText = getResources().getString(R.string.no_code);
            MainActivity.state.descriptionText = getResources().getString(R.string.no_code);
            MainActivity.state.checkText = getResources().getString(R.string.no_code);
        }
        // Each label and value pair is shown or hidden together, depending on whether its text is
        // empty.
        if (((String) MainActivity.state.errorText).isEmpty()) {
            this.errorLabel.setVisibility(View.GONE);
            this.errorText.setVisibility(View.GONE);
        } else {
            this.errorLabel.setVisibility(View.VISIBLE);
            this.errorText.setVisibility(View.VISIBLE);
            this.errorText.setText((String) MainActivity.state.errorText);
        }
        if (((String) MainActivity.state.descriptionText).isEmpty()) {
            this.descriptionLabel.setVisibility(View.GONE);
            this.descriptionText.setVisibility(View.GONE);
        } else {
            this.descriptionLabel.setVisibility(View.VISIBLE);
            this.descriptionText.setVisibility(View.VISIBLE);
            this.descriptionText.setText((String) MainActivity.state.descriptionText);
        }
        if (((String) MainActivity.state.checkText).isEmpty()) {
            this.checkLabel.setVisibility(View.GONE);
            this.checkText.setVisibility(View.GONE);
        } else {
            this.checkLabel.setVisibility(View.VISIBLE);
            this.checkText.setVisibility(View.VISIBLE);
            this.checkText.setText((String) MainActivity.state.checkText);
        }
        try {
            // An ad is attempted on every refresh through the activity's errorFragment; a failure,
            // such as the fragment not being attached, is only logged.
            MainActivity.showAd(MainActivity.errorFragment.requireActivity(), MainActivity.errorFragment.requireContext());
        } catch (Exception e4) {
            Log.d("errorFragment_ADS", "errorFragment_ADS");
        }
    }
}
