/*
 * Stores and reads AppConfigVOne rows in the SQLite table app_config_v_one through a RoomDatabase.
 * The constructor compiles four reusable statements once: an insert-or-replace adapter, an update
 * adapter matched on id, a shared statement that sets config_value by config_key, and a shared
 * delete-all statement. Every write first runs Room's suspending-transaction check, then wraps its
 * statement in beginTransaction, setTransactionSuccessful and endTransaction, so an exception
 * before the success mark rolls the work back. The two reads bind a pooled RoomSQLiteQuery and map
 * columns by name into AppConfigVOne, keeping SQL NULL as Java null. They always close the cursor
 * and release the query.
 */
package app.apps.dao;

import aaaa.newApis.newModels.AppConfigVOne;
import aaaa.room.daos.AppConfigVoneDao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppConfigVoneDaoImpl implements AppConfigVoneDao {
    /**
     * Database that every adapter and statement below is bound to. Each method opens and closes
     * its own transaction on it.
     */
    private final RoomDatabase __db;

    /**
     * Executes the UPDATE built in the constructor for one entity. handle returns the changed-row
     * count, which update discards.
     */
    private final EntityDeletionOrUpdateAdapter<AppConfigVOne> __updateAdapterOfAppConfigVOne;

    /**
     * Executes INSERT OR REPLACE for one entity, or for each element of a list while reusing the
     * same compiled statement.
     */
    private final EntityInsertionAdapter<AppConfigVOne> __insertionAdapterOfAppConfigVOne;

    /**
     * Pooled statement behind updateAppConfig. acquire hands out the compiled statement and
     * release returns it for the next caller.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateConfigValue;

    /**
     * Pooled statement behind deleteAll. It is acquired and released the same way as the
     * config-value statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AppConfigVoneDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppConfigVOne = new EntityInsertionAdapter<AppConfigVOne>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a unique or primary-key column is deleted
                // and the new one written. Inserting an existing id therefore overwrites that row
                // instead of throwing.
                return "INSERT OR REPLACE INTO `app_config_v_one` (`id`,`display_name`,`config_key`,`config_value`,`agent`,`active`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppConfigVOne value) {
                // Placeholder numbers 1 to 8 must follow the column order in the INSERT text;
                // swapping either side would store values in the wrong columns. Each nullable
                // field binds SQL NULL rather than failing.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                if (value.getDisplay_name() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getDisplay_name());
                }
                if (value.getConfig_key() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getConfig_key());
                }
                if (value.getConfig_value() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getConfig_value());
                }
                if (value.getAgent() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getAgent());
                }
                if (value.getActive() == null) {
                    statement.bindNull(6);
                } else {
                    // active is written through bindLong, so it is stored as an integer value.
                    statement.bindLong(6, value.getActive());
                }
                if (value.getCreated_at() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getCreated_at());
                }
                if (value.getUpdated_at() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getUpdated_at());
                }
            }
        };
        this.__updateAdapterOfAppConfigVOne = new EntityDeletionOrUpdateAdapter<AppConfigVOne>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint clash throw and undo this statement. The id appears
                // twice: once in SET and once as the ninth placeholder in WHERE, which picks the
                // row to change.
                return "UPDATE OR ABORT `app_config_v_one` SET `id` = ?,`display_name` = ?,`config_key` = ?,`config_value` = ?,`agent` = ?,`active` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppConfigVOne value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                if (value.getDisplay_name() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getDisplay_name());
                }
                if (value.getConfig_key() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getConfig_key());
                }
                if (value.getConfig_value() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getConfig_value());
                }
                if (value.getAgent() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getAgent());
                }
                if (value.getActive() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getActive());
                }
                if (value.getCreated_at() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getCreated_at());
                }
                if (value.getUpdated_at() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getUpdated_at());
                }
                // The ninth placeholder feeds WHERE id = ?. A null id binds NULL, and because NULL
                // = NULL is not true in SQL, no row is updated.
                if (value.getId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.getId());
                }
            }
        };
        this.__preparedStmtOfUpdateConfigValue = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Changes every row whose config_key equals the key, not just one. When no row
                // matches, nothing is written and no row is created.
                return "UPDATE app_config_v_one SET config_value = ? WHERE config_key = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM app_config_v_one";
            }
        };
    }

    @Override
    public void insert(final AppConfigVOne appConfigVOne) {
        // Room check that fails this blocking call when it is made on a thread running a
        // suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAppConfigVOne.insert(appConfigVOne);
            // Marking success before the finally block is what commits. If insert throws, this
            // line is skipped and endTransaction rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<AppConfigVOne> appConfigVOnes) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list shares one transaction, so a failure on any element leaves none of
            // them stored. An empty list commits nothing.
            __insertionAdapterOfAppConfigVOne.insert(appConfigVOnes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final AppConfigVOne appConfigVOne) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An entity whose id matches no row changes nothing and raises no error, because the
            // row count from handle is dropped.
            __updateAdapterOfAppConfigVOne.handle(appConfigVOne);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateAppConfig(final String configKey, final String value) {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and must be released on every path,
        // which the finally block below does.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateConfigValue.acquire();
        int _argIndex = 1;
        // Placeholder 1 is the SET value and placeholder 2 the WHERE key, matching their order in
        // the UPDATE text. A null value sets config_value to NULL.
        if (value == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, value);
        }
        _argIndex = 2;
        // A null key binds NULL, which config_key = NULL never matches, so the update then touches
        // no row.
        if (configKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, configKey);
        }
        __db.beginTransaction();
        try {
            // Returns the count of changed rows, which is ignored here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction so the shared statement returns to the pool even when
            // the update throws.
            __preparedStmtOfUpdateConfigValue.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Removes every row in one statement. Running it on an empty table is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<AppConfigVOne> getAll() {
        final String _sql = "SELECT * FROM app_config_v_one";
        // Takes a pooled query object sized for zero arguments. It is given back by release in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory first, and null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indices are looked up once by column name, so the order in which SELECT * returns
            // columns does not matter. A missing column throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfConfigKey = CursorUtil.getColumnIndexOrThrow(_cursor, "config_key");
            final int _cursorIndexOfConfigValue = CursorUtil.getColumnIndexOrThrow(_cursor, "config_value");
            final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // The list is sized from the row count. An empty table yields an empty list, never
            // null.
            final List<AppConfigVOne> _result = new ArrayList<AppConfigVOne>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AppConfigVOne _item;
                final Integer _tmpId;
                // Checking isNull first keeps a SQL NULL from being read as 0 by getInt.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpDisplay_name;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplay_name = null;
                } else {
                    _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpConfig_key;
                if (_cursor.isNull(_cursorIndexOfConfigKey)) {
                    _tmpConfig_key = null;
                } else {
                    _tmpConfig_key = _cursor.getString(_cursorIndexOfConfigKey);
                }
                final String _tmpConfig_value;
                if (_cursor.isNull(_cursorIndexOfConfigValue)) {
                    _tmpConfig_value = null;
                } else {
                    _tmpConfig_value = _cursor.getString(_cursorIndexOfConfigValue);
                }
                final String _tmpAgent;
                if (_cursor.isNull(_cursorIndexOfAgent)) {
                    _tmpAgent = null;
                } else {
                    _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
                }
                final Integer _tmpActive;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpUpdated_at;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdated_at = null;
                } else {
                    _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                // Arguments follow the AppConfigVOne constructor order: id, display name, key,
                // value, agent, active, created, updated.
                _item = new AppConfigVOne(_tmpId,_tmpDisplay_name,_tmpConfig_key,_tmpConfig_value,_tmpAgent,_tmpActive,_tmpCreated_at,_tmpUpdated_at);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, on success and on exception
            // alike.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public AppConfigVOne getAppConfig(final String key) {
        // There is no LIMIT or ORDER BY. When several rows share the key, only the first row
        // SQLite returns is mapped.
        final String _sql = "SELECT * FROM app_config_v_one WHERE config_key = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key binds NULL, which the = comparison never matches, so the method then returns
        // null.
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
            final int _cursorIndexOfConfigKey = CursorUtil.getColumnIndexOrThrow(_cursor, "config_key");
            final int _cursorIndexOfConfigValue = CursorUtil.getColumnIndexOrThrow(_cursor, "config_value");
            final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final AppConfigVOne _result;
            // moveToFirst is false for an empty result, which leads to the null return below.
            if(_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpDisplay_name;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                    _tmpDisplay_name = null;
                } else {
                    _tmpDisplay_name = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpConfig_key;
                if (_cursor.isNull(_cursorIndexOfConfigKey)) {
                    _tmpConfig_key = null;
                } else {
                    _tmpConfig_key = _cursor.getString(_cursorIndexOfConfigKey);
                }
                final String _tmpConfig_value;
                if (_cursor.isNull(_cursorIndexOfConfigValue)) {
                    _tmpConfig_value = null;
                } else {
                    _tmpConfig_value = _cursor.getString(_cursorIndexOfConfigValue);
                }
                final String _tmpAgent;
                if (_cursor.isNull(_cursorIndexOfAgent)) {
                    _tmpAgent = null;
                } else {
                    _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
                }
                final Integer _tmpActive;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpUpdated_at;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdated_at = null;
                } else {
                    _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _result = new AppConfigVOne(_tmpId,_tmpDisplay_name,_tmpConfig_key,_tmpConfig_value,_tmpAgent,_tmpActive,_tmpCreated_at,_tmpUpdated_at);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports that this DAO needs no type converters. Every column maps directly to an integer or
     * a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
