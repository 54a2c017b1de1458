/*
 * Stores and reads AppBlockerIos rows in the SQLite table ios_app_blocker through a RoomDatabase;
 * each row is an id, a child_id and an mdm_payload string. The constructor compiles an
 * insert-or-replace adapter, an update adapter matched on id and a shared delete-all statement.
 * The write methods run these inside their own transactions, which commit only when no exception
 * occurs. Reads map columns by name into AppBlockerIos, keeping SQL NULL as Java null: getAll
 * returns every row, and the child lookup returns one row for a given child_id or null.
 */
package app.apps.dao;

import aaaa.room.daos.AppBlockerIosDao;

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

import seldaLin.models.iosAppBlocker.AppBlockerIos;

public final class IosAppBlockerDaoImpl implements AppBlockerIosDao {
    /**
     * Database that all adapters and statements are bound to. Each method opens its own
     * transaction on it.
     */
    private final RoomDatabase __db;

    /**
     * Runs the id-matched UPDATE for updateItem. The changed-row count it returns is not used.
     */
    private final EntityDeletionOrUpdateAdapter<AppBlockerIos> __updateAdapterOfAppBlockerIos;

    /**
     * Runs INSERT OR REPLACE for one entity, or for each element of a list with one compiled
     * statement.
     */
    private final EntityInsertionAdapter<AppBlockerIos> __insertionAdapterOfAppBlockerIos;

    /**
     * Pooled DELETE statement. deleteAll acquires it and releases it in its finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public IosAppBlockerDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppBlockerIos = new EntityInsertionAdapter<AppBlockerIos>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row that clashes on a unique or primary-key column, so
                // reinserting an existing id replaces that row.
                return "INSERT OR REPLACE INTO `ios_app_blocker` (`id`,`child_id`,`mdm_payload`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppBlockerIos value) {
                // Placeholders 1 to 3 follow the column order id, child_id, mdm_payload in the
                // INSERT text. Null fields bind SQL NULL.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                if (value.getChild_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getChild_id());
                }
                if (value.getMdm_payload() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getMdm_payload());
                }
            }
        };
        this.__updateAdapterOfAppBlockerIos = new EntityDeletionOrUpdateAdapter<AppBlockerIos>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT throws and undoes the statement on a constraint clash. The fourth
                // placeholder is the id used in WHERE.
                return "UPDATE OR ABORT `ios_app_blocker` SET `id` = ?,`child_id` = ?,`mdm_payload` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AppBlockerIos value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                if (value.getChild_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getChild_id());
                }
                if (value.getMdm_payload() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getMdm_payload());
                }
                // Binds id again for WHERE id = ?. A null id matches no row, so nothing is
                // updated.
                if (value.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM ios_app_blocker";
            }
        };
    }

    @Override
    public void insert(final AppBlockerIos appBlockerIos) {
        // Room check that fails this blocking call when it is made on a thread running a
        // suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAppBlockerIos.insert(appBlockerIos);
            // Only reached if insert did not throw. Without this line, endTransaction rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<AppBlockerIos> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All list elements are written in one transaction, so one failure leaves none of them
            // stored.
            __insertionAdapterOfAppBlockerIos.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateItem(final AppBlockerIos result) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The changed-row count from handle is dropped, so an id that matches no row is
            // silently ignored.
            __updateAdapterOfAppBlockerIos.handle(result);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction so the shared statement returns to the pool even when
            // the delete throws.
            __preparedStmtOfDeleteAll.release(stmt);
        }
    }

    @Override
    public List<AppBlockerIos> getAll() {
        final String _sql = "SELECT * FROM ios_app_blocker";
        // Pooled query with zero arguments, released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are resolved once by name. A missing column throws before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfMdmPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_payload");
            // An empty table gives an empty list, not null.
            final List<AppBlockerIos> _result = new ArrayList<AppBlockerIos>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Integer _tmpId;
                // isNull is checked first so a NULL id or child_id stays null instead of being
                // read as 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpChild_id;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChild_id = null;
                } else {
                    _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
                }
                final String _tmpMdm_payload;
                if (_cursor.isNull(_cursorIndexOfMdmPayload)) {
                    _tmpMdm_payload = null;
                } else {
                    _tmpMdm_payload = _cursor.getString(_cursorIndexOfMdmPayload);
                }
                // Arguments follow the AppBlockerIos constructor order: id, child_id, mdm_payload.
                _result.add(new AppBlockerIos(_tmpId,_tmpChild_id,_tmpMdm_payload));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public AppBlockerIos getAppListForBlockFeature(final int childId) {
        // limit 1 has no ORDER BY, so when a child has several rows, SQLite decides which one
        // comes back.
        final String _sql = "SELECT * FROM ios_app_blocker WHERE child_id = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // childId is a primitive int, so there is no null case. It is bound as a long.
        _statement.bindLong(_argIndex, childId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfMdmPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_payload");
            final AppBlockerIos _result;
            // An empty result gives null, so callers must handle a child with no stored row.
            if(_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpChild_id;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChild_id = null;
                } else {
                    _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
                }
                final String _tmpMdm_payload;
                if (_cursor.isNull(_cursorIndexOfMdmPayload)) {
                    _tmpMdm_payload = null;
                } else {
                    _tmpMdm_payload = _cursor.getString(_cursorIndexOfMdmPayload);
                }
                _result = new AppBlockerIos(_tmpId,_tmpChild_id,_tmpMdm_payload);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed and the pooled query released on every path.
            _statement.release();
        }
    }

    /**
     * No type converters are needed, because all three columns are integers or text.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
