/*
 * Static helpers that apply a tabs style to views, evaluating the style's color through the given
 * resolver each time they bind. A further helper maps a font weight to one of the two default
 * typefaces.
 */
package bindings;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import expressions.ExpressionResolver;
import model.FontWeight;
import model.TabsModel;

/** Applies a tabs div's styles to its views. */
public final class DivBindings {
    private DivBindings() {}

    public static void bindDividerStyle(View divider, TabsModel.Style style, ExpressionResolver resolver) {
        divider.setBackgroundColor(style.color.evaluate(resolver));
    }

    public static void bindTitleLayoutStyle(ViewGroup titleLayout, TabsModel.Style style, ExpressionResolver resolver) {
        // The color is evaluated once, before the loop, so every TextView child gets the same
        // color; children that are not TextViews are left untouched.
        int color = style.color.evaluate(resolver);
        for (int i = 0; i < titleLayout.getChildCount(); i++) {
            View child = titleLayout.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
    }

    public static Typeface toTypefaceType(FontWeight weight) {
        // Only MEDIUM and BOLD map to bold; every other weight, and null, gives the regular
        // default typeface.
        return weight == FontWeight.MEDIUM || weight == FontWeight.BOLD ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
    }
}
