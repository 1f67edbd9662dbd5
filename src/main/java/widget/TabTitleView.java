/*
 * Switches a tab title's typeface with its selection. Each typeface setter and setSelected calls
 * applyTypeface, which picks the active or inactive typeface by isSelected.
 */
package widget;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

/** A tab's title, in the active typeface while selected and the inactive one otherwise. */
public class TabTitleView extends TextView {
    public Typeface activeTypeface;
    public Typeface inactiveTypeface;

    public TabTitleView(Context context) {
        super(context);
    }

    public void setActiveTypefaceType(Typeface typeface) {
        activeTypeface = typeface;
        applyTypeface();
    }

    public void setInactiveTypefaceType(Typeface typeface) {
        inactiveTypeface = typeface;
        applyTypeface();
    }

    @Override
    public void setSelected(boolean selected) {
        // super runs first, so isSelected already reports the new state when the typeface is
        // picked.
        super.setSelected(selected);
        applyTypeface();
    }

    private void applyTypeface() {
        Typeface typeface = isSelected() ? activeTypeface : inactiveTypeface;
        // A null typeface leaves the current one in place, so setting only one of the two never
        // clears the other's look.
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
