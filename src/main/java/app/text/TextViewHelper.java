package app.text;

import android.widget.TextView;

/**
 * The text view whose emoji support a holder manages.
 */
public class TextViewHelper {
    /**
     * Final: a helper stays bound to one text view for its life.
     */
    public final TextView textView;

    public TextViewHelper(TextView textView) {
        this.textView = textView;
    }
}
