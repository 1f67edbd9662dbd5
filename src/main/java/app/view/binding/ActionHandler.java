package app.view.binding;

import android.net.Uri;

import app.json.fields.JsonAction;
import views.ActionHolder;

/** Runs a div's actions; subclasses add their own and fall back to this one. */
public class ActionHandler {
    /** Handles "div-action://set_variable?name=..&value=.."; returns whether the action was handled. */
    public boolean handleAction(JsonAction action, ActionHolder view) {
        // An action without a URL is not handled.
        if (action.url == null) {
            return false;
        }
        Uri uri = Uri.parse(action.url);
        String name = uri.getQueryParameter("name");
        String value = uri.getQueryParameter("value");
        // Scheme and authority must match exactly, and both parameters must be present. An empty
        // value still counts as present.
        if (!"div-action".equals(uri.getScheme()) || !"set_variable".equals(uri.getAuthority()) || name == null || value == null) {
            return false;
        }
        view.setVariable(name, value);
        return true;
    }
}
