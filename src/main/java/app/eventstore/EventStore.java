package app.eventstore;

import android.database.Cursor;

public final class EventStore {
    /** The cursor is closed whether fn returns or throws. */
    public static Object tryWithCursor(Cursor cursor, StoreFunction fn) {
        try {
            // fn's result is returned after the cursor is closed, so the result must not use the
            // cursor.
            return fn.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
