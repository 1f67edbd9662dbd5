package views;

import expressions.ExpressionResolver;

/** A div view as its actions see it (smallest form until the div views' part lands). */
public class ActionHolder {
    public final ExpressionResolver resolver;
    public final String logId;

    public ActionHolder(ExpressionResolver resolver, String logId) {
        this.resolver = resolver;
        this.logId = logId;
    }

    public ExpressionResolver getExpressionResolver() {
        return resolver;
    }

    public String getLogId() {
        return logId;
    }
}
