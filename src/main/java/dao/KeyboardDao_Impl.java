/*
 * Maps ThemePreviewModel objects to and from thirteen columns of their table. Inserts go through
 * an insertion adapter, built once in the constructor, and run inside a transaction. Reads turn
 * each cursor row back into a model through read, where NULL integer columns become null and 0/1
 * flags become Booleans. The path lookup runs at once on the calling thread, while the full list
 * is a LiveData that reruns its query whenever the table is invalidated.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.ThemePreviewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of KeyboardDao over the ThemePreviewModel table.
 */
public final class KeyboardDao_Impl implements KeyboardDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ThemePreviewModel> __insertionAdapterOfThemePreviewModel;

    public KeyboardDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfThemePreviewModel = new EntityInsertionAdapter<ThemePreviewModel>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) binds an id of 0 as NULL, which is how a zero id gets a fresh key;
                // OR REPLACE makes an existing id overwrite its row.
                return "INSERT OR REPLACE INTO `ThemePreviewModel` (`id`,`pathPreview`,`pathBackground`,`name`,`nameConstant`,`pathFont`,`pathSound`,`keyBoardSize`,`fontSize`,`isPopUp`,`isSelected`,`isHot`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ThemePreviewModel entity) {
                // The parameter positions follow the column list in the query, so reordering one
                // without the other stores values in the wrong columns.
                statement.bindLong(1, entity.themeId);
                // These four strings go straight to bindString with no null branch, so they must
                // not be null.
                statement.bindString(2, entity.pathPreview);
                statement.bindString(3, entity.pathBackground);
                statement.bindString(4, entity.themeName);
                statement.bindString(5, entity.nameConstant);
                bindText(statement, 6, entity.pathFont);
                bindText(statement, 7, entity.pathSound);
                // Boxed numbers and flags store NULL when absent, and flags are stored as 1 or 0;
                // isHot true binds 1.
                bindNumber(statement, 8, entity.keyboardSize == null ? null : entity.keyboardSize.longValue());
                bindNumber(statement, 9, entity.fontSize == null ? null : entity.fontSize.longValue());
                bindNumber(statement, 10, entity.isPopUp == null ? null : entity.isPopUp ? 1L : 0L);
                bindNumber(statement, 11, entity.isSelected == null ? null : entity.isSelected ? 1L : 0L);
                bindNumber(statement, 12, entity.isHot == null ? null : entity.isHot ? 1L : 0L);
                statement.bindLong(13, entity.themeType);
            }
        };
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    private static void bindNumber(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    @Override
    public void insertKeyboard(ThemePreviewModel keyboard) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfThemePreviewModel.insert(keyboard);
            // Without this mark, endTransaction rolls the insert back; an exception from insert
            // skips the mark and so also rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public ThemePreviewModel getKeyboardFromPath(String pathPreview) {
        // acquire takes a pooled statement with one argument slot, and the finally block returns
        // it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ThemePreviewModel WHERE pathPreview = ? LIMIT 1", 1);
        _statement.bindString(1, pathPreview);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // The first matching row is returned, or null when no row matches.
            return _cursor.moveToFirst() ? read(_cursor) : null;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<ThemePreviewModel>> getAllThemes() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ThemePreviewModel", 0);
        // The callable reruns while the LiveData is observed, each time the ThemePreviewModel
        // table is invalidated. The false argument means the query is not run inside a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[] {"ThemePreviewModel"}, false, new Callable<List<ThemePreviewModel>>() {
            @Override
            public List<ThemePreviewModel> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // An empty table yields an empty list, never null.
                    final List<ThemePreviewModel> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(read(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement goes back to the pool only when this callable is
                // garbage-collected, because every rerun needs it.
                _statement.release();
            }
        });
    }

    /**
     * Columns are found by name, so their order in the table doesn't matter; a missing column
     * throws IllegalArgumentException.
     */
    private static ThemePreviewModel read(Cursor cursor) {
        return new ThemePreviewModel(
                cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("pathPreview")),
                cursor.getString(cursor.getColumnIndexOrThrow("pathBackground")),
                cursor.getString(cursor.getColumnIndexOrThrow("name")),
                cursor.getString(cursor.getColumnIndexOrThrow("nameConstant")),
                cursor.getString(cursor.getColumnIndexOrThrow("pathFont")),
                cursor.getString(cursor.getColumnIndexOrThrow("pathSound")),
                integer(cursor, "keyBoardSize"),
                integer(cursor, "fontSize"),
                flag(cursor, "isPopUp"),
                flag(cursor, "isSelected"),
                flag(cursor, "isHot"),
                cursor.getInt(cursor.getColumnIndexOrThrow("type")));
    }

    private static Integer integer(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        // isNull is checked first because getInt cannot tell a NULL column from a stored value.
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }

    private static Boolean flag(Cursor cursor, String column) {
        Integer value = integer(cursor, column);
        // Any non-zero value reads as true: 1 gives true, 0 gives false and NULL gives null.
        return value == null ? null : value != 0;
    }
}
