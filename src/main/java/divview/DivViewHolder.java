package divview;

import android.view.View;

/** A div view's border: the view it draws on and its corner radii in pixels, set before its outline is asked for. */
public class DivViewHolder {
    /**
     * Both fields start null until a caller assigns them.
     */
    public View view;
    public float[] cornerRadii;
}
