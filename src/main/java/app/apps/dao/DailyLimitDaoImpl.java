/*
 * Stores per-child daily usage limits in the `daily_app_limit` table: rows keyed by `db_id` carry
 * a `child_id`, a `duration` and a `remaining_limit`, all Integers. The constructor prepares an
 * INSERT OR REPLACE adapter, an update-by-`db_id` adapter and two shared statements: one clears
 * the table and one rewrites the limits of a child. Each write opens its own transaction on the
 * injected `RoomDatabase` and commits only when the statement succeeds. The reads return either
 * every row or the first row for a given child.
 */
package app.apps.dao;

import aaaa.room.daos.DailyLimitModelDao;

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

import seldaLin.models.dailyAppLimit.DailyLimitModel;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class DailyLimitDaoImpl implements DailyLimitModelDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DailyLimitModel> __insertionAdapterOfDailyLimitModel;

  private final EntityDeletionOrUpdateAdapter<DailyLimitModel> __updateAdapterOfDailyLimitModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChildDailyLimit;

  public DailyLimitDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: when a new row clashes with a unique or primary key constraint, SQLite
    // deletes the old row and stores the new one, so inserting an existing entry overwrites it
    // instead of failing.
    this.__insertionAdapterOfDailyLimitModel = new EntityInsertionAdapter<DailyLimitModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `daily_app_limit` (`db_id`,`child_id`,`duration`,`remaining_limit`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DailyLimitModel value) {
        // Null fields are bound as SQL NULL rather than unboxed, so a partly filled model can
        // still be written.
        if (value.getDb_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getDb_id());
        }
        if (value.getChild_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getChild_id());
        }
        if (value.getDuration() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getDuration());
        }
        if (value.getRemaining_limit() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getRemaining_limit());
        }
      }
    };
    // Matches on `db_id` through slot 5; a model with a null `db_id` compares `db_id = NULL`,
    // which is never true, so nothing changes.
    this.__updateAdapterOfDailyLimitModel = new EntityDeletionOrUpdateAdapter<DailyLimitModel>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `daily_app_limit` SET `db_id` = ?,`child_id` = ?,`duration` = ?,`remaining_limit` = ? WHERE `db_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DailyLimitModel value) {
        if (value.getDb_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getDb_id());
        }
        if (value.getChild_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getChild_id());
        }
        if (value.getDuration() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getDuration());
        }
        if (value.getRemaining_limit() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getRemaining_limit());
        }
        if (value.getDb_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getDb_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM daily_app_limit";
        return _query;
      }
    };
    // Keyed on `child_id` instead of `db_id`, so every row for that child receives the same
    // duration and remaining limit in one statement.
    this.__preparedStmtOfUpdateChildDailyLimit = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE daily_app_limit SET duration = ?, remaining_limit = ? WHERE child_id = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are required because all four columns are plain integers.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(DailyLimitModel controlsDaoModel) {
    // Blocking call; Room asserts that it is not made from inside a coroutine-based transaction.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfDailyLimitModel.insert(controlsDaoModel);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<DailyLimitModel> l) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The whole list goes in within one transaction: if any row throws, none of them are
      // committed, and an empty list commits without writing anything.
      this.__insertionAdapterOfDailyLimitModel.insert(l);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateItem(DailyLimitModel item) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The count of changed rows from `handle` is discarded, so an item with no stored row is
      // ignored silently.
      this.__updateAdapterOfDailyLimitModel.handle(item);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in `finally` after `endTransaction`, so the
    // shared statement returns to the pool even on failure.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int updateChildDailyLimit(int child_id, int duration, int remaining_limit) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateChildDailyLimit.acquire();
    // Binding follows the placeholder order in the SQL (duration, remaining_limit, child_id), not
    // the parameter order of the method.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, duration);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, remaining_limit);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, child_id);
    this.__db.beginTransaction();
    try {
      // The result is captured before committing so it can be returned once the transaction is
      // marked successful; `finally` still ends the transaction and releases the statement.
      final int _result = _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfUpdateChildDailyLimit.release(_stmt);
    }
  }

  @Override
  public List<DailyLimitModel> getAll() {
    final String _sql = "SELECT * FROM daily_app_limit";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // Runs the pooled query with no cancellation signal; both the cursor and the query are
    // released in `finally`.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Column indices are resolved by name because `SELECT *` fixes no order; a missing column
      // throws at once.
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_limit");
      // Pre-sized from the cursor count; an empty table gives an empty list, not null.
      final List<DailyLimitModel> _result = new ArrayList<DailyLimitModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DailyLimitModel _item;
        final Integer _tmpDb_id;
        if (_cursor.isNull(_cursorIndexOfDbId)) {
          _tmpDb_id = null;
        } else {
          // Each column is checked for NULL first, because `getInt` on a NULL cell would give 0
          // and hide the missing value.
          _tmpDb_id = _cursor.getInt(_cursorIndexOfDbId);
        }
        final Integer _tmpChild_id;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChild_id = null;
        } else {
          _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
        }
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        final Integer _tmpRemaining_limit;
        if (_cursor.isNull(_cursorIndexOfRemainingLimit)) {
          _tmpRemaining_limit = null;
        } else {
          _tmpRemaining_limit = _cursor.getInt(_cursorIndexOfRemainingLimit);
        }
        // The constructor order (db_id, child_id, duration, remaining_limit) must match the
        // model's constructor; a swap would silently mix up the values.
        _item = new DailyLimitModel(_tmpDb_id,_tmpChild_id,_tmpDuration,_tmpRemaining_limit);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DailyLimitModel getChildDailyLimit(int child_id) {
    final String _sql = "SELECT * FROM daily_app_limit where child_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // `child_id` is a primitive int, so it is always bound as a number and never as NULL.
    _statement.bindLong(1, child_id);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_limit");
      final DailyLimitModel _result;
      // Only the first matching row is mapped; if several rows share the `child_id`, which one
      // comes first is not fixed by any ORDER BY, and with no match the method returns null.
      if (_cursor.moveToFirst()) {
        final Integer _tmpDb_id;
        if (_cursor.isNull(_cursorIndexOfDbId)) {
          _tmpDb_id = null;
        } else {
          _tmpDb_id = _cursor.getInt(_cursorIndexOfDbId);
        }
        final Integer _tmpChild_id;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChild_id = null;
        } else {
          _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
        }
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        final Integer _tmpRemaining_limit;
        if (_cursor.isNull(_cursorIndexOfRemainingLimit)) {
          _tmpRemaining_limit = null;
        } else {
          _tmpRemaining_limit = _cursor.getInt(_cursorIndexOfRemainingLimit);
        }
        // Builds the model from the four values read above, keeping nulls where the columns were
        // NULL.
        _result = new DailyLimitModel(_tmpDb_id,_tmpChild_id,_tmpDuration,_tmpRemaining_limit);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
