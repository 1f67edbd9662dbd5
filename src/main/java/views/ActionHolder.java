/*
 * Gives actions a div view's variables, log id and state, and the executor they post work to. The
 * variable provider doubles as the expression resolver.
 */
package views;

import java.util.concurrent.Executor;

import expressions.ExpressionResolver;
import state.StatePath;
import state.VariableProvider;
import threads.MainHandler;

/** A div view as its actions see it: its variables, its state and where its work runs. */
public class ActionHolder {
    public final VariableProvider variables;
    public final String logId;
    /**
     * Posts to the shared main-thread Handler, so work runs later on the main thread. The field is
     * not final, so any caller may replace it.
     */
    public Executor executor = MainHandler.handler::post;
    public StatePath state;
    public boolean temporaryState;

    public ActionHolder(VariableProvider variables, String logId) {
        this.variables = variables;
        this.logId = logId;
    }

    public ExpressionResolver getExpressionResolver() {
        return variables;
    }

    public String getLogId() {
        return logId;
    }

    public void switchToState(StatePath path, boolean temporary) {
        this.state = path;
        // Only records the path and the flag; nothing here redraws the view.
        this.temporaryState = temporary;
    }

    public void setVariable(String name, String value) {
        variables.set(name, value);
    }
}
