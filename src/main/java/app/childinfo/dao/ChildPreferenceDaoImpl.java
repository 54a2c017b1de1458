/*
 * Stores and reads ChildPreferencesData rows in the child_preferences table of a Room database.
 * The constructor builds one insert adapter, one update adapter and two reusable delete statements
 * from the database it is given. Each write method runs one of these inside its own transaction
 * and commits only when no exception escapes. Each read method runs a pooled query, maps every
 * cursor row to a new ChildPreferencesData, and releases the cursor and the query in finally.
 * Every method first asserts that it is not running inside a suspending transaction.
 */
package app.childinfo.dao;

import aaaa.models.getChildren.children.ChildPreferencesData;
import aaaa.room.daos.children.ChildPreferenceDao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ChildPreferenceDaoImpl implements ChildPreferenceDao {
    /**
     * Every transaction, statement and query used here comes from this database, and all adapters
     * below are bound to this same instance.
     */
    private final RoomDatabase database;
    /**
     * Its bind order must match the column list in its createQuery, position by position.
     */
    private final EntityInsertionAdapter<ChildPreferencesData> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<ChildPreferencesData> updateAdapter;
    /**
     * Shared statements are acquired for each call and released in finally, so later calls can
     * reuse them.
     */
    private final SharedSQLiteStatement deleteSpecificSQLiteStatement;
    private final SharedSQLiteStatement deleteAllSQLiteStatement;

    /**
     * Builds the four statement holders once per DAO, and every method reuses them instead of
     * creating new ones.
     */
    public ChildPreferenceDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<ChildPreferencesData>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif sends a bound id of 0 to the id column as NULL, and any other id is
                // inserted as given. OR ABORT makes a constraint conflict fail the statement with
                // an exception instead of replacing the existing row.
                return "INSERT OR ABORT INTO `child_preferences` (`id`,`child_id`,`name`,`status`,`value`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, ChildPreferencesData childPreferencesData) {
                // id is a primitive and is always bound. The four other columns are nullable, so a
                // null field is bound as SQL NULL rather than passed to bindLong or bindString.
                supportSQLiteStatement.bindLong(1, childPreferencesData.getId());
                if (childPreferencesData.getChildId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, childPreferencesData.getChildId());
                }
                if (childPreferencesData.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, childPreferencesData.getName());
                }
                if (childPreferencesData.getStatus() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, childPreferencesData.getStatus());
                }
                if (childPreferencesData.getValue() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, childPreferencesData.getValue());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ChildPreferencesData>(roomDatabase) {
            @Override
            public String createQuery() {
                // The id is both set and matched, so a row keeps its key and only child_id, name,
                // status and value change. A record whose id matches no row updates nothing and
                // raises no error.
                return "UPDATE OR ABORT `child_preferences` SET `id` = ?,`child_id` = ?,`name` = ?,`status` = ?,`value` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, ChildPreferencesData childPreferencesData) {
                supportSQLiteStatement.bindLong(1, childPreferencesData.getId());
                if (childPreferencesData.getChildId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, childPreferencesData.getChildId());
                }
                if (childPreferencesData.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, childPreferencesData.getName());
                }
                if (childPreferencesData.getStatus() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, childPreferencesData.getStatus());
                }
                if (childPreferencesData.getValue() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, childPreferencesData.getValue());
                }
                // Position 6 fills the WHERE placeholder with the same id as position 1, so an
                // update never moves a row to a different key.
                supportSQLiteStatement.bindLong(6, childPreferencesData.getId());
            }
        };
        this.deleteSpecificSQLiteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM child_preferences WHERE name=? AND child_id = ?";
            }
        };
        this.deleteAllSQLiteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM child_preferences";
            }
        };
    }

    @Override
    public void insertAll(ChildPreferencesData childPreferencesData) {
        // Fails fast when called inside a suspending transaction, before any database work starts.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the insert back.
            this.insertionAdapter.insert(childPreferencesData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(ChildPreferencesData childPreferencesData) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle returns the number of rows changed, but it is ignored here, so a caller
            // cannot tell whether a row with this id existed.
            this.updateAdapter.handle(childPreferencesData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs the same UPDATE as update: it changes the row with this record id, and does nothing if
     * there is none.
     */
    @Override
    public void updateSettingFeatures(ChildPreferencesData childPreferencesData) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(childPreferencesData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteSpecficFeatureSettings(int childId, String featureName) {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction opens. It is released only
        // after the transaction ends, in finally, even when the delete throws.
        SupportSQLiteStatement _stmt = this.deleteSpecificSQLiteStatement.acquire();
        // Placeholder 1 is the name and placeholder 2 the child id, matching the query order. A
        // null name binds NULL, and name=NULL is never true in SQL, so such a call deletes
        // nothing.
        if (featureName == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, featureName);
        }
        _stmt.bindLong(2, childId);
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteSpecificSQLiteStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteAllSQLiteStatement.acquire();
        this.database.beginTransaction();
        try {
            // Removes rows for every child, not just one. The transaction rolls back if the delete
            // fails.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllSQLiteStatement.release(_stmt);
        }
    }

    @Override
    public List<ChildPreferencesData> getChildPreferencesData(int childId) {
        // The pooled query has one argument slot. For childId 7 it returns only rows whose
        // child_id is 7, possibly none.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM child_preferences WHERE child_id = ?", 1);
        _statement.bindLong(1, childId);
        this.database.assertNotSuspendingTransaction();
        // The false argument skips copying the cursor into memory, and no cancellation signal is
        // passed.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are looked up by name once, so the mapping does not depend on the
            // column order of SELECT *. A missing column throws before any row is read.
            int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            // The list is presized to the row count. With no matching rows the result is an empty
            // list, never null.
            ArrayList<ChildPreferencesData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // id is read as a primitive int. The other four columns are checked with isNull,
                // so a NULL comes back as a null field rather than 0.
                int _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
                Integer _tmpChildId = _cursor.isNull(_cursorIndexOfChildId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfChildId));
                String _tmpValue = null;
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                Integer _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStatus));
                if (!_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                _result.add(new ChildPreferencesData(_tmpRecordId, _tmpChildId, _tmpName, _tmpStatus, _tmpValue));
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to the pool even when mapping a row
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ChildPreferencesData> getAllData() {
        // Uses the same mapping as getChildPreferencesData, but with no filter and zero argument
        // slots, so it returns the rows of all children.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM child_preferences", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            ArrayList<ChildPreferencesData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
                Integer _tmpChildId = _cursor.isNull(_cursorIndexOfChildId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfChildId));
                String _tmpValue = null;
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                Integer _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfStatus));
                if (!_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                _result.add(new ChildPreferencesData(_tmpRecordId, _tmpChildId, _tmpName, _tmpStatus, _tmpValue));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int getDataCount() {
        // COUNT(id) counts rows whose id is not NULL. The aggregate yields one row, and 0 is
        // returned if the cursor has no first row.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM child_preferences", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _result = 0;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No column of this table needs a type converter, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
