package app.views;

import android.content.Context;
import android.view.View;

/** The view a text's range backgrounds are drawn for. */
public class DivRecyclerView extends View {
    /**
     * There is only a context constructor, so this view is made in code, not inflated from layout
     * XML.
     */
    public DivRecyclerView(Context context) {
        super(context);
    }
}
