package app.eventstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    @After
    public void close() {
        db.close();
    }

    @Test
    public void cursorIsClosedAfterTheFunctionReturnsOrThrows() {
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, payload BLOB)");
        db.execSQL("INSERT INTO events (payload) VALUES (x'0102'), (x'03')");

        Cursor counted = db.rawQuery("SELECT payload FROM events", new String[0]);
        assertEquals(2, EventStore.tryWithCursor(counted, c -> ((Cursor) c).getCount()));
        assertTrue(counted.isClosed());

        Cursor failing = db.rawQuery("SELECT payload FROM events", new String[0]);
        assertThrows(IllegalStateException.class, () -> EventStore.tryWithCursor(failing, c -> {
            throw new IllegalStateException("read failed");
        }));
        assertTrue(failing.isClosed());
    }
}
