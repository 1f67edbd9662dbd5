package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** An open SQLite database as migrations see it. */
public class SqlDatabase {
    public final SQLiteDatabase db;

    public SqlDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public Cursor query(String sql) {
        // No bind arguments, so the SQL string must already contain its values.
        return db.rawQuery(sql, null);
    }
}
