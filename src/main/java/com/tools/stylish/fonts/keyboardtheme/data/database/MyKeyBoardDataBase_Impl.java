/*
 * Room database implementation for a single table, ThemePreviewModel, at schema version 1.
 * createOpenHelper builds an open callback that creates the table and Room's master table on first
 * creation and checks the live schema against the expected column set. The callback also forwards
 * create, open and destructive-migration events to any registered callbacks; the configured
 * factory produces the actual helper. The invalidation tracker observes the same table, and
 * clearAllTables empties it. keyboardDao hands out one lazily built DAO bound to this database,
 * and no auto-migrations or migration specs are declared.
 */
package com.tools.stylish.fonts.keyboardtheme.data.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.KeyboardDao;
import dao.KeyboardDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MyKeyBoardDataBase_Impl extends MyKeyBoardDataBase {
    /**
     * Cached DAO instance; volatile so the unlocked fast-path read in keyboardDao sees a fully
     * constructed object published by another thread.
     */
    public volatile KeyboardDao_Impl _keyboardDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The delegate's argument 1 is the schema version; the two strings passed after the
        // delegate are the hashes the helper compares with the one stored in room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(final SupportSQLiteDatabase db) {
                // The column types and NOT NULL flags here must match onValidateSchema exactly, or
                // validation fails on open.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ThemePreviewModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pathPreview` TEXT NOT NULL, `pathBackground` TEXT NOT NULL, `name` TEXT NOT NULL, `nameConstant` TEXT NOT NULL, `pathFont` TEXT, `pathSound` TEXT, `keyBoardSize` INTEGER, `fontSize` INTEGER, `isPopUp` INTEGER, `isSelected` INTEGER, `isHot` INTEGER, `type` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed row id with INSERT OR REPLACE keeps exactly one row holding the schema
                // hash, so repeated creation overwrites that row instead of adding another.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f04bfc1e68e3bef4565224df2bd91306')");
            }

            @Override
            public final void dropAllTables(final SupportSQLiteDatabase db) {
                // Only the user table is dropped; afterwards every registered callback receives
                // onDestructiveMigration with the same database handle.
                db.execSQL("DROP TABLE IF EXISTS `ThemePreviewModel`");
                final MyKeyBoardDataBase_Impl database = MyKeyBoardDataBase_Impl.this;
                List<? extends RoomDatabase.Callback> list = database.mCallbacks;
                // mCallbacks is null when no callbacks were registered; the size is read once
                // before the loop.
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        database.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public final void onCreate(final SupportSQLiteDatabase db) {
                // Same loop as above: each callback's onCreate is invoked.
                final MyKeyBoardDataBase_Impl database = MyKeyBoardDataBase_Impl.this;
                List<? extends RoomDatabase.Callback> list = database.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        database.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public final void onOpen(final SupportSQLiteDatabase db) {
                // The handle is stored and the invalidation tracker initialized before callbacks
                // run, so callbacks see a fully prepared database.
                MyKeyBoardDataBase_Impl.this.mDatabase = db;
                MyKeyBoardDataBase_Impl.this.internalInitInvalidationTracker(db);
                final MyKeyBoardDataBase_Impl database = MyKeyBoardDataBase_Impl.this;
                List<? extends RoomDatabase.Callback> list = database.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        MyKeyBoardDataBase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(final SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(final SupportSQLiteDatabase db) {
                // Runs before any migration steps.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Capacity 13, one slot per column. Each Column holds name, SQL type, not-null
                // flag, primary-key position (1 for id, 0 for the others) and no default value.
                final HashMap<String, TableInfo.Column> _columnsThemePreviewModel = new HashMap<String, TableInfo.Column>(13);
                _columnsThemePreviewModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThemePreviewModel.put("pathPreview", new TableInfo.Column("pathPreview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThemePreviewModel.put("pathBackground", new TableInfo.Column("pathBackground", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThemePreviewModel.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThemePreviewModel.put("nameConstant", new TableInfo.Column("nameConstant", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThemePreviewModel.put("pathFont", new TableInfo.Column("pathFont", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThemePreviewModel.put("pathSound", new TableInfo.Column("pathSound", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThemePreviewModel.put("keyBoardSize", new TableInfo.Column("keyBoardSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThemePreviewModel.put("fontSize", new TableInfo.Column("fontSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThemePreviewModel.put("isPopUp", new TableInfo.Column("isPopUp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThemePreviewModel.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThemePreviewModel.put("isHot", new TableInfo.Column("isHot", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsThemePreviewModel.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysThemePreviewModel = new HashSet<>(0);
                final HashSet _indicesThemePreviewModel = new HashSet<>(0);
                final TableInfo _infoThemePreviewModel = new TableInfo("ThemePreviewModel", _columnsThemePreviewModel, _foreignKeysThemePreviewModel, _indicesThemePreviewModel);
                // Reads the table as it exists on disk; any difference in columns, foreign keys or
                // indices makes equals false, and the message then prints both the expected and
                // the found structure.
                final TableInfo _existingThemePreviewModel = TableInfo.read(db, "ThemePreviewModel");
                if (!_infoThemePreviewModel.equals(_existingThemePreviewModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "ThemePreviewModel(com.tools.stylish.fonts.keyboardtheme.models.ThemePreviewModel).\n"
                            + " Expected:\n" + _infoThemePreviewModel + "\n"
                            + " Found:\n" + _existingThemePreviewModel);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f04bfc1e68e3bef4565224df2bd91306", "45b50bea5e800d37bb1d8d3e5e04bc32");
        final Context context = config.context;
        // Checked before building the helper configuration, so a missing context fails here with a
        // clear message.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The database file name comes from config.name, and the open callback above is attached
        // so create, open and migrate events reach the delegate.
        final SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper sqliteOpenHelper = config.sqliteOpenHelperFactory.create(configuration);
        return sqliteOpenHelper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps are empty and ThemePreviewModel is
        // the only observed table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ThemePreviewModel");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // KeyboardDao maps to an empty list because it needs no type converters.
        _typeConvertersMap.put(KeyboardDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public final void clearAllTables() {
        // Room rejects this call on the main thread, because the delete, checkpoint and VACUUM
        // below block on disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete commits only if setTransactionSuccessful is reached; otherwise
            // endTransaction rolls it back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ThemePreviewModel`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint folds the log into the main file.
            // VACUUM then runs only if no outer transaction is still open, since SQLite refuses
            // VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final KeyboardDao keyboardDao() {
        // Double-checked locking: the unlocked check serves the common case, and the recheck
        // inside synchronized ensures concurrent first calls create only one KeyboardDao_Impl.
        if (_keyboardDao != null) {
            return _keyboardDao;
        } else {
            synchronized(this) {
                if(_keyboardDao == null) {
                    _keyboardDao = new KeyboardDao_Impl(this);
                }
                return _keyboardDao;
            }
        }
    }
}
