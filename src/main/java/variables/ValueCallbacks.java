package variables;

/** The view side of a two-way variable binding. */
public interface ValueCallbacks {
    /** Shows the variable's new value. */
    void setValue(Object value);

    /** Hands the view the updater it calls when the user changes the value. */
    void bind(ValueUpdater updater);
}
