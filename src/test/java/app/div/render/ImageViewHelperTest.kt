/*
 * Tests each way ImageViewHelper is built here: a migration helper run on an in-memory SQLite
 * database, image source and tint loading from view attributes, a select binding that shows the
 * option matching a value, and a state switch that extends a state path. Migration steps are
 * registered in MigrationContainer keyed by start version, then end version. The migration tests
 * read sqlite_master back to see which tables and triggers remain.
 */
package app.div.render

import android.content.res.ColorStateList
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ImageView
import androidx.appcompat.widget.TintInfo
import org.robolectric.RuntimeEnvironment
import androidx.work.impl.WorkDatabase_Impl
import app.json.fields.DivSizeData
import com.google.android.gms.internal.ads.WorkDatabaseSchema
import com.melrerex.code.R
import container.MigrationContainer
import errors.ErrorCollector
import expressions.Expression
import migration.Migration
import model.DivState
import model.SelectOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import room.DatabaseConfig
import sqlite.SqlDatabase
import state.StatePath
import state.VariableProvider
import variables.ValueUpdater
import views.ActionHolder
import views.SelectView
import java.io.File
import java.util.TreeMap

@RunWith(RobolectricTestRunner::class)
class ImageViewHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * SQLiteDatabase.create(null) opens an in-memory database, and JUnit makes a new instance per
     * test, so each test starts with an empty schema.
     */
    private val db = SqlDatabase(SQLiteDatabase.create(null))
    private val container = MigrationContainer()

    /**
     * Reads table names from sqlite_master in name order, pulling rows until moveToNext returns
     * false.
     */
    private fun tables() = db.query("SELECT name FROM sqlite_master WHERE type = 'table' ORDER BY name").use { c ->
        generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
    }

    /**
     * requireMigration decides whether a missing migration path throws or lets the helper drop and
     * recreate the tables, as the tests show.
     */
    private fun helper(requireMigration: Boolean) =
        ImageViewHelper(DatabaseConfig(container, requireMigration, null), WorkDatabaseSchema(WorkDatabase_Impl()), "hash1", null, 0)

    /**
     * Registers a migration between two versions that runs one SQL statement; registering the same
     * pair again replaces it.
     */
    private fun step(from: Int, to: Int, sql: String) {
        container.migrations.getOrPut(from) { TreeMap() }[to] = object : Migration(from, to) {
            override fun migrate(db: SqlDatabase) = db.execSQL(sql)
        }
    }

    @Test
    fun migratesAlongThePathAndWritesTheMasterTable() {
        WorkDatabaseSchema.createAllTables(db)
        db.execSQL("CREATE TRIGGER room_fts_content_sync_x AFTER INSERT ON WorkTag BEGIN SELECT 1; END")
        step(1, 2, "CREATE TABLE a (x)")
        step(2, 3, "CREATE TABLE b (x)")
        step(1, 3, "CREATE TABLE c (x)")
        step(3, 4, "CREATE TABLE d (x)")
        // From version 1 the steps reach 2 or 3; 3 is taken, then 3 to 4, so table a is never
        // created.
        helper(true).migrate(db, 1, 4)
        // the longest step first (1 to 3), then 3 to 4; Room's FTS triggers are dropped
        assertTrue(tables().containsAll(listOf("c", "d", "room_master_table")))
        assertFalse(tables().contains("a"))
        db.query("SELECT count(*) FROM sqlite_master WHERE type = 'trigger'").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
        // The row with id 42 in the master table holds the identity hash given to the helper.
        db.query("SELECT identity_hash FROM room_master_table WHERE id = 42").use { it.moveToFirst(); assertEquals("hash1", it.getString(0)) }
    }

    @Test
    fun missingPathDropsTablesOnlyWhenAllowedAndDeleteRemovesTheFile() {
        WorkDatabaseSchema.createAllTables(db)
        db.execSQL("INSERT INTO WorkTag VALUES ('t', 'w')")
        // With requireMigration false and no path from 1 to 5, the tables are dropped and
        // recreated, so WorkTag exists but the inserted row is gone.
        helper(false).migrate(db, 1, 5)
        db.query("SELECT count(*) FROM WorkTag").use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
        // With requireMigration true, the same missing path throws IllegalStateException naming
        // both versions.
        val e = runCatching { helper(true).migrate(db, 1, 5) }.exceptionOrNull()
        assertTrue(e is IllegalStateException && e.message!!.startsWith("A migration from 1 to 5 was required"))
        // a path that breaks halfway counts as no path
        step(1, 2, "CREATE TABLE a (x)")
        assertTrue(runCatching { helper(true).migrate(db, 1, 5) }.exceptionOrNull() is IllegalStateException)
        // a migration that leaves the schema wrong fails validation
        step(2, 5, "DROP TABLE WorkName")
        // 1 to 2 to 5 is now a complete path, so this error comes from validating the schema after
        // migrating, and it names the dropped table.
        assertTrue(runCatching { helper(true).migrate(db, 1, 5) }.exceptionOrNull()!!.message!!.contains("WorkName"))

        val file = File(context.cacheDir, "w.db")
        // The file is created and closed first, so deleteDatabase has a real database file to
        // remove.
        SQLiteDatabase.openOrCreateDatabase(file, null).close()
        ImageViewHelper.deleteDatabase(file.path)
        assertFalse(file.exists())
    }

    @Test
    fun loadsTheTintFromAttributesAndAppliesIt() {
        val view = ImageView(context)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.divImageSrc, "@android:color/black")
            .addAttribute(R.attr.divImageTint, "#ffff0000")
            .addAttribute(R.attr.divImageTintMode, "14")
            .build()
        // This constructor wraps a plain ImageView; loadAttributes reads the source, tint and tint
        // mode from the attribute set.
        val helper = ImageViewHelper(view)
        helper.loadAttributes(attrs, 0)
        assertNotNull(view.drawable)
        assertEquals(Color.RED, view.imageTintList!!.defaultColor)
        assertSame(PorterDuff.Mode.MULTIPLY, view.imageTintMode)

        // With a callback whose tint list is set, setImageResource applies that tint to the new
        // drawable as a SRC_IN color filter.
        helper.callback = TintInfo(0).apply { hasTintList = true; tintList = ColorStateList.valueOf(Color.BLUE) }
        helper.setImageResource(android.R.color.white)
        assertEquals(PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN), view.drawable.colorFilter)
        // Resource id 0 clears the drawable.
        helper.setImageResource(0)
        assertNull(view.drawable)
    }

    @Test
    fun selectShowsTheMatchingOptionAndStateSwitches() {
        val vars = VariableProvider()
        val select = SelectView(context)
        val errors = ErrorCollector()
        // Options in order: One for 1, an unnamed option for 2 and Two for 2, so value 2 matches
        // twice.
        val options = DivSizeData(listOf(
            SelectOption(Expression.constant("One"), Expression.constant("1")),
            SelectOption(null, Expression.constant("2")),
            SelectOption(Expression.constant("Two"), Expression.constant("2"))))
        val binding = ImageViewHelper(options, select, errors, vars, 0)
        binding.setValue("1")
        assertEquals("One", select.text.toString())
        // The first of the two matches wins; it has no text, so the select shows the value 2
        // itself, and an error is logged for the duplicate.
        binding.setValue("2")
        assertEquals("2", select.text.toString())
        // No option matches 3, so the text is cleared and a second error is logged.
        binding.setValue("3")
        assertEquals("", select.text.toString())
        assertEquals(listOf("Multiple options found with value = \"2\", selecting first one", "No option found with value = \"3\""),
            errors.errors.map { it.message })
        val updater = ValueUpdater { it }
        // bind passes the updater straight to the select view.
        binding.bind(updater)
        assertSame(updater, select.valueUpdater)

        val view = ActionHolder(vars, "log")
        // This constructor takes a parent path, a state div with id tabs and the holder; setting
        // "second" records 0/tabs/second as the holder's state.
        ImageViewHelper(StatePath("0"), DivState(null, "tabs"), view, null, 1).setValue("second")
        assertEquals(StatePath("0/tabs/second"), view.state)
    }
}
