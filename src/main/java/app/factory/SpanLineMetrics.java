package app.factory;

import android.text.Layout;

/** A line's top and bottom without the layout's padding or extra line spacing. */
public abstract class SpanLineMetrics {
    public static int getLineTop(Layout layout, int line) {
        int top = layout.getLineTop(line);
        // The top padding is negative: the first line's text starts below it.
        return line == 0 ? top - layout.getTopPadding() : top;
    }

    public static int getLineBottom(Layout layout, int line) {
        int bottom = layout.getLineBottom(line);
        // On the last line only the bottom padding is removed; spacing is left in.
        if (line == layout.getLineCount() - 1) {
            return bottom - layout.getBottomPadding();
        }
        float mult = layout.getSpacingMultiplier();
        float add = layout.getSpacingAdd();
        if (mult == 1.0F && add == 0.0F) {
            return bottom;
        }
        // A line's height is its text height times mult plus add.
        int height = bottom - layout.getLineTop(line);
        // The text height is (height - add) / mult, and the extra is removed. Example: height 30,
        // mult 1.5, add 0 gives text 20, so the bottom moves up 10.
        return bottom - Math.round(height - (height - add) / mult);
    }
}
