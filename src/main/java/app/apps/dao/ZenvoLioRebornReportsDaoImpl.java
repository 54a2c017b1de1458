/*
 * Keeps rows of the web_blocker_reborn table, each mapped to a WebBlockersListReportsModel with
 * seven nullable columns, and serves them either synchronously or as observable LiveData. The
 * constructor prepares a replacing insert adapter, an update adapter keyed on id, and a shared
 * delete-all statement on one RoomDatabase. Each write method wraps its holder in a begin,
 * mark-successful, end transaction bracket. The two LiveData readers give a Callable to the
 * database's invalidation tracker, which reruns the query while it is observed and the table
 * changes. The three list readers run once on the caller's thread and release their query before
 * returning.
 */
package app.apps.dao;

import aaaa.room.daos.ZenvoLioRebornReportsDao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import seldaLin.models.WebBlockersListReportsModel;

public final class ZenvoLioRebornReportsDaoImpl implements ZenvoLioRebornReportsDao {
  /**
   * Every adapter and statement below is built on this instance, and the LiveData queries register
   * with its invalidation tracker.
   */
  private final RoomDatabase zenvoLioRebornDatabase;

  /**
   * Shared by insert() and insertAll(), which both run the same INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter<WebBlockersListReportsModel> zenvoLioRebornInsertAdapter;

  private final EntityDeletionOrUpdateAdapter<WebBlockersListReportsModel> zenvoLioRebornUpdateAdapter;

  private final SharedSQLiteStatement zenvoLioRebornDeleteAllStatement;

  public ZenvoLioRebornReportsDaoImpl(final RoomDatabase __db) {
    this.zenvoLioRebornDatabase = __db;
    this.zenvoLioRebornInsertAdapter = new EntityInsertionAdapter<WebBlockersListReportsModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if a new row clashes with a unique or primary key held by an existing
        // row, the old row is deleted and the new one is written. Repeated inserts of the same key
        // therefore overwrite instead of throwing, unlike the UPDATE OR ABORT below.
        return "INSERT OR REPLACE INTO `web_blocker_reborn` (`id`,`child_id`,`super_user_id`,`webUrl`,`type`,`is_blocked`,`is_selected`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final WebBlockersListReportsModel entity) {
        // Placeholders run from 1 to 7 in the column order of the INSERT: id, child_id,
        // super_user_id, webUrl, type, is_blocked, is_selected. Null values are bound as SQL NULL,
        // not as 0.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getChild_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getChild_id());
        }
        if (entity.getSuper_user_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getSuper_user_id());
        }
        if (entity.getWebUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWebUrl());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
        // is_blocked and is_selected are Integer values bound as longs. The readers map them back
        // to Integer, and a NULL stays null.
        if (entity.is_blocked() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.is_blocked());
        }
        if (entity.is_selected() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.is_selected());
        }
      }
    };
    // Used only by update(). handle() binds one model through bind() and runs this statement.
    this.zenvoLioRebornUpdateAdapter = new EntityDeletionOrUpdateAdapter<WebBlockersListReportsModel>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is rewritten, and the row is found by the entity's id at
        // placeholder 8. A null id turns the WHERE clause into id = NULL, which matches no row, so
        // nothing changes and nothing is thrown.
        return "UPDATE OR ABORT `web_blocker_reborn` SET `id` = ?,`child_id` = ?,`super_user_id` = ?,`webUrl` = ?,`type` = ?,`is_blocked` = ?,`is_selected` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final WebBlockersListReportsModel entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getChild_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getChild_id());
        }
        if (entity.getSuper_user_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getSuper_user_id());
        }
        if (entity.getWebUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getWebUrl());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
        if (entity.is_blocked() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.is_blocked());
        }
        if (entity.is_selected() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.is_selected());
        }
        // Parameter of the WHERE clause
        if (entity.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getId());
        }
      }
    };
    // A DELETE with no WHERE clause, compiled once and reused by deleteAll() through acquire() and
    // release().
    this.zenvoLioRebornDeleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM web_blocker_reborn";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because all seven columns map straight to Integer or String, so no
   * converter classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(WebBlockersListReportsModel webBlockersListModel) {
    // The write sits in try/finally so endTransaction() runs even if the adapter throws. setTransactionSuccessful() is reached only
    // after a normal return.
    zenvoLioRebornDatabase.assertNotSuspendingTransaction();
    zenvoLioRebornDatabase.beginTransaction();
    try {
      // A key conflict is resolved by REPLACE instead of an exception. Any failure that REPLACE
      // does not resolve still throws and skips the success mark.
      zenvoLioRebornInsertAdapter.insert(webBlockersListModel);
      zenvoLioRebornDatabase.setTransactionSuccessful();
    } finally {
      zenvoLioRebornDatabase.endTransaction();
    }
  }

  @Override
  public void insertAll(List<WebBlockersListReportsModel> webBlockersListModel) {
    // The whole list goes through one insert() call inside a single beginTransaction()/setTransactionSuccessful()/endTransaction() bracket, not one
    // bracket per element. If insert() throws, setTransactionSuccessful() is skipped for the entire list.
    zenvoLioRebornDatabase.assertNotSuspendingTransaction();
    zenvoLioRebornDatabase.beginTransaction();
    try {
      // insert() on an Iterable binds and runs the statement once per element, in list order. If
      // the list holds duplicate keys, such as two models with id 5, the later one replaces the
      // earlier and one row is left with the second model's values. An empty list commits a
      // transaction that changes nothing.
      zenvoLioRebornInsertAdapter.insert(webBlockersListModel);
      zenvoLioRebornDatabase.setTransactionSuccessful();
    } finally {
      zenvoLioRebornDatabase.endTransaction();
    }
  }

  /**
   * Uses the same transaction bracket as insert(). The changed-row count from handle() is dropped,
   * so a model whose id is not in the table gives no sign that nothing was updated.
   */
  @Override
  public void update(WebBlockersListReportsModel webBlockersListModel) {
    zenvoLioRebornDatabase.assertNotSuspendingTransaction();
    zenvoLioRebornDatabase.beginTransaction();
    try {
      zenvoLioRebornUpdateAdapter.handle(webBlockersListModel);
      zenvoLioRebornDatabase.setTransactionSuccessful();
    } finally {
      zenvoLioRebornDatabase.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    zenvoLioRebornDatabase.assertNotSuspendingTransaction();
    // The shared statement is taken before the try and released in the finally, after endTransaction(), so it
    // is handed back on every path.
    final SupportSQLiteStatement _stmt = zenvoLioRebornDeleteAllStatement.acquire();
    zenvoLioRebornDatabase.beginTransaction();
    try {
      // Empties the whole table. While they are observed, the LiveData from getAll() and
      // getAllInstallAppsOfChild() are re-queried after this commits and then emit empty lists.
      _stmt.executeUpdateDelete();
      zenvoLioRebornDatabase.setTransactionSuccessful();
    } finally {
      zenvoLioRebornDatabase.endTransaction();
      zenvoLioRebornDeleteAllStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<WebBlockersListReportsModel>> getAll() {
    final String _sql = "SELECT * FROM web_blocker_reborn";
    // The query object is acquired here, outside the Callable, and is held across every rerun
    // until finalize() below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData watches only web_blocker_reborn, and the false argument means the Callable is
    // not run inside a transaction. Each time the table is invalidated while the LiveData is
    // observed, call() runs again away from the caller's thread and the new list is delivered to
    // observers.
    return zenvoLioRebornDatabase.getInvalidationTracker().createLiveData(new String[]{"web_blocker_reborn"}, false, new Callable<List<WebBlockersListReportsModel>>() {
      @Override
      public List<WebBlockersListReportsModel> call() throws Exception {
        // Each run opens a new cursor on the held query. The finally block closes the cursor but
        // not the query, because later runs reuse it.
        final Cursor _cursor = DBUtil.query(zenvoLioRebornDatabase, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
          final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          // The list is presized from the row count, so an empty table emits an empty list, not
          // null.
          final List<WebBlockersListReportsModel> _result = new ArrayList<WebBlockersListReportsModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WebBlockersListReportsModel _item;
            final Integer _tmpId;
            // isNull is tested before every read because getInt and getString cannot signal NULL.
            // This keeps a NULL column as null in the model.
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
            final Integer _tmpSuper_user_id;
            if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
              _tmpSuper_user_id = null;
            } else {
              _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
            }
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Integer _tmpIs_blocked;
            if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
              _tmpIs_blocked = null;
            } else {
              _tmpIs_blocked = _cursor.getInt(_cursorIndexOfIsBlocked);
            }
            final Integer _tmpIs_selected;
            if (_cursor.isNull(_cursorIndexOfIsSelected)) {
              _tmpIs_selected = null;
            } else {
              _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
            }
            // The constructor arguments follow the column order of the INSERT, from id through
            // is_selected.
            _item = new WebBlockersListReportsModel(_tmpId,_tmpChild_id,_tmpSuper_user_id,_tmpWebUrl,_tmpType,_tmpIs_blocked,_tmpIs_selected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released once the observing callable is collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<WebBlockersListReportsModel> getAllASCOrder() {
    // Runs the same unfiltered SELECT as getAll(), but only once, and returns a plain list instead
    // of LiveData. The caller's thread does the database work.
    final String _sql = "SELECT * FROM web_blocker_reborn";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This check comes before the query runs, so a disallowed calling context fails without
    // opening a cursor.
    zenvoLioRebornDatabase.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(zenvoLioRebornDatabase, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
      final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      // An empty table yields an empty list.
      final List<WebBlockersListReportsModel> _result = new ArrayList<WebBlockersListReportsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WebBlockersListReportsModel _item;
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
        final Integer _tmpSuper_user_id;
        if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
          _tmpSuper_user_id = null;
        } else {
          _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
        }
        final String _tmpWebUrl;
        if (_cursor.isNull(_cursorIndexOfWebUrl)) {
          _tmpWebUrl = null;
        } else {
          _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Integer _tmpIs_blocked;
        if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
          _tmpIs_blocked = null;
        } else {
          _tmpIs_blocked = _cursor.getInt(_cursorIndexOfIsBlocked);
        }
        final Integer _tmpIs_selected;
        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
          _tmpIs_selected = null;
        } else {
          _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
        }
        _item = new WebBlockersListReportsModel(_tmpId,_tmpChild_id,_tmpSuper_user_id,_tmpWebUrl,_tmpType,_tmpIs_blocked,_tmpIs_selected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, whether mapping finishes or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<WebBlockersListReportsModel> getAllDescOrder() {
    // Rows are sorted by id from highest to lowest, so stored ids 1, 2, 3 come back as 3, 2, 1.
    // SQLite ranks NULL below any number, so rows with a NULL id come last.
    final String _sql = "SELECT * FROM web_blocker_reborn ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    zenvoLioRebornDatabase.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(zenvoLioRebornDatabase, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
      final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final List<WebBlockersListReportsModel> _result = new ArrayList<WebBlockersListReportsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WebBlockersListReportsModel _item;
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
        final Integer _tmpSuper_user_id;
        if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
          _tmpSuper_user_id = null;
        } else {
          _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
        }
        final String _tmpWebUrl;
        if (_cursor.isNull(_cursorIndexOfWebUrl)) {
          _tmpWebUrl = null;
        } else {
          _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Integer _tmpIs_blocked;
        if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
          _tmpIs_blocked = null;
        } else {
          _tmpIs_blocked = _cursor.getInt(_cursorIndexOfIsBlocked);
        }
        final Integer _tmpIs_selected;
        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
          _tmpIs_selected = null;
        } else {
          _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
        }
        // Items are appended in cursor order, so the list keeps the query's descending id order.
        _item = new WebBlockersListReportsModel(_tmpId,_tmpChild_id,_tmpSuper_user_id,_tmpWebUrl,_tmpType,_tmpIs_blocked,_tmpIs_selected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<WebBlockersListReportsModel>> getAllInstallAppsOfChild(String childId) {
    // child_id is filtered with an argument bound once, when this method is called. Every rerun of
    // the Callable below reuses that same value.
    final String _sql = "SELECT * FROM web_blocker_reborn WHERE child_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null childId binds NULL, and child_id = NULL is never true, so the LiveData emits an empty
    // list on every run.
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // Only invalidations of web_blocker_reborn trigger a rerun. Any write to the table, including
    // rows of another child, therefore re-queries and re-emits this filtered list.
    return zenvoLioRebornDatabase.getInvalidationTracker().createLiveData(new String[]{"web_blocker_reborn"}, false, new Callable<List<WebBlockersListReportsModel>>() {
      @Override
      public List<WebBlockersListReportsModel> call() throws Exception {
        // A new cursor is opened on each run and closed in the finally block. The bound query
        // stays held for the next run.
        final Cursor _cursor = DBUtil.query(zenvoLioRebornDatabase, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
          final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
          final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
          // If no row matches the bound child_id, this stays an empty list.
          final List<WebBlockersListReportsModel> _result = new ArrayList<WebBlockersListReportsModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WebBlockersListReportsModel _item;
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
            final Integer _tmpSuper_user_id;
            if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
              _tmpSuper_user_id = null;
            } else {
              _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
            }
            final String _tmpWebUrl;
            if (_cursor.isNull(_cursorIndexOfWebUrl)) {
              _tmpWebUrl = null;
            } else {
              _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Integer _tmpIs_blocked;
            if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
              _tmpIs_blocked = null;
            } else {
              _tmpIs_blocked = _cursor.getInt(_cursorIndexOfIsBlocked);
            }
            final Integer _tmpIs_selected;
            if (_cursor.isNull(_cursorIndexOfIsSelected)) {
              _tmpIs_selected = null;
            } else {
              _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
            }
            _item = new WebBlockersListReportsModel(_tmpId,_tmpChild_id,_tmpSuper_user_id,_tmpWebUrl,_tmpType,_tmpIs_blocked,_tmpIs_selected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released once the observing callable is collected
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<WebBlockersListReportsModel> getAppListWithOutLiveData() {
    // Runs the same unfiltered SELECT as getAll(), but only once, and returns a plain list instead
    // of LiveData.
    final String _sql = "SELECT * FROM web_blocker_reborn";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    zenvoLioRebornDatabase.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(zenvoLioRebornDatabase, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
      final int _cursorIndexOfWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "webUrl");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blocked");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      // The list is presized from getCount(), and the moveToNext() loop then fills it row by row.
      final List<WebBlockersListReportsModel> _result = new ArrayList<WebBlockersListReportsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WebBlockersListReportsModel _item;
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
        final Integer _tmpSuper_user_id;
        if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
          _tmpSuper_user_id = null;
        } else {
          _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
        }
        final String _tmpWebUrl;
        if (_cursor.isNull(_cursorIndexOfWebUrl)) {
          _tmpWebUrl = null;
        } else {
          _tmpWebUrl = _cursor.getString(_cursorIndexOfWebUrl);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Integer _tmpIs_blocked;
        if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
          _tmpIs_blocked = null;
        } else {
          _tmpIs_blocked = _cursor.getInt(_cursorIndexOfIsBlocked);
        }
        final Integer _tmpIs_selected;
        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
          _tmpIs_selected = null;
        } else {
          _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
        }
        _item = new WebBlockersListReportsModel(_tmpId,_tmpChild_id,_tmpSuper_user_id,_tmpWebUrl,_tmpType,_tmpIs_blocked,_tmpIs_selected);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and then the pooled query is returned, on both the normal and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }
}
