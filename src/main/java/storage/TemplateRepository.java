/*
 * Reads and writes rows of the templates table that DatabaseOpenHelper creates.
 */
package storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** Stores templates' json by id; a template stored again replaces the one before. */
public final class TemplateRepository {
    public final DatabaseOpenHelper openHelper;

    public TemplateRepository(DatabaseOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public void put(String id, String json, long storedAt) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("json", json);
        values.put("stored_at", storedAt);
        // id is the primary key, so CONFLICT_REPLACE swaps out any row with the same id, its
        // stored_at included.
        openHelper.getWritableDatabase().insertWithOnConflict("templates", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public String get(String id) {
        // The id is bound as a query argument, and try-with-resources closes the cursor. When no
        // row matches, the method returns null.
        try (Cursor cursor = openHelper.getReadableDatabase().rawQuery("SELECT json FROM templates WHERE id = ?", new String[] {id})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
