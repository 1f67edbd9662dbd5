package divview;

/** A div view's border: its corner radii in pixels, set before its outline is asked for. */
public class DivViewHolder {
    public float[] cornerRadii;
}
