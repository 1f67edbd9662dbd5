package app.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.measurement.ConfigQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The config map from a provider and the fonts provider query. */
@RunWith(RobolectricTestRunner.class)
public class DispatchHolderProviderTest {
    static final Uri URI = Uri.parse("content://test.config/flags");
    /**
     * Static because Robolectric creates the provider itself; setUp resets rows so tests do not
     * share them.
     */
    static List<Object[]> rows;
    static String selection;
    static String[] selectionArgs;

    public static class RowsProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String sel, String[] args, String order) {
            selection = sel;
            selectionArgs = args;
            // A null projection gets the "key" and "value" columns, so every row has exactly two
            // cells.
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[] {"key", "value"});
            for (Object[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String sel, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String sel, String[] args) {
            return 0;
        }
    }

    Context context;

    @Before
    public void setUp() {
        rows = new ArrayList<>();
        // The authority must match URI's host, or queries reach no provider.
        Robolectric.setupContentProvider(RowsProvider.class, "test.config");
        context = RuntimeEnvironment.getApplication();
    }

    Map query(Uri uri) {
        return (Map) new DispatchHolder(0, new ConfigQuery(context.getContentResolver(), uri)).queryMap();
    }

    @Test
    public void queryMapKeepsTheLastValueOfEachKeyInACompactMapUpTo256Rows() {
        rows.add(new Object[] {"a", "1"});
        rows.add(new Object[] {"b", "2"});
        // A repeated key keeps the later row: "a" ends as "3".
        rows.add(new Object[] {"a", "3"});
        Map map = query(URI);
        assertTrue(map instanceof ArrayMap);
        assertEquals(Map.of("a", "3", "b", "2"), map);
        // Rows a, b, a, then k3 to k255 make 256 rows with 255 distinct keys, still an ArrayMap.
        while (rows.size() < 256) {
            rows.add(new Object[] {"k" + rows.size(), "v"});
        }
        assertTrue(query(URI) instanceof ArrayMap);
        // The 257th row switches to a HashMap with 256 keys, so the limit counts rows, not keys.
        rows.add(new Object[] {"last", "v"});
        map = query(URI);
        assertTrue(map instanceof HashMap);
        assertEquals(256, map.size());
    }

    @Test
    public void queryMapIsEmptyWithoutRowsOrProviderAndKind14HoldsTheResultSet() throws Exception {
        assertTrue(query(URI).isEmpty());
        // An unknown authority gives an empty map rather than null or an exception.
        assertTrue(query(Uri.parse("content://no.such.provider/flags")).isEmpty());

        // Kind 14 does no query: queryMap is null until onResult stores a map, then returns that
        // same instance.
        DispatchHolder holder = new DispatchHolder(14);
        assertNull(holder.queryMap());
        Map result = new HashMap();
        holder.onResult(result);
        assertSame(result, holder.queryMap());
    }

    @Test
    public void fontsProviderQueryAsksByQueryArgumentAndCloseReleases() {
        rows.add(new Object[] {"font", "1"});
        DispatchHolder holder = new DispatchHolder(context, URI);
        Cursor cursor = holder.query(URI, new String[] {"key", "value"}, new String[] {"Roboto"});
        assertEquals(1, cursor.getCount());
        // The search term is bound as an argument to "query = ?" and never put into the selection
        // text.
        assertEquals("query = ?", selection);
        assertEquals("Roboto", selectionArgs[0]);
        // The client is taken from payload before close, so its release can be checked afterwards.
        ContentProviderClient client = (ContentProviderClient) holder.payload;
        holder.close();
        assertTrue(Shadows.shadowOf(client).isReleased());

        DispatchHolder none = new DispatchHolder(context, Uri.parse("content://no.such.provider/fonts"));
        // With no provider, query gives null and close must still not throw.
        assertNull(none.query(URI, null, new String[] {"Roboto"}));
        none.close();
    }
}
