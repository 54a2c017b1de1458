/*
 * Stores filter-status rows keyed by child id in the internet_filters_status table through Room.
 * The constructor prepares an insert adapter and a shared delete-by-child statement. insert and
 * deleteAll each run inside their own transaction, and getCyveNexStatus reads back the first row
 * that matches a child id. None of these may be called while a suspending transaction is open.
 */
package app.cyvenex.dao;

import aaaa.room.daos.internetFilters.InternetFiltersStatusDao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import cyveNexStatus.CyveNexStatus;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class InternetFiltersStatusDaoImpl implements InternetFiltersStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CyveNexStatus> __insertionAdapterOfCyveNexStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InternetFiltersStatusDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCyveNexStatus = new EntityInsertionAdapter<CyveNexStatus>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so the database picks the key; other ids are used as
        // given, and a constraint clash aborts the insert.
        return "INSERT OR ABORT INTO `internet_filters_status` (`id`,`child_id`,`internet_filter_status`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CyveNexStatus entity) {
        statement.bindLong(1, entity.getId());
        // Only child id may be null; the status column is always bound as a number.
        if (entity.getChildId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getChildId());
        }
        statement.bindLong(3, entity.getCyveNexStatus());
      }
    };
    // Acquired on each deleteAll call and released in its finally block, so the single compiled
    // statement can be reused.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM internet_filters_status WHERE child_id = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final CyveNexStatus cyveNexStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, the transaction is never marked successful and endTransaction rolls
      // it back.
      __insertionAdapterOfCyveNexStatus.insert(cyveNexStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final int childId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    _stmt.bindLong(1, childId);
    __db.beginTransaction();
    try {
      // Removes every status row for the child, not just one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public CyveNexStatus getCyveNexStatus(final int childId) {
    final String _sql = "SELECT * FROM internet_filters_status WHERE child_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, childId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfCyveNexStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "internet_filter_status");
      final CyveNexStatus _result;
      // Only the first matching row is read, so further rows with the same child id are ignored;
      // with no match the method returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final Integer _tmpChildId;
        // A NULL child_id is kept as null rather than being read as 0.
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        }
        final int _tmpInternet_filter_status;
        _tmpInternet_filter_status = _cursor.getInt(_cursorIndexOfCyveNexStatus);
        _result = new CyveNexStatus(_tmpId,_tmpChildId,_tmpInternet_filter_status);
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
