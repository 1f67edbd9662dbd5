package views;

import android.content.Context;
import android.widget.TextView;

import variables.ValueUpdater;

/** A select: shows the chosen option's text and reports the chosen value. */
public class SelectView extends TextView implements BoundView {
    /**
     * Null until setValueUpdater is called; each later call replaces the earlier updater.
     */
    public ValueUpdater valueUpdater;

    public SelectView(Context context) {
        super(context);
    }

    @Override
    public void setValueUpdater(ValueUpdater updater) {
        this.valueUpdater = updater;
    }
}
