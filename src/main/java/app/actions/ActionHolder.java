package app.actions;

import java.util.concurrent.Executor;

/**
 * The scope that a view's actions run in, on its executor.
 */
public class ActionHolder {
    public final Executor executor;

    public ActionHolder(Executor executor) {
        this.executor = executor;
    }
}
