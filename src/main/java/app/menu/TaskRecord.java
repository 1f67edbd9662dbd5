package app.menu;

import androidx.appcompat.widget.y0_2;

import menu.MenuModel;

/**
 * This holds the host and position for one record, which CascadingPopup matches by token identity.
 */
public final class TaskRecord {
    public final y0_2 host;
    public final MenuModel token;
    public final int position;

    public TaskRecord(y0_2 host, MenuModel token, int position) {
        this.host = host;
        this.token = token;
        this.position = position;
    }
}
