package model;

import expressions.Expression;

/** One div of a list, with the visibility the list reads. */
public class Div {
    public final Expression<Visibility> visibility;

    public Div(Expression<Visibility> visibility) {
        this.visibility = visibility;
    }

    /** The div's base properties; this class holds them itself. */
    public Div value() {
        return this;
    }

    public Expression<Visibility> getVisibility() {
        return visibility;
    }
}
