/*
 * Helper whose behaviour depends on which constructor built it and on the type field. When built
 * around an ImageView, it loads the drawable, tint and tint-mode attributes and reapplies tints
 * after the image changes, keeping its tint data in the generic delegate, callback and extra
 * slots. When built with a DatabaseConfig and a schema object, migrate does one of three things:
 * it moves the database along a chain of registered migrations, drops and recreates the work
 * tables, or throws. As a ValueCallbacks, it routes incoming variable values through applyText
 * into either a select view or a div state switch.
 */
package app.div.render;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.ads.WorkDatabaseSchema;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import callbacks.CallbackLambda;
import collections.CollectionUtils;
import container.MigrationContainer;
import views.ActionHolder;
import errors.ErrorCollector;
import expressions.Expression;
import expressions.ExpressionResolver;
import util.Checks;
import migration.Migration;
import app.json.fields.DivSizeData;
import model.DivState;
import model.SelectOption;
import res.Styleable;
import room.Database;
import room.DatabaseConfig;
import room.ValidationResult;
import sequences.FilterIterator;
import sequences.FilterSequence;
import sqlite.SqlDatabase;
import state.StatePath;
import support.IterableSequence;
import text.Strings;
import variables.ValueCallbacks;
import variables.ValueUpdater;
import views.BoundView;
import views.SelectView;
import work.DatabaseCallback;

// Shared helper: depending on its type and constructor it tints an ImageView,
// runs Room migrations, or keeps a view and its variable in sync.
public final class ImageViewHelper implements ValueCallbacks {
    /**
     * Deletes an on-disk SQLite database file. The in-memory name and blank names are skipped
     * because no file backs them. Any exception from the delete is logged and swallowed, so a
     * failed delete does not reach the caller.
     */
    public static void deleteDatabase(String str) {
        if (str.equalsIgnoreCase(":memory:") || str.trim().length() == 0) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + str);
        try {
            SQLiteDatabase.deleteDatabase(new File(str));
        } catch (Exception e4) {
            Log.w("SupportSQLite", "delete failed: ", e4);
        }
    }

    /**
     * The three slots are reused by each mode. For tinting, delegate holds the internal TintInfo,
     * callback the image TintInfo and extra a reusable scratch TintInfo. For migration, target is
     * the DatabaseConfig, delegate the schema object and callback the identity hash. For value
     * binding, applyText and bind say what each slot must hold.
     */
    public Object delegate;
    public Object callback;
    public Object extra;

    public Object target;
    /**
     * Selects the value-binding branch: 0 drives a select view, and any other value switches div
     * state. The ImageView constructor also sets 0.
     */
    public int type;

    @Override
    public void setValue(Object value) {
        // Both cases forward to applyText, which does its own switch on type. The value is cast to
        // String, so a value of another type throws ClassCastException.
        switch (type) {
            case 0:
                applyText((String) value);
                return;
            default:
                applyText((String) value);
                return;
        }
    }

    @Override
    public void bind(ValueUpdater updater) {
        // Hands the updater to the view that reports user edits: the SelectView in delegate for
        // type 0, otherwise the BoundView in extra.
        switch (type) {
            case 0:
                ((SelectView) this.delegate).setValueUpdater(updater);
                break;
            default:
                ((BoundView) this.extra).setValueUpdater(updater);
                break;
        }
    }

    /**
     * Reapplies tint to the current drawable in priority order. The first choice is a tint set on
     * the view through ImageViewCompat, then the image tint in callback, then the internal tint in
     * delegate. Nothing happens when the view has no drawable.
     */
    public void updateTint() {
        Drawable drawable = ((ImageView) target).getDrawable();
        if (drawable != null) {
            androidx.appcompat.widget.DrawableUtils.fixDrawable(drawable);
        }
        if (drawable != null) {
            int version = Build.VERSION.SDK_INT;
            // Read as: below API 21 never, on 21 always, above 21 only when delegate holds an
            // internal tint. Only these cases try the view's own tint first.
            if (version <= 21 ? version == 21 : delegate != null) {
                // The scratch TintInfo is created once and reset on every call, so later redraws
                // allocate nothing.
                if (extra == null) {
                    extra = new androidx.appcompat.widget.TintInfo(0);
                }
                androidx.appcompat.widget.TintInfo tintInfo = (androidx.appcompat.widget.TintInfo) extra;
                tintInfo.tintList = null;
                tintInfo.hasTintList = false;
                tintInfo.tintMode = null;
                tintInfo.hasTintMode = false;
                ColorStateList tintList = ImageViewCompat.getImageTintList((ImageView) target);
                if (tintList != null) {
                    tintInfo.hasTintList = true;
                    tintInfo.tintList = tintList;
                }
                PorterDuff.Mode tintMode = ImageViewCompat.getImageTintMode((ImageView) target);
                if (tintMode != null) {
                    tintInfo.hasTintMode = true;
                    tintInfo.tintMode = tintMode;
                }
                // The method returns here only when the view actually carries a tint list or mode.
                // Otherwise control falls through to the stored tints below.
                if (tintInfo.hasTintList || tintInfo.hasTintMode) {
                    androidx.appcompat.widget.AppCompatDrawableManager.tintDrawable(drawable, tintInfo, ((ImageView) target).getDrawableState());
                    return;
                }
            }
            androidx.appcompat.widget.TintInfo imageTint = (androidx.appcompat.widget.TintInfo) callback;
            if (imageTint != null) {
                androidx.appcompat.widget.AppCompatDrawableManager.tintDrawable(drawable, imageTint, ((ImageView) target).getDrawableState());
            } else {
                androidx.appcompat.widget.TintInfo internalTint = (androidx.appcompat.widget.TintInfo) delegate;
                if (internalTint != null) {
                    androidx.appcompat.widget.AppCompatDrawableManager.tintDrawable(drawable, internalTint, ((ImageView) target).getDrawableState());
                }
            }
        }
    }

    /**
     * Reads the image style attributes from XML. The attribute at index 1 is read as a drawable
     * resource, index 2 as a tint list and index 3 as a tint mode. The caller's defStyleAttr is
     * passed through for theme defaults.
     */
    public void loadAttributes(AttributeSet attributeSet, int defStyleAttr) {
        ImageView imageView = (ImageView) target;
        Context context = imageView.getContext();
        int[] attrs = Styleable.imageView;
        androidx.appcompat.widget.c1_2 attributes = androidx.appcompat.widget.c1_2.obtainStyledAttributes(context, attributeSet, attrs, defStyleAttr, 0);
        ImageView view = (ImageView) target;
        // Saves the attribute data on the view for inspection while the typed array is still open,
        // before the reads.
        ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), attrs, attributeSet, (TypedArray) attributes.d, defStyleAttr, 0);
        try {
            Drawable drawable = ((ImageView) target).getDrawable();
            int resourceId;
            // A drawable already on the view takes precedence. The resource is loaded only when
            // the view has none, and -1 marks the attribute as absent.
            if (drawable == null && (resourceId = attributes.getResourceId(1, -1)) != -1 && (drawable = ContextCompat.getDrawable(((ImageView) target).getContext(), resourceId)) != null) {
                ((ImageView) target).setImageDrawable(drawable);
            }
            if (drawable != null) {
                androidx.appcompat.widget.DrawableUtils.fixDrawable(drawable);
            }
            if (attributes.hasValue(2)) {
                ImageView imageView2 = (ImageView) target;
                ColorStateList tintList = attributes.getColorStateList(2);
                int version = Build.VERSION.SDK_INT;
                ImageViewCompat.setImageTintList(imageView2, tintList);
                // On API 21 only, the current drawable gets the view's state and is set again so
                // the new tint shows. This happens only when a tint list is present.
                if (version == 21) {
                    Drawable drawable2 = imageView2.getDrawable();
                    if (drawable2 != null && ImageViewCompat.getImageTintList(imageView2) != null) {
                        if (drawable2.isStateful()) {
                            drawable2.setState(imageView2.getDrawableState());
                        }
                        imageView2.setImageDrawable(drawable2);
                    }
                }
            }
            if (attributes.hasValue(3)) {
                ImageView imageView3 = (ImageView) target;
                // An unknown or missing mode value maps to the null default, which clears the tint
                // mode.
                PorterDuff.Mode tintMode = androidx.appcompat.widget.DrawableUtils.parseTintMode(attributes.getInt(3, -1), null);
                int version2 = Build.VERSION.SDK_INT;
                ImageViewCompat.setImageTintMode(imageView3, tintMode);
                if (version2 == 21) {
                    Drawable drawable3 = imageView3.getDrawable();
                    if (drawable3 != null && ImageViewCompat.getImageTintList(imageView3) != null) {
                        if (drawable3.isStateful()) {
                            drawable3.setState(imageView3.getDrawableState());
                        }
                        imageView3.setImageDrawable(drawable3);
                    }
                }
            }
        } finally {
            // Recycling in finally releases the attributes even if loading a drawable throws.
            attributes.recycle();
        }
    }

    /**
     * Moves the database from version from to version to. With a registered path, it drops FTS
     * sync triggers, runs each step, validates the schema and rewrites the master table. Without a
     * path, it drops and recreates the work tables if the config says no migration is required,
     * and otherwise it throws. A null config always ends in the exception.
     */
    public void migrate(SqlDatabase db, int from, int to) {
        DatabaseConfig config = (DatabaseConfig) this.target;
        List list = null;
        if (config != null) {
            MigrationContainer container = config.migrationContainer;
            container.getClass();
            // Equal versions give an empty path, so only trigger cleanup, validation and the
            // master table run.
            if (from == to) {
                list = Collections.emptyList();
            } else {
                boolean upgrade = to > from;
                ArrayList arrayList = new ArrayList();
                int current = from;
                boolean pathFound = true;
                // Walk the registered migrations step by step from the current version towards the target.
                while (upgrade ? current < to : current > to) {
                    TreeMap treeMap = (TreeMap) ((HashMap) container.migrations).get(current);
                    boolean stepFound = false;
                    if (treeMap != null) {
                        // Upgrades scan the candidate versions from highest down, and downgrades
                        // from lowest up, so each step jumps as far toward the target as possible
                        // without passing it. For example, going from 1 to 4 with steps 1→2 and
                        // 1→3 registered, the 1→3 step is chosen and the search resumes at 3.
                        Iterator it = (upgrade ? treeMap.descendingKeySet() : treeMap.keySet()).iterator();
                        while (it.hasNext()) {
                            Integer key = (Integer) it.next();
                            int version = key;
                            // A step qualifies only if it lies strictly beyond current and not
                            // beyond to, in the direction of travel.
                            if (upgrade ? version <= to && version > current : version >= to && version < current) {
                                arrayList.add(treeMap.get(key));
                                current = version;
                                stepFound = true;
                                break;
                            }
                        }
                    }
                    // A gap in the chain leaves list null, which routes control to the destructive
                    // or error branch below.
                    if (!stepFound) {
                        pathFound = false;
                        break;
                    }
                }
                if (pathFound) {
                    list = arrayList;
                }
            }
        }
        if (list != null) {
            WorkDatabaseSchema schema = (WorkDatabaseSchema) this.delegate;
            schema.getClass();
            ArrayList clearTriggers = new ArrayList();
            // All trigger names are read and the cursor is closed before any DROP runs.
            Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
            try {
                while (cursor.moveToNext()) {
                    clearTriggers.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
            for (Object e4 : clearTriggers) {
                String triggerName = (String) e4;
                // Only triggers carrying this prefix are dropped; other triggers stay.
                if (triggerName.startsWith("room_fts_content_sync_")) {
                    db.execSQL("DROP TRIGGER IF EXISTS ".concat(triggerName));
                }
            }
            for (Migration migration : (List<Migration>) list) {
                migration.migrate(db);
            }
            schema.getClass();
            ValidationResult validation = WorkDatabaseSchema.onValidateSchema(db);
            // A schema that does not match after the steps aborts with the validator's message,
            // before the identity hash is written.
            if (!validation.isValid) {
                throw new IllegalStateException("Migration didn't properly handle: " + validation.message);
            }
            schema.getClass();
            // The identity hash is written last, only after validation has passed.
            createMasterTable(db);
        } else if (((DatabaseConfig) this.target) != null && !((DatabaseConfig) this.target).isMigrationRequired(from, to)) {
            WorkDatabaseSchema schema2 = (WorkDatabaseSchema) this.delegate;
            schema2.getClass();
            db.execSQL("DROP TABLE IF EXISTS `Dependency`");
            db.execSQL("DROP TABLE IF EXISTS `WorkSpec`");
            db.execSQL("DROP TABLE IF EXISTS `WorkTag`");
            db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`");
            db.execSQL("DROP TABLE IF EXISTS `WorkName`");
            db.execSQL("DROP TABLE IF EXISTS `WorkProgress`");
            db.execSQL("DROP TABLE IF EXISTS `Preference`");
            Database database = (WorkDatabase_Impl) schema2.database;
            int unused = WorkDatabase_Impl.s;
            List callbacks = database.callbacks;
            if (callbacks != null) {
                int size = callbacks.size();
                for (int i = 0; i < size; i++) {
                    ((DatabaseCallback) ((WorkDatabase_Impl) schema2.database).callbacks.get(i)).getClass();
                }
            }
            schema2.getClass();
            WorkDatabaseSchema.createAllTables(db);
        } else {
            // With no path and no allowed fallback, the method throws and names both versions.
            StringBuilder message = new StringBuilder("A migration from ");
            message.append(from);
            message.append(" to ");
            message.append(to);
            message.append(" was required but not found. Please provide ");
            message.append("the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow ");
            message.append("for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.");
            throw new IllegalStateException(message.toString());
        }
    }

    /**
     * Pushes a variable's new value into the bound UI. For type 0, it finds the select option
     * whose value matches str and shows that option's label, or its value when it has no label.
     * For any other type, it switches the div to the named state.
     */
    public void applyText(String str) {
        switch (type) {
            case 0: {
                IterableSequence options = CollectionUtils.asSequence((Iterable) ((DivSizeData) target).options);
                ExpressionResolver resolver = (ExpressionResolver) this.extra;
                CallbackLambda matcher = new CallbackLambda(resolver, 9, str);
                // The filter is lazy, so at most two matches are pulled: one to show and one to
                // detect duplicates.
                FilterIterator it = new FilterIterator(new FilterSequence(options, true, matcher));
                TextView view = (SelectView) this.delegate;
                CharSequence text = "";
                // With no match, the view is set to empty text and an error is logged to the
                // ErrorCollector in callback.
                if (!it.hasNext()) {
                    ((ErrorCollector) callback).logError(new Throwable(Strings.finish(new StringBuilder("No option found with value = \""), str, "\"")));
                } else {
                    SelectOption next = (SelectOption) it.next();
                    // With several matches, a warning is logged and the first option is still
                    // shown.
                    if (it.hasNext()) {
                        ((ErrorCollector) callback).logError(new Throwable(Strings.finish(new StringBuilder("Multiple options found with value = \""), str, "\", selecting first one")));
                    }
                    Expression label = next.text;
                    text = (CharSequence) (label == null ? next.value : label).evaluate(resolver);
                }
                view.setText(text);
                return;
            }
            default:
                // A null value is ignored. Otherwise the state id is the DivState's id, falling
                // back to divId and then to an empty string. The path is extended with that id and
                // the value before ActionHolder switches to it.
                if (str != null) {
                    StatePath path = (StatePath) target;
                    DivState state = (DivState) delegate;
                    Checks.checkNotNullParameter(state, "<this>");
                    String stateId = "";
                    String id = state.id;
                    if (id != null || (id = state.divId) != null) {
                        stateId = id;
                    }
                    StatePath updated = path.append(stateId, str);
                    ((ActionHolder) callback).switchToState(updated, true);
                }
                return;
        }
    }

    /**
     * Resource id 0 clears the image. Any other id loads and fixes the drawable. In both cases
     * updateTint runs afterwards, so the tint follows the new image.
     */
    public void setImageResource(int resId) {
        if (resId != 0) {
            Drawable drawable = ContextCompat.getDrawable(((ImageView) target).getContext(), resId);
            if (drawable != null) {
                androidx.appcompat.widget.DrawableUtils.fixDrawable(drawable);
            }
            ((ImageView) target).setImageDrawable(drawable);
        } else {
            ((ImageView) target).setImageDrawable(null);
        }
        updateTint();
    }

    /**
     * Creates the single-row master table and upserts the identity hash held in callback. INSERT
     * OR REPLACE on a fixed id keeps exactly one row however many times it runs.
     */
    public void createMasterTable(SqlDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + ((String) callback) + "')");
    }

    /**
     * ImageView mode sets type 0 and only target. The tint slots stay null until something else
     * fills them.
     */
    public ImageViewHelper(ImageView imageView) {
        this.type = 0;
        this.target = imageView;
    }

    /**
     * General mode for migration and value binding. Each slot must hold the type that the chosen
     * methods cast it to.
     */
    public ImageViewHelper(Object target, Object delegate, Object callback, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.delegate = delegate;
        this.callback = callback;
        this.extra = extra;
    }

    public ImageViewHelper() {
    }
}
