package toolbarsupport;

import androidx.appcompat.widget.ActionMenuView;

/** The item click listener a Toolbar sets on its action menu view; owner is the Toolbar. */
public final class ToolbarMenuListener implements ActionMenuView.OnMenuItemClickListener {
    public final Object owner;

    public ToolbarMenuListener(Object owner) {
        this.owner = owner;
    }
}
