package model;

import expressions.Expression;

/** One div, with its visibility (smallest form until the div views' part lands). */
public class Div {
    public final Expression<Visibility> visibility;

    public Div(Expression<Visibility> visibility) {
        this.visibility = visibility;
    }

    public Div value() {
        return this;
    }

    public Expression<Visibility> getVisibility() {
        return visibility;
    }
}
