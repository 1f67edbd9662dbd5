package app.menu;

import androidx.appcompat.widget.y0_2;

/**
 * This holds the host and position for one record, which RecordQueue matches by token identity.
 */
public final class TaskRecord {
    public final y0_2 host;
    public final Locator token;
    public final int position;

    public TaskRecord(y0_2 host, Locator token, int position) {
        this.host = host;
        this.token = token;
        this.position = position;
    }
}
