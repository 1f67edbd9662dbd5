package toolbarsupport;

import androidx.appcompat.widget.o_2;

/** The item click listener a Toolbar sets on its action menu view; owner is the Toolbar. */
public final class ToolbarMenuListener implements o_2 {
    public final Object owner;

    public ToolbarMenuListener(Object owner) {
        this.owner = owner;
    }
}
