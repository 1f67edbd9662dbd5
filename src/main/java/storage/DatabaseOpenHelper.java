package storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the div storage database, named by the prefix given, and creates its templates table. */
public final class DatabaseOpenHelper extends SQLiteOpenHelper {
    public DatabaseOpenHelper(Context context, StorageOptions options, String namePrefix) {
        // Version 1: onUpgrade runs only once this number exceeds the one stored in the file.
        super(context, namePrefix + "div-storage.db", null, 1);
        setWriteAheadLoggingEnabled(options.writeAheadLogging);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the file is new, so later schema changes must go through onUpgrade.
        db.execSQL("CREATE TABLE templates (id TEXT PRIMARY KEY, json TEXT NOT NULL, stored_at INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
