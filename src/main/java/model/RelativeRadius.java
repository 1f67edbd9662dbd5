package model;

/** A radial gradient's radius relative to the view: to its nearest or farthest corner or side. */
public enum RelativeRadius {
    /**
     * Corner variants come first, then side variants, each nearest before farthest.
     */
    NEAREST_CORNER, FARTHEST_CORNER, NEAREST_SIDE, FARTHEST_SIDE
}
