/*
 * Stores call report rows in the SQLite table calls_reports through Room and reads them back,
 * converting each row to and from a twelve-field model. The constructor builds two adapters and
 * one shared delete statement, and the write methods reuse them, each inside its own transaction
 * on the shared database handle. Each read acquires a pooled query, binds its arguments by
 * position, walks the cursor and builds one model per row it reads; the single-result read stops
 * at the first row. The cursor is then closed and the query released in finally. The date-filtered
 * reads depend on call_time and created_at holding text that SQLite's date and datetime functions
 * can parse.
 */
package app.apps.dao;

import aaaa.room.daos.CallsRebornReportsDao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import seldaLin.models.CallsHistoryRebornReportsModel;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Implements the DAO interface with plain blocking calls: each method runs on the caller's thread
 * and returns only after its statement has finished. Beyond the shared adapters and statement, all
 * fixed at construction, the class keeps no state between calls.
 */
public final class CallsReportsDaoImpl implements CallsRebornReportsDao {
  /**
   * Database handle used for every transaction, query and guard check. The adapters and the shared
   * delete statement are built against this same instance, so their work takes part in the
   * transactions opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by insert and insertAll. It supplies the INSERT OR REPLACE text through
   * createQuery and fills the twelve slots through bind for each model written.
   */
  private final EntityInsertionAdapter<CallsHistoryRebornReportsModel> __insertionAdapterOfCallsHistoryRebornReportsModel;

  /**
   * Used only by update. Its statement has thirteen slots: the twelve column values, then the id
   * again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<CallsHistoryRebornReportsModel> __updateAdapterOfCallsHistoryRebornReportsModel;

  /**
   * Holds the DELETE used by deleteAll. Every acquire must be paired with a release, as deleteAll
   * does, so the statement can be handed out again on the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Stores the handle and creates the two adapters and the shared statement as anonymous
   * subclasses. These subclasses only supply SQL text and binding logic; the statements run when
   * the DAO methods below use them.
   */
  public CallsReportsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallsHistoryRebornReportsModel = new EntityInsertionAdapter<CallsHistoryRebornReportsModel>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions used below, from id in slot 1 to duration in
        // slot 12. Adding or reordering a column therefore means changing the list, the
        // placeholders and every bind call together. With OR REPLACE, a new row that clashes with
        // an existing row on a uniqueness constraint removes the old row instead of failing.
        return "INSERT OR REPLACE INTO `calls_reports` (`id`,`child_id`,`contact_id`,`name`,`number`,`type`,`call_time`,`is_read`,`call_count`,`feed_type`,`created_at`,`duration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallsHistoryRebornReportsModel value) {
        // Every getter returns a boxed value, so each slot is tested for null and written as SQL
        // NULL. Unboxing a null Integer for bindLong would throw a NullPointerException in the
        // middle of the insert.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer is widened to long for bindLong; the reads below bring these columns back
          // with getInt.
          stmt.bindLong(1, value.getId());
        }
        // child_id is the value most reads filter on. A row stored with a NULL child_id is never
        // returned by those filtered reads, since child_id = ? is never true for NULL.
        if (value.getChild_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChild_id());
        }
        // contact_id is the key the sorted reads order by and the top-contact reads group on. A
        // null here places the row in the NULL position or NULL group of those reads.
        if (value.getContact_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getContact_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          // Text fields are bound exactly as the model holds them, with no trimming or format
          // check.
          stmt.bindString(4, value.getName());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNumber());
        }
        // type is stored as text, and no read in this class filters, sorts or groups on it.
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getCall_time() == null) {
          stmt.bindNull(7);
        } else {
          // call_time is stored as text exactly as supplied. The reads wrap it in date() and
          // datetime(), which give NULL for text SQLite cannot parse as a time, so such rows drop
          // out of every day-filtered read.
          stmt.bindString(7, value.getCall_time());
        }
        if (value.is_read() == null) {
          stmt.bindNull(8);
        } else {
          // is_read is an Integer flag stored as a number; a null stays NULL rather than becoming
          // 0.
          stmt.bindLong(8, value.is_read());
        }
        if (value.getCall_count() == null) {
          stmt.bindNull(9);
        } else {
          // call_count is written from the model like any other column. The grouped reads further
          // down also produce a computed column with the same name.
          stmt.bindLong(9, value.getCall_count());
        }
        // feed_type is kept as text and is not used in any WHERE, ORDER BY or GROUP BY in this
        // class.
        if (value.getFeed_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFeed_type());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(11);
        } else {
          // created_at is text like call_time. Several reads keep a row only when created_at is
          // NULL or its date() is later than a given day, so the stored format decides whether a
          // non-null row can ever pass that test.
          stmt.bindString(11, value.getCreated_at());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(12);
        } else {
          // duration is kept as text; no query here sorts, sums or compares it.
          stmt.bindString(12, value.getDuration());
        }
      }
    };
    this.__updateAdapterOfCallsHistoryRebornReportsModel = new EntityDeletionOrUpdateAdapter<CallsHistoryRebornReportsModel>(__db) {
      @Override
      public String createQuery() {
        // Sets all twelve columns, including id itself, on the row whose id equals the thirteenth
        // placeholder. With OR ABORT, a constraint clash makes the statement throw, so the
        // surrounding transaction in update is never marked successful.
        return "UPDATE OR ABORT `calls_reports` SET `id` = ?,`child_id` = ?,`contact_id` = ?,`name` = ?,`number` = ?,`type` = ?,`call_time` = ?,`is_read` = ?,`call_count` = ?,`feed_type` = ?,`created_at` = ?,`duration` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallsHistoryRebornReportsModel value) {
        // Slots 1 to 12 are bound in the same order and the same way as in the insertion adapter,
        // so the two bind methods must change together when a column is added.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getChild_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChild_id());
        }
        if (value.getContact_id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getContact_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNumber());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        if (value.getCall_time() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCall_time());
        }
        if (value.is_read() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.is_read());
        }
        if (value.getCall_count() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCall_count());
        }
        if (value.getFeed_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFeed_type());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreated_at());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDuration());
        }
        // Slot 13 repeats the id for the WHERE clause. Because the model's own id fills both the
        // SET and the WHERE, an update can only rewrite the row that already has that id. A null
        // id compares as NULL, matches nothing and changes no row.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getId());
        }
      }
    };
    // This shared statement has no bind slots, so the same DELETE can be reused unchanged by every
    // deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of calls_reports is removed, across all child_id
        // values.
        final String _query = "DELETE FROM calls_reports";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps directly to an Integer or a String, so no type
   * converter is needed to read or write rows.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes one report. The adapter call sits inside try, so setTransactionSuccessful() is reached only when that call
   * returns normally, while endTransaction() in finally runs on both paths.
   */
  @Override
  public void insert(final CallsHistoryRebornReportsModel callsDetail) {
    // Room's guard runs before the transaction opens, so a call made from inside a suspending
    // transaction fails before the table is touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the statement throws, the exception reaches the caller after endTransaction has run
      // without the success mark, so the write is not committed.
      __insertionAdapterOfCallsHistoryRebornReportsModel.insert(callsDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list between one beginTransaction() and one endTransaction(). If any element throws, setTransactionSuccessful() is skipped for
   * the batch as a whole, not only for that element.
   */
  @Override
  public void insertAll(final List<CallsHistoryRebornReportsModel> callsDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and runs its statement once per element, in list order. An empty list
      // runs nothing and the empty transaction still commits. If two elements share a key, the
      // later one replaces the earlier because of OR REPLACE.
      __insertionAdapterOfCallsHistoryRebornReportsModel.insert(callsDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites one existing row, matched by the model's id, inside its own transaction.
   * setTransactionSuccessful is reached only if handle returns normally, and endTransaction in
   * finally closes the transaction either way.
   */
  @Override
  public void update(final CallsHistoryRebornReportsModel callsDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns how many rows changed, and that number is discarded here. A caller
      // therefore cannot tell an update that hit a row from one whose id matched nothing and
      // changed zero rows.
      __updateAdapterOfCallsHistoryRebornReportsModel.handle(callsDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is obtained before beginTransaction() and passed to release() only after endTransaction(). Both calls sit in
   * finally, so the statement is handed back even when the delete throws.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded. Calling deleteAll on an empty table is not an error;
      // it simply removes zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every stored row as a new list. An empty table gives an empty list, never null.
   */
  @Override
  public List<CallsHistoryRebornReportsModel> getAll() {
    // Without ORDER BY, the rows come back in whatever order SQLite produces, and callers cannot
    // rely on that order between calls.
    final String _sql = "SELECT * FROM calls_reports";
    // The second argument is the number of bind slots. This query has none, so nothing is bound
    // before it runs, and the pooled object is handed back in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is opened without copying and without a cancellation signal, so the read runs to
    // completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row. If
      // any of the twelve names is missing from the result, the lookup throws, and finally still
      // closes the cursor and releases the query.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "call_time");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "call_count");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      // The list is sized from the cursor's row count up front. With 40 rows it gets room for 40,
      // so it never regrows while being filled.
      final List<CallsHistoryRebornReportsModel> _result = new ArrayList<CallsHistoryRebornReportsModel>(_cursor.getCount());
      // The cursor starts before its first row, so moveToNext both advances and reports whether a
      // row exists. On an empty result the loop body never runs.
      while(_cursor.moveToNext()) {
        final CallsHistoryRebornReportsModel _item;
        final Integer _tmpId;
        // Each column is checked with isNull before getInt or getString, because the plain getters
        // have no way to return null. A stored NULL id becomes a null Integer in the model rather
        // than a number.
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
        final Integer _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getInt(_cursorIndexOfContactId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpCall_time;
        if (_cursor.isNull(_cursorIndexOfCallTime)) {
          _tmpCall_time = null;
        } else {
          _tmpCall_time = _cursor.getString(_cursorIndexOfCallTime);
        }
        final Integer _tmpIs_read;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIs_read = null;
        } else {
          _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
        }
        final Integer _tmpCall_count;
        if (_cursor.isNull(_cursorIndexOfCallCount)) {
          _tmpCall_count = null;
        } else {
          _tmpCall_count = _cursor.getInt(_cursorIndexOfCallCount);
        }
        final String _tmpFeed_type;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeed_type = null;
        } else {
          _tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        // The constructor arguments follow the table's column order, id first and duration last.
        // Several arguments share a type, so a swapped pair would still compile and silently put
        // values in the wrong fields.
        _item = new CallsHistoryRebornReportsModel(_tmpId,_tmpChild_id,_tmpContact_id,_tmpName,_tmpNumber,_tmpType,_tmpCall_time,_tmpIs_read,_tmpCall_count,_tmpFeed_type,_tmpCreated_at,_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both steps happen on a
      // normal return and when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as getAll, with rows sorted by contact_id from smallest to largest.
   */
  @Override
  public List<CallsHistoryRebornReportsModel> getAllASCOrder() {
    // SQLite sorts NULL before any value in ascending order, so rows without a contact_id come
    // first. Rows sharing a contact_id have no defined order among themselves. Example: contact_id
    // values 7, NULL, 3, 7 come back as NULL, 3, 7, 7.
    final String _sql = "SELECT * FROM calls_reports ORDER BY contact_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "call_time");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "call_count");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final List<CallsHistoryRebornReportsModel> _result = new ArrayList<CallsHistoryRebornReportsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallsHistoryRebornReportsModel _item;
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
        final Integer _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getInt(_cursorIndexOfContactId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpCall_time;
        if (_cursor.isNull(_cursorIndexOfCallTime)) {
          _tmpCall_time = null;
        } else {
          _tmpCall_time = _cursor.getString(_cursorIndexOfCallTime);
        }
        final Integer _tmpIs_read;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIs_read = null;
        } else {
          _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
        }
        final Integer _tmpCall_count;
        if (_cursor.isNull(_cursorIndexOfCallCount)) {
          _tmpCall_count = null;
        } else {
          _tmpCall_count = _cursor.getInt(_cursorIndexOfCallCount);
        }
        final String _tmpFeed_type;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeed_type = null;
        } else {
          _tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        _item = new CallsHistoryRebornReportsModel(_tmpId,_tmpChild_id,_tmpContact_id,_tmpName,_tmpNumber,_tmpType,_tmpCall_time,_tmpIs_read,_tmpCall_count,_tmpFeed_type,_tmpCreated_at,_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as getAll, with rows sorted by contact_id from largest to smallest.
   */
  @Override
  public List<CallsHistoryRebornReportsModel> getAllDescOrder() {
    // In descending order NULL sorts after every value, so rows without a contact_id come last.
    // Example: contact_id values 7, NULL, 3 come back as 7, 3, NULL. Tied rows keep no defined
    // order.
    final String _sql = "SELECT * FROM calls_reports ORDER BY contact_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "call_time");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "call_count");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final List<CallsHistoryRebornReportsModel> _result = new ArrayList<CallsHistoryRebornReportsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallsHistoryRebornReportsModel _item;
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
        final Integer _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getInt(_cursorIndexOfContactId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpCall_time;
        if (_cursor.isNull(_cursorIndexOfCallTime)) {
          _tmpCall_time = null;
        } else {
          _tmpCall_time = _cursor.getString(_cursorIndexOfCallTime);
        }
        final Integer _tmpIs_read;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIs_read = null;
        } else {
          _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
        }
        final Integer _tmpCall_count;
        if (_cursor.isNull(_cursorIndexOfCallCount)) {
          _tmpCall_count = null;
        } else {
          _tmpCall_count = _cursor.getInt(_cursorIndexOfCallCount);
        }
        final String _tmpFeed_type;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeed_type = null;
        } else {
          _tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        _item = new CallsHistoryRebornReportsModel(_tmpId,_tmpChild_id,_tmpContact_id,_tmpName,_tmpNumber,_tmpType,_tmpCall_time,_tmpIs_read,_tmpCall_count,_tmpFeed_type,_tmpCreated_at,_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows of up to two contact ids in one query, largest contact_id first, so each id's
   * rows come out as one contiguous block.
   */
  @Override
  public List<CallsHistoryRebornReportsModel> getAllGarlaRix(String contactID1,
      String contactID2) {
    // Both arguments are bound as text. Passing the same id twice returns each matching row once,
    // because OR only widens the test applied to each row. Example: with ids 4 and 9, all rows for
    // 9 come first, then all rows for 4.
    final String _sql = "SELECT * FROM calls_reports WHERE contact_id = ? OR contact_id = ? ORDER BY contact_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument binds NULL, and `contact_id = NULL` is never true, so a null argument
    // matches no row.
    if (contactID1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactID1);
    }
    // The index is set by hand for each slot and must follow the placeholder order in the SQL:
    // first contact id, then second contact id.
    _argIndex = 2;
    if (contactID2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactID2);
    }
    // The guard runs after binding but before the query executes, so a misuse still fails before
    // any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "call_time");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "call_count");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final List<CallsHistoryRebornReportsModel> _result = new ArrayList<CallsHistoryRebornReportsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallsHistoryRebornReportsModel _item;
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
        final Integer _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getInt(_cursorIndexOfContactId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpCall_time;
        if (_cursor.isNull(_cursorIndexOfCallTime)) {
          _tmpCall_time = null;
        } else {
          _tmpCall_time = _cursor.getString(_cursorIndexOfCallTime);
        }
        final Integer _tmpIs_read;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIs_read = null;
        } else {
          _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
        }
        final Integer _tmpCall_count;
        if (_cursor.isNull(_cursorIndexOfCallCount)) {
          _tmpCall_count = null;
        } else {
          _tmpCall_count = _cursor.getInt(_cursorIndexOfCallCount);
        }
        final String _tmpFeed_type;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeed_type = null;
        } else {
          _tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        _item = new CallsHistoryRebornReportsModel(_tmpId,_tmpChild_id,_tmpContact_id,_tmpName,_tmpNumber,_tmpType,_tmpCall_time,_tmpIs_read,_tmpCall_count,_tmpFeed_type,_tmpCreated_at,_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches rows on contact_id only. Every returned row has the same contact_id, so the ORDER BY
   * leaves their order among themselves undefined.
   */
  @Override
  public List<CallsHistoryRebornReportsModel> getAllSmsReportOfChild(String contactID1) {
    final String _sql = "SELECT * FROM calls_reports WHERE contact_id = ? ORDER BY contact_id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contactID1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactID1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "call_time");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "call_count");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final List<CallsHistoryRebornReportsModel> _result = new ArrayList<CallsHistoryRebornReportsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallsHistoryRebornReportsModel _item;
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
        final Integer _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getInt(_cursorIndexOfContactId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpCall_time;
        if (_cursor.isNull(_cursorIndexOfCallTime)) {
          _tmpCall_time = null;
        } else {
          _tmpCall_time = _cursor.getString(_cursorIndexOfCallTime);
        }
        final Integer _tmpIs_read;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIs_read = null;
        } else {
          _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
        }
        final Integer _tmpCall_count;
        if (_cursor.isNull(_cursorIndexOfCallCount)) {
          _tmpCall_count = null;
        } else {
          _tmpCall_count = _cursor.getInt(_cursorIndexOfCallCount);
        }
        final String _tmpFeed_type;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeed_type = null;
        } else {
          _tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        _item = new CallsHistoryRebornReportsModel(_tmpId,_tmpChild_id,_tmpContact_id,_tmpName,_tmpNumber,_tmpType,_tmpCall_time,_tmpIs_read,_tmpCall_count,_tmpFeed_type,_tmpCreated_at,_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one child's calls on one calendar day, newest first. Rows whose created_at falls on or
   * before a cutoff day are left out.
   */
  @Override
  public List<CallsHistoryRebornReportsModel> getAllCallLogsWithDate(String child, String date,
      String todaysDate) {
    // date(call_time) reduces the stored time to its YYYY-MM-DD part, so the day argument must be
    // in that form to match. A row passes the created_at test when created_at is NULL or its day
    // is strictly after the cutoff; a row created on the cutoff day itself is dropped. If the
    // cutoff argument is null, date(NULL) is NULL, and only rows with a NULL created_at remain.
    final String _sql = "SELECT * FROM calls_reports WHERE child_id = ? AND date(call_time) = ?  AND (date(created_at) > date(?) OR created_at is null) order by datetime(call_time) desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Slots are filled in the order the placeholders appear: child_id, then the call day, then the
    // cutoff day.
    int _argIndex = 1;
    if (child == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, child);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (todaysDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, todaysDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "call_time");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "call_count");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final List<CallsHistoryRebornReportsModel> _result = new ArrayList<CallsHistoryRebornReportsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallsHistoryRebornReportsModel _item;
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
        final Integer _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getInt(_cursorIndexOfContactId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpCall_time;
        if (_cursor.isNull(_cursorIndexOfCallTime)) {
          _tmpCall_time = null;
        } else {
          _tmpCall_time = _cursor.getString(_cursorIndexOfCallTime);
        }
        final Integer _tmpIs_read;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIs_read = null;
        } else {
          _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
        }
        final Integer _tmpCall_count;
        if (_cursor.isNull(_cursorIndexOfCallCount)) {
          _tmpCall_count = null;
        } else {
          _tmpCall_count = _cursor.getInt(_cursorIndexOfCallCount);
        }
        final String _tmpFeed_type;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeed_type = null;
        } else {
          _tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        // No grouping happens in this read, so two calls with the same call_time both appear as
        // separate models.
        _item = new CallsHistoryRebornReportsModel(_tmpId,_tmpChild_id,_tmpContact_id,_tmpName,_tmpNumber,_tmpType,_tmpCall_time,_tmpIs_read,_tmpCall_count,_tmpFeed_type,_tmpCreated_at,_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns full rows, not a number: every call of one child on one calendar day, newest first, so
   * any count is the size of the returned list. Unlike the three-argument getAllCallLogsWithDate,
   * it applies no created_at cutoff.
   */
  @Override
  public List<CallsHistoryRebornReportsModel> getAllCallLogsCountWithDate(String child,
      String date) {
    // Ordering uses datetime(call_time), so rows sort by the parsed time rather than by raw text.
    // A call_time that cannot be parsed would sort as NULL, but such rows already fail the
    // date(call_time) = ? test and never reach the sort.
    final String _sql = "SELECT * FROM calls_reports WHERE child_id = ? AND date(call_time) = ? order by datetime(call_time) desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (child == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, child);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "call_time");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "call_count");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final List<CallsHistoryRebornReportsModel> _result = new ArrayList<CallsHistoryRebornReportsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallsHistoryRebornReportsModel _item;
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
        final Integer _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getInt(_cursorIndexOfContactId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpCall_time;
        if (_cursor.isNull(_cursorIndexOfCallTime)) {
          _tmpCall_time = null;
        } else {
          _tmpCall_time = _cursor.getString(_cursorIndexOfCallTime);
        }
        final Integer _tmpIs_read;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIs_read = null;
        } else {
          _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
        }
        final Integer _tmpCall_count;
        if (_cursor.isNull(_cursorIndexOfCallCount)) {
          _tmpCall_count = null;
        } else {
          _tmpCall_count = _cursor.getInt(_cursorIndexOfCallCount);
        }
        final String _tmpFeed_type;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeed_type = null;
        } else {
          _tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        _item = new CallsHistoryRebornReportsModel(_tmpId,_tmpChild_id,_tmpContact_id,_tmpName,_tmpNumber,_tmpType,_tmpCall_time,_tmpIs_read,_tmpCall_count,_tmpFeed_type,_tmpCreated_at,_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Overload of getAllCallLogsWithDate that takes no day. It returns the newest calls of one child
   * across all days, capped at limit rows.
   */
  @Override
  public List<CallsHistoryRebornReportsModel> getAllCallLogsWithDate(String child, int limit) {
    // GROUP BY call_time merges rows with identical call_time text into one result row, whose
    // other columns come from one member of the group that SQLite picks. Example: three rows share
    // one call_time and two others each differ, so five rows become three before the limit
    // applies.
    final String _sql = "SELECT * FROM calls_reports WHERE child_id = ? group by call_time order by datetime(call_time) desc limit ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (child == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, child);
    }
    _argIndex = 2;
    // limit is an int widened to long. SQLite treats a negative LIMIT as no limit and 0 as
    // returning nothing, so limit -1 returns every group and limit 0 an empty list.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "call_time");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "call_count");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final List<CallsHistoryRebornReportsModel> _result = new ArrayList<CallsHistoryRebornReportsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallsHistoryRebornReportsModel _item;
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
        final Integer _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getInt(_cursorIndexOfContactId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpCall_time;
        if (_cursor.isNull(_cursorIndexOfCallTime)) {
          _tmpCall_time = null;
        } else {
          _tmpCall_time = _cursor.getString(_cursorIndexOfCallTime);
        }
        final Integer _tmpIs_read;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIs_read = null;
        } else {
          _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
        }
        final Integer _tmpCall_count;
        if (_cursor.isNull(_cursorIndexOfCallCount)) {
          _tmpCall_count = null;
        } else {
          _tmpCall_count = _cursor.getInt(_cursorIndexOfCallCount);
        }
        final String _tmpFeed_type;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeed_type = null;
        } else {
          _tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        // Each model here stands for one distinct call_time of the child; its id and other fields
        // come from a single member of that group.
        _item = new CallsHistoryRebornReportsModel(_tmpId,_tmpChild_id,_tmpContact_id,_tmpName,_tmpNumber,_tmpType,_tmpCall_time,_tmpIs_read,_tmpCall_count,_tmpFeed_type,_tmpCreated_at,_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like the one-day filtered read, but over an inclusive range of days: rows for one child whose
   * call day lies from startDate to endDate, newest first, still subject to the created_at cutoff.
   */
  @Override
  public List<CallsHistoryRebornReportsModel> getAllCallsBetweenDatesWithMarkCount(String child,
      String startDate, String endDate, String todaysDate) {
    // BETWEEN compares the YYYY-MM-DD text from date(call_time) with the two arguments as strings,
    // and includes both ends. Arguments in another format are still compared as text and can match
    // nothing.
    final String _sql = "SELECT * FROM calls_reports WHERE child_id = ? AND date(call_time) BETWEEN ? AND ? AND (date(created_at) > date(?) OR created_at is null) order by datetime(call_time) desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (child == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, child);
    }
    // Four slots in placeholder order: child, range start, range end, cutoff day. If the start is
    // later than the end, no row satisfies BETWEEN and the list is empty rather than reversed.
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    _argIndex = 4;
    if (todaysDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, todaysDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "call_time");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "call_count");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final List<CallsHistoryRebornReportsModel> _result = new ArrayList<CallsHistoryRebornReportsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallsHistoryRebornReportsModel _item;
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
        final Integer _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getInt(_cursorIndexOfContactId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpCall_time;
        if (_cursor.isNull(_cursorIndexOfCallTime)) {
          _tmpCall_time = null;
        } else {
          _tmpCall_time = _cursor.getString(_cursorIndexOfCallTime);
        }
        final Integer _tmpIs_read;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIs_read = null;
        } else {
          _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
        }
        final Integer _tmpCall_count;
        if (_cursor.isNull(_cursorIndexOfCallCount)) {
          _tmpCall_count = null;
        } else {
          _tmpCall_count = _cursor.getInt(_cursorIndexOfCallCount);
        }
        final String _tmpFeed_type;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeed_type = null;
        } else {
          _tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        _item = new CallsHistoryRebornReportsModel(_tmpId,_tmpChild_id,_tmpContact_id,_tmpName,_tmpNumber,_tmpType,_tmpCall_time,_tmpIs_read,_tmpCall_count,_tmpFeed_type,_tmpCreated_at,_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same day range as getAllCallsBetweenDatesWithMarkCount but has no created_at cutoff.
   * It returns the rows themselves, newest first, and any count comes from the list size.
   */
  @Override
  public List<CallsHistoryRebornReportsModel> getAllCallsCountBetweenDates(String child,
      String startDate, String endDate) {
    // A null startDate or endDate binds NULL, which makes BETWEEN yield NULL or false for every
    // row, so the list comes back empty.
    final String _sql = "SELECT * FROM calls_reports WHERE child_id = ? AND date(call_time) BETWEEN ? AND ? order by datetime(call_time) desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (child == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, child);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "call_time");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "call_count");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final List<CallsHistoryRebornReportsModel> _result = new ArrayList<CallsHistoryRebornReportsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallsHistoryRebornReportsModel _item;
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
        final Integer _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getInt(_cursorIndexOfContactId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpCall_time;
        if (_cursor.isNull(_cursorIndexOfCallTime)) {
          _tmpCall_time = null;
        } else {
          _tmpCall_time = _cursor.getString(_cursorIndexOfCallTime);
        }
        final Integer _tmpIs_read;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIs_read = null;
        } else {
          _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
        }
        final Integer _tmpCall_count;
        if (_cursor.isNull(_cursorIndexOfCallCount)) {
          _tmpCall_count = null;
        } else {
          _tmpCall_count = _cursor.getInt(_cursorIndexOfCallCount);
        }
        final String _tmpFeed_type;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeed_type = null;
        } else {
          _tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        _item = new CallsHistoryRebornReportsModel(_tmpId,_tmpChild_id,_tmpContact_id,_tmpName,_tmpNumber,_tmpType,_tmpCall_time,_tmpIs_read,_tmpCall_count,_tmpFeed_type,_tmpCreated_at,_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds up to three contacts a child called most on a given day, ranked by number of rows, with
   * one result row per contact.
   */
  @Override
  public List<CallsHistoryRebornReportsModel> getMostCallsWithData(String child, String date,
      String todaysDate) {
    // Rows passing the day and created_at filters are grouped by contact_id and counted, and the
    // three largest groups are kept. Example: contact 5 has 4 rows, 8 has 6, 3 has 4 and 2 has 1,
    // so 8 comes first, then 5 and 3 in an order SQLite picks for the tie, and 2 is cut. Rows with
    // a NULL contact_id form one group whose count(contact_id) is 0. The other columns of each
    // result row come from one member of its group.
    final String _sql = "SELECT *, count(contact_id) as call_count FROM calls_reports WHERE child_id = ? AND date(call_time) = ? AND (date(created_at) > date(?) OR created_at is null) group by contact_id  order by count(contact_id) desc limit 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (child == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, child);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (todaysDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, todaysDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "call_time");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      // The SELECT yields two columns named call_count: the stored one and the count alias. This
      // lookup and the _1 lookup below use the same name on the same cursor, so both return the
      // same index; which of the two columns that is depends on the cursor's name lookup.
      final int _cursorIndexOfCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "call_count");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCallCount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "call_count");
      final List<CallsHistoryRebornReportsModel> _result = new ArrayList<CallsHistoryRebornReportsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallsHistoryRebornReportsModel _item;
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
        final Integer _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getInt(_cursorIndexOfContactId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpCall_time;
        if (_cursor.isNull(_cursorIndexOfCallTime)) {
          _tmpCall_time = null;
        } else {
          _tmpCall_time = _cursor.getString(_cursorIndexOfCallTime);
        }
        final Integer _tmpIs_read;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIs_read = null;
        } else {
          _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
        }
        final Integer _tmpCall_count;
        if (_cursor.isNull(_cursorIndexOfCallCount)) {
          _tmpCall_count = null;
        } else {
          // The model's call_count is filled from _cursorIndexOfCallCount, so it holds whichever
          // same-named column that index points to.
          _tmpCall_count = _cursor.getInt(_cursorIndexOfCallCount);
        }
        final String _tmpFeed_type;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeed_type = null;
        } else {
          _tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        // the aliased count column is read but its value is not used
        if (!_cursor.isNull(_cursorIndexOfCallCount_1)) {
          _cursor.getInt(_cursorIndexOfCallCount_1);
        }
        _item = new CallsHistoryRebornReportsModel(_tmpId,_tmpChild_id,_tmpContact_id,_tmpName,_tmpNumber,_tmpType,_tmpCall_time,_tmpIs_read,_tmpCall_count,_tmpFeed_type,_tmpCreated_at,_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Range version of getMostCallsWithData: the same top-three grouping by contact_id, over call
   * days from startDate to endDate inclusive, with the created_at cutoff.
   */
  @Override
  public List<CallsHistoryRebornReportsModel> getMostCallsBetweenDates(String child,
      String startDate, String endDate, String todaysDate) {
    // Counting happens after every WHERE filter, so a contact's rank reflects only rows inside the
    // range that also pass the cutoff. Example: a contact with 10 rows in range, 7 of them created
    // on or before the cutoff day, counts as 3.
    final String _sql = "SELECT *, count(contact_id) as call_count FROM calls_reports WHERE child_id = ? AND date(call_time) BETWEEN ? AND ? AND (date(created_at) > date(?) OR created_at is null) group by contact_id  order by count(contact_id) desc limit 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (child == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, child);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    _argIndex = 4;
    if (todaysDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, todaysDate);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "call_time");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "call_count");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfCallCount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "call_count");
      final List<CallsHistoryRebornReportsModel> _result = new ArrayList<CallsHistoryRebornReportsModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallsHistoryRebornReportsModel _item;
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
        final Integer _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getInt(_cursorIndexOfContactId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpCall_time;
        if (_cursor.isNull(_cursorIndexOfCallTime)) {
          _tmpCall_time = null;
        } else {
          _tmpCall_time = _cursor.getString(_cursorIndexOfCallTime);
        }
        final Integer _tmpIs_read;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIs_read = null;
        } else {
          _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
        }
        final Integer _tmpCall_count;
        if (_cursor.isNull(_cursorIndexOfCallCount)) {
          _tmpCall_count = null;
        } else {
          _tmpCall_count = _cursor.getInt(_cursorIndexOfCallCount);
        }
        final String _tmpFeed_type;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeed_type = null;
        } else {
          _tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        // the aliased count column is read but its value is not used
        if (!_cursor.isNull(_cursorIndexOfCallCount_1)) {
          _cursor.getInt(_cursorIndexOfCallCount_1);
        }
        _item = new CallsHistoryRebornReportsModel(_tmpId,_tmpChild_id,_tmpContact_id,_tmpName,_tmpNumber,_tmpType,_tmpCall_time,_tmpIs_read,_tmpCall_count,_tmpFeed_type,_tmpCreated_at,_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the single row with the latest parsed call_time across all children, or null when the
   * table is empty.
   */
  @Override
  public CallsHistoryRebornReportsModel getLastCallsDetails() {
    // datetime() turns call_time into a comparable value. Text it cannot parse yields NULL, which
    // sorts last in descending order, so such a row is returned only when no row has a parseable
    // call_time. A tie on the newest time is broken by whatever order SQLite returns.
    final String _sql = "SELECT * FROM calls_reports order by datetime(call_time) desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCallTime = CursorUtil.getColumnIndexOrThrow(_cursor, "call_time");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
      final int _cursorIndexOfCallCount = CursorUtil.getColumnIndexOrThrow(_cursor, "call_count");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      // Unlike the list reads, the result is a single object that stays null when no row exists.
      final CallsHistoryRebornReportsModel _result;
      // moveToFirst returns false on an empty cursor, which sends control to the null branch.
      // LIMIT 1 allows at most one row, so no loop is needed.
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
        final Integer _tmpContact_id;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContact_id = null;
        } else {
          _tmpContact_id = _cursor.getInt(_cursorIndexOfContactId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpCall_time;
        if (_cursor.isNull(_cursorIndexOfCallTime)) {
          _tmpCall_time = null;
        } else {
          _tmpCall_time = _cursor.getString(_cursorIndexOfCallTime);
        }
        final Integer _tmpIs_read;
        if (_cursor.isNull(_cursorIndexOfIsRead)) {
          _tmpIs_read = null;
        } else {
          _tmpIs_read = _cursor.getInt(_cursorIndexOfIsRead);
        }
        final Integer _tmpCall_count;
        if (_cursor.isNull(_cursorIndexOfCallCount)) {
          _tmpCall_count = null;
        } else {
          _tmpCall_count = _cursor.getInt(_cursorIndexOfCallCount);
        }
        final String _tmpFeed_type;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeed_type = null;
        } else {
          _tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        _result = new CallsHistoryRebornReportsModel(_tmpId,_tmpChild_id,_tmpContact_id,_tmpName,_tmpNumber,_tmpType,_tmpCall_time,_tmpIs_read,_tmpCall_count,_tmpFeed_type,_tmpCreated_at,_tmpDuration);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released on both the null and non-null paths before
      // the result reaches the caller.
      _cursor.close();
      _statement.release();
    }
  }
}
