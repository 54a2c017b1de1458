/*
 * Stores and reads TimeBankRebornModel rows in the SQLite table time_bank_reborn through a
 * RoomDatabase; each row is an id, a child_id and a time_bank integer. The constructor compiles an
 * insert-or-replace adapter, an update adapter matched on id and a shared delete-all statement.
 * Each write runs inside its own transaction, which commits only when no exception occurs. The
 * reads differ only in their SQL: all rows unordered, all rows by id descending or ascending, the
 * single highest-id row, or the highest-id row for one child. Each maps columns by name into
 * TimeBankRebornModel, keeping SQL NULL as Java null.
 */
package app.apps.dao;

import aaaa.room.daos.TimeBankRebornDao;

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

import seldaLin.models.TimeBankRebornModel;

public final class TimeBankRebornDaoImpl implements TimeBankRebornDao {
    /**
     * Database that every adapter and statement is bound to. Each method opens its own transaction
     * on it.
     */
    private final RoomDatabase __db;

    /**
     * Runs the id-matched UPDATE for update.
     */
    private final EntityDeletionOrUpdateAdapter<TimeBankRebornModel> __updateAdapterOfTimeBankRebornModel;

    /**
     * Runs INSERT OR REPLACE for one model, or for each model in a list while reusing one compiled
     * statement.
     */
    private final EntityInsertionAdapter<TimeBankRebornModel> __insertionAdapterOfTimeBankRebornModel;

    /**
     * Pooled DELETE statement, acquired and released by deleteAll.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public TimeBankRebornDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTimeBankRebornModel = new EntityInsertionAdapter<TimeBankRebornModel>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row that clashes on a unique or primary-key column.
                // Writing an existing id therefore replaces its child_id and time_bank.
                return "INSERT OR REPLACE INTO `time_bank_reborn` (`id`,`child_id`,`time_bank`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    TimeBankRebornModel value) {
                // Placeholders 1 to 3 match the column order id, child_id, time_bank. Any field
                // may be null and then binds SQL NULL.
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
                if (value.getTime_bank() == null) {
                    statement.bindNull(3);
                } else {
                    // time_bank is bound as a long here and read back with getInt in the queries
                    // below.
                    statement.bindLong(3, value.getTime_bank());
                }
            }
        };
        this.__updateAdapterOfTimeBankRebornModel = new EntityDeletionOrUpdateAdapter<TimeBankRebornModel>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT throws and undoes the statement on a constraint clash. The id is bound
                // both in SET and as the fourth placeholder in WHERE.
                return "UPDATE OR ABORT `time_bank_reborn` SET `id` = ?,`child_id` = ?,`time_bank` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    TimeBankRebornModel value) {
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
                if (value.getTime_bank() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getTime_bank());
                }
                // WHERE id = ? with a null id matches no row, since NULL = NULL is not true in
                // SQL.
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
                return "DELETE FROM time_bank_reborn";
            }
        };
    }

    @Override
    public void insert(final TimeBankRebornModel timeBankRebornModel) {
        // Room check that fails this blocking call when it is made on a thread running a
        // suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTimeBankRebornModel.insert(timeBankRebornModel);
            // Reached only when insert succeeded. Otherwise endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<TimeBankRebornModel> timeBankRebornModels) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One transaction covers the whole list: one failing element leaves none stored, and
            // an empty list writes nothing.
            __insertionAdapterOfTimeBankRebornModel.insert(timeBankRebornModels);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final TimeBankRebornModel timeBankRebornModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The row count returned by handle is dropped, so a model whose id matches no row
            // changes nothing and raises no error.
            __updateAdapterOfTimeBankRebornModel.handle(timeBankRebornModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and is released in the finally
        // block on every path.
        final SupportSQLiteStatement stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction so the pooled statement is freed even if the delete
            // throws.
            __preparedStmtOfDeleteAll.release(stmt);
        }
    }

    @Override
    public List<TimeBankRebornModel> getAll() {
        // There is no ORDER BY, so rows come in whatever order SQLite returns. The ordered queries
        // below fix the order by id.
        final String _sql = "SELECT * FROM time_bank_reborn";
        // Pooled query with zero arguments, released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indices are resolved once by column name. A missing column throws before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfTimeBank = CursorUtil.getColumnIndexOrThrow(_cursor, "time_bank");
            // The list is sized from the row count. An empty table yields an empty list, not null.
            final List<TimeBankRebornModel> _result = new ArrayList<TimeBankRebornModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final TimeBankRebornModel _item;
                final Integer _tmpId;
                // isNull is checked first so a NULL value stays null instead of being read as 0.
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
                final Integer _tmpTime_bank;
                if (_cursor.isNull(_cursorIndexOfTimeBank)) {
                    _tmpTime_bank = null;
                } else {
                    _tmpTime_bank = _cursor.getInt(_cursorIndexOfTimeBank);
                }
                // Arguments follow the TimeBankRebornModel constructor order: id, child_id,
                // time_bank.
                _item = new TimeBankRebornModel(_tmpId,_tmpChild_id,_tmpTime_bank);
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
    public List<TimeBankRebornModel> getAllDescOrder() {
        // Newest first by id: rows with ids 3, 7 and 5 come back as 7, 5, 3.
        final String _sql = "SELECT * FROM time_bank_reborn ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfTimeBank = CursorUtil.getColumnIndexOrThrow(_cursor, "time_bank");
            final List<TimeBankRebornModel> _result = new ArrayList<TimeBankRebornModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                // Same column mapping as getAll; only the ORDER BY in the SQL differs.
                final TimeBankRebornModel _item;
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
                final Integer _tmpTime_bank;
                if (_cursor.isNull(_cursorIndexOfTimeBank)) {
                    _tmpTime_bank = null;
                } else {
                    _tmpTime_bank = _cursor.getInt(_cursorIndexOfTimeBank);
                }
                _item = new TimeBankRebornModel(_tmpId,_tmpChild_id,_tmpTime_bank);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public TimeBankRebornModel getLastCallsDetails() {
        // Returns only the row with the highest id. With ids 3, 7 and 5 it maps row 7; an empty
        // table gives null.
        final String _sql = "SELECT * FROM time_bank_reborn order by id desc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfTimeBank = CursorUtil.getColumnIndexOrThrow(_cursor, "time_bank");
            final TimeBankRebornModel _result;
            // moveToFirst is false when the table is empty, which leads to the null return.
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
                final Integer _tmpTime_bank;
                if (_cursor.isNull(_cursorIndexOfTimeBank)) {
                    _tmpTime_bank = null;
                } else {
                    _tmpTime_bank = _cursor.getInt(_cursorIndexOfTimeBank);
                }
                _result = new TimeBankRebornModel(_tmpId,_tmpChild_id,_tmpTime_bank);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TimeBankRebornModel> getAllASCOrder() {
        // Oldest first by id: ids 3, 7 and 5 come back as 3, 5, 7.
        final String _sql = "SELECT * FROM time_bank_reborn ORDER BY id ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfTimeBank = CursorUtil.getColumnIndexOrThrow(_cursor, "time_bank");
            final List<TimeBankRebornModel> _result = new ArrayList<TimeBankRebornModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                // Same column mapping as getAll; only the ORDER BY in the SQL differs.
                final TimeBankRebornModel _item;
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
                final Integer _tmpTime_bank;
                if (_cursor.isNull(_cursorIndexOfTimeBank)) {
                    _tmpTime_bank = null;
                } else {
                    _tmpTime_bank = _cursor.getInt(_cursorIndexOfTimeBank);
                }
                _item = new TimeBankRebornModel(_tmpId,_tmpChild_id,_tmpTime_bank);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public TimeBankRebornModel getChildTimeBank(final int childId) {
        // Filters by child first, then takes the highest id. With rows (id 1, child 2), (id 4,
        // child 9) and (id 6, child 2), childId 2 returns row 6.
        final String _sql = "SELECT * FROM time_bank_reborn WHERE child_id = ? ORDER BY id DESC limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // childId is a primitive int, so it cannot be null. It is bound as a long.
        _statement.bindLong(_argIndex, childId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfTimeBank = CursorUtil.getColumnIndexOrThrow(_cursor, "time_bank");
            final TimeBankRebornModel _result;
            // A child with no rows gives null rather than an empty model.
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
                final Integer _tmpTime_bank;
                if (_cursor.isNull(_cursorIndexOfTimeBank)) {
                    _tmpTime_bank = null;
                } else {
                    _tmpTime_bank = _cursor.getInt(_cursorIndexOfTimeBank);
                }
                _result = new TimeBankRebornModel(_tmpId,_tmpChild_id,_tmpTime_bank);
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
     * No type converters are needed, because all three columns are integers.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
