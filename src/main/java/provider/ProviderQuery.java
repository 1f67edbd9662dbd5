package provider;

import android.database.Cursor;
import android.net.Uri;

/** A query on a content provider, released by close. */
public interface ProviderQuery {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    /**
     * Releases what this query holds; call it once you are done with it.
     */
    void close();
}
