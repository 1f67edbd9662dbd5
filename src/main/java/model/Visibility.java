package model;

/** A div's visibility; only GONE takes it out of a list. */
public enum Visibility {
    /**
     * INVISIBLE is not GONE: an invisible div keeps its place in the list.
     */
    VISIBLE, INVISIBLE, GONE
}
