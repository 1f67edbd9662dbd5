package app.json.fields;

/**
 * An action to run when a view becomes visible: its id and URL.
 */
public class ActionSpec {
    public final String logId;
    public final String url;

    /**
     * Both values are stored as given; neither is checked for null.
     */
    public ActionSpec(String logId, String url) {
        this.logId = logId;
        this.url = url;
    }
}
