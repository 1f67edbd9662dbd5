package model;

import expressions.Expression;

/** An option of a select: its value and the text shown for it (the value when text is null). */
public class SelectOption {
    public final Expression<String> text;
    public final Expression<String> value;

    /**
     * Both expressions are kept as given; nothing here resolves or checks them.
     */
    public SelectOption(Expression<String> text, Expression<String> value) {
        this.text = text;
        this.value = value;
    }
}
