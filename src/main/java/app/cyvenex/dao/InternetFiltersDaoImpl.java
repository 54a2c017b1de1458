/*
 * Reads and writes rows of the internet_filters table, keyed by child id, through a Room database.
 * The constructor builds an insert adapter, which maps each CyveNexData field to a column, and a
 * shared delete statement. insertAll and deleteAll run these inside a transaction, while
 * getInternetFilters queries every row for one child and rebuilds the objects from the cursor.
 * Each method first asserts that it is not running inside a suspending transaction.
 */
package app.cyvenex.dao;

import aaaa.models.cyveNex.CyveNexData;
import aaaa.room.daos.internetFilters.InternetFiltersDao;

import android.database.Cursor;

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

public final class InternetFiltersDaoImpl implements InternetFiltersDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CyveNexData> __insertionAdapterOfCyveNexData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public InternetFiltersDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCyveNexData = new EntityInsertionAdapter<CyveNexData>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL through nullif, which leaves the key for the database to
        // choose; any other id is inserted as given, and a constraint conflict aborts the
        // statement.
        return "INSERT OR ABORT INTO `internet_filters` (`id`,`filter_id`,`child_id`,`name`,`description`,`is_active`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final CyveNexData entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getFilter_id());
        // child_id, name and description may be null and are then bound as SQL NULL, while
        // filter_id and is_active are always bound as numbers.
        if (entity.getChild_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getChild_id());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getDescription());
        }
        statement.bindLong(6, entity.is_active());
      }
    };
    // One compiled statement is reused across calls, so deleteAll must acquire it before binding
    // and release it afterwards.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM internet_filters WHERE child_id = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final CyveNexData cyveNexData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the one given entity; if this throws, setTransactionSuccessful is skipped and
      // endTransaction rolls the transaction back.
      __insertionAdapterOfCyveNexData.insert(cyveNexData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final int childId) {
    __db.assertNotSuspendingTransaction();
    // The child id is bound before the transaction opens, and the release in finally returns the
    // statement for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    _stmt.bindLong(1, childId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<CyveNexData> getInternetFilters(final int childId) {
    final String _sql = "SELECT * FROM internet_filters WHERE child_id = ?";
    // The query object is taken from a pool, sized for one argument, and is released in finally
    // together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, childId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, so SELECT * works whatever the column order; a
      // missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      // The list is presized to the row count, and no matching rows yields an empty list rather
      // than null.
      final List<CyveNexData> _result = new ArrayList<CyveNexData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CyveNexData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpFilterId;
        _tmpFilterId = _cursor.getInt(_cursorIndexOfFilterId);
        final Integer _tmpChildId;
        // Nullable columns are checked with isNull first, so a NULL stays null instead of being
        // read as a number.
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final int _tmpIsActive;
        _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive);
        _item = new CyveNexData(_tmpId,_tmpFilterId,_tmpChildId,_tmpName,_tmpDescription,_tmpIsActive);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
