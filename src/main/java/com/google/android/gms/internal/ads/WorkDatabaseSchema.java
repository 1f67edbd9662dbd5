/*
 * Creates the seven work tables and checks that they exist. Each CREATE uses IF NOT EXISTS, so
 * running createAllTables again on a database that already has the tables changes nothing.
 * onValidateSchema looks up each name in TABLES in sqlite_master and stops at the first one it
 * does not find.
 */
package com.google.android.gms.internal.ads;

import android.database.Cursor;

import room.Database;
import room.ValidationResult;
import sqlite.SqlDatabase;

/** The work database's schema: creates its tables and checks they are there. */
public class WorkDatabaseSchema {
    /**
     * These are the names onValidateSchema checks, in this order; a table that createAllTables
     * makes but that is not listed here is never checked.
     */
    public static final String[] TABLES = {"Dependency", "WorkSpec", "WorkTag", "SystemIdInfo", "WorkName", "WorkProgress", "Preference"};

    public final Database database;

    public WorkDatabaseSchema(Database database) {
        this.database = database;
    }

    /**
     * Tables that already exist keep their columns and rows, because every statement is guarded by
     * IF NOT EXISTS.
     */
    public static void createAllTables(SqlDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
    }

    public static ValidationResult onValidateSchema(SqlDatabase db) {
        for (String table : TABLES) {
            // The table name is bound as a parameter, and the query returns one row only when a
            // table of that name exists.
            Cursor cursor = db.db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new String[] {table});
            try {
                // An empty result means the table is missing, and only the first missing name is
                // reported; for example, a database without WorkTag fails with "WorkTag is
                // missing".
                if (!cursor.moveToFirst()) {
                    return new ValidationResult(false, table + " is missing");
                }
            } finally {
                // The cursor is closed in finally so it is released on the early return as well as
                // before the next query.
                cursor.close();
            }
        }
        return new ValidationResult(true, null);
    }
}
