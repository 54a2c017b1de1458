/*
 * Stores, updates, clears and reads rows of the youtube_history table through a RoomDatabase,
 * mapping each row to and from a YoutubeHistory object with twelve columns. The constructor builds
 * three reusable writers: an insert-or-replace adapter, an update adapter keyed on
 * browsinghistory_id, and a shared delete-all statement. Each write method runs its writer inside
 * a transaction begun and ended on the shared database. Each read method binds its arguments into
 * a pooled query and walks the cursor, rebuilding objects field by field with NULL kept as null,
 * then closes and releases in a finally block. The date filters apply SQLite date() to the text
 * columns time_visit and created_at, so those strings must be in a form date() can parse.
 */
package app.apps.dao;

import aaaa.newApis.newModels.YoutubeHistory;
import aaaa.room.daos.YoutubeHistoryDao;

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

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * The three writer fields are built once in the constructor and reused on every call, so their SQL
 * and bind order stay fixed for the object's lifetime. The public methods call
 * __db.assertNotSuspendingTransaction() before doing any database work.
 */
public final class YoutubeHistoryDaoImpl implements YoutubeHistoryDao {
  /**
   * Every method starts its transaction or query on this database, and every adapter and statement
   * below was created against it, so they all share one connection source.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insert and insertAll. Its SQL is insert-or-replace, so writing an object whose
   * key already exists replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter<YoutubeHistory> __insertionAdapterOfYoutubeHistory;

  /**
   * Used only by update. It sets all twelve columns of the row whose browsinghistory_id equals the
   * object's id.
   */
  private final EntityDeletionOrUpdateAdapter<YoutubeHistory> __updateAdapterOfYoutubeHistory;

  /**
   * Shared by every deleteAll call. A statement is acquired before use and must be released
   * afterwards so the compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters and the statement; no SQL runs here. The SQL text of each writer is
   * produced by its createQuery override when the writer needs it.
   */
  public YoutubeHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfYoutubeHistory = new EntityInsertionAdapter<YoutubeHistory>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions: index 1 is browsinghistory_id, and so
        // on up to index 12 for feed_type. bind below must use the same numbering. Under OR
        // REPLACE, SQLite deletes any existing row that conflicts on a unique key before inserting
        // the new one.
        return "INSERT OR REPLACE INTO `youtube_history` (`browsinghistory_id`,`super_user_id`,`title`,`domain`,`url`,`time_visit`,`number_visits`,`child_id`,`deleted`,`created_at`,`updated_at`,`feed_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, YoutubeHistory value) {
        if (value.getBrowsinghistory_id() == null) {
          statement.bindNull(1);
        } else {
          // Numeric fields are bound with bindLong. The read methods fetch them back with getInt
          // into Integer fields.
          statement.bindLong(1, value.getBrowsinghistory_id());
        }
        if (value.getSuper_user_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getSuper_user_id());
        }
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getDomain() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDomain());
        }
        if (value.getUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getUrl());
        }
        if (value.getTime_visit() == null) {
          statement.bindNull(6);
        } else {
          // time_visit is stored as text. The date-based queries run date() on it, and the ASC and
          // DESC sorts compare it as a string, so its text format decides both matching and order.
          statement.bindString(6, value.getTime_visit());
        }
        if (value.getNumber_visits() == null) {
          statement.bindNull(7);
        } else {
          // number_visits is a count bound as a long integer, in the same way as the id columns.
          statement.bindLong(7, value.getNumber_visits());
        }
        if (value.getChild_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getChild_id());
        }
        if (value.getDeleted() == null) {
          statement.bindNull(9);
        } else {
          // deleted is stored as an integer value. No query shown here filters on it, so rows come
          // back whatever this column holds.
          statement.bindLong(9, value.getDeleted());
        }
        if (value.getCreated_at() == null) {
          statement.bindNull(10);
        } else {
          // created_at is also text. getAllYoutubeBetweenDates and getAllYoutubeWithSelectedDate
          // compare date(created_at) against a caller-supplied value.
          statement.bindString(10, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getUpdated_at());
        }
        if (value.getFeed_type() == null) {
          statement.bindNull(12);
        } else {
          // feed_type is stored and read as plain text; nothing here filters or sorts on it.
          statement.bindString(12, value.getFeed_type());
        }
      }
    };
    this.__updateAdapterOfYoutubeHistory = new EntityDeletionOrUpdateAdapter<YoutubeHistory>(__db) {
      @Override
      public String createQuery() {
        // There are thirteen placeholders: indices 1 to 12 set every column, and 13 is the WHERE
        // key. OR ABORT makes a constraint violation cancel this statement and raise an error,
        // which propagates out of update before setTransactionSuccessful.
        return "UPDATE OR ABORT `youtube_history` SET `browsinghistory_id` = ?,`super_user_id` = ?,`title` = ?,`domain` = ?,`url` = ?,`time_visit` = ?,`number_visits` = ?,`child_id` = ?,`deleted` = ?,`created_at` = ?,`updated_at` = ?,`feed_type` = ? WHERE `browsinghistory_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, YoutubeHistory value) {
        if (value.getBrowsinghistory_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getBrowsinghistory_id());
        }
        if (value.getSuper_user_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getSuper_user_id());
        }
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        if (value.getDomain() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDomain());
        }
        if (value.getUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getUrl());
        }
        if (value.getTime_visit() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getTime_visit());
        }
        if (value.getNumber_visits() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getNumber_visits());
        }
        if (value.getChild_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getChild_id());
        }
        if (value.getDeleted() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getDeleted());
        }
        if (value.getCreated_at() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getUpdated_at());
        }
        if (value.getFeed_type() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getFeed_type());
        }
        // The object's own id is used both as the new value and as the match key, so this update
        // cannot move a row to a different id. If the id is null, the WHERE clause compares with
        // NULL, which matches no row, so nothing changes.
        if (value.getBrowsinghistory_id() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getBrowsinghistory_id());
        }
      }
    };
    // Unlike the two adapters, this statement has no entity to bind; it is compiled once and
    // reused by each deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is removed, for every child_id.
        final String _query = "DELETE FROM youtube_history";
        return _query;
      }
    };
  }

  /**
   * setTransactionSuccessful() is reached only if the insert call returns without throwing. endTransaction() in the finally block runs
   * on every path.
   */
  @Override
  public void insert(final YoutubeHistory youtubeHistory) {
    // The check comes before beginTransaction, so a call from inside a suspending transaction
    // fails before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds the object through the insert adapter's bind and executes the INSERT OR
      // REPLACE; the generated row id it may return is not used.
      __insertionAdapterOfYoutubeHistory.insert(youtubeHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written between one beginTransaction() and one endTransaction(). If any element throws, setTransactionSuccessful() is skipped
   * for the entire batch, not only for the failing row.
   */
  @Override
  public void insertAll(final List<YoutubeHistory> youtubeHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload binds and executes the same compiled statement once per element, in list
      // order. With an empty list, nothing is written and the transaction still commits.
      __insertionAdapterOfYoutubeHistory.insert(youtubeHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An update that matches no row does not throw here, so setTransactionSuccessful() is still reached.
   */
  @Override
  public void update(final YoutubeHistory youtubeHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object and runs the UPDATE; the affected-row count it produces is
      // discarded, so callers cannot tell whether a row matched.
      __updateAdapterOfYoutubeHistory.handle(youtubeHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens, and its release in the finally block
    // pairs with this acquire.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows returned here is ignored; an already empty table completes
      // normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release is called after endTransaction() and inside the finally block, so it also runs when
      // executeUpdateDelete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<YoutubeHistory> getAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite yields them; callers
    // needing an order use the ASC or DESC variants.
    final String _sql = "SELECT * FROM youtube_history";
    // A pooled query object with zero bind arguments; it is handed back by release() in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction opened here and returns a cursor that this method
    // must close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. If a column is missing from
      // the result, getColumnIndexOrThrow throws instead of returning -1, and the finally block
      // still closes the cursor.
      final int _cursorIndexOfBrowsinghistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browsinghistory_id");
      final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTimeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_visit");
      final int _cursorIndexOfNumberVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "number_visits");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      // The list is presized to the cursor's row count; an empty table yields an empty list, not
      // null.
      final List<YoutubeHistory> _result = new ArrayList<YoutubeHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final YoutubeHistory _item;
        final Integer _tmpBrowsinghistoryId;
        // Each column is tested with isNull before it is read, so a NULL value becomes a null
        // field instead of the value getInt or getString would give for NULL.
        if (_cursor.isNull(_cursorIndexOfBrowsinghistoryId)) {
          _tmpBrowsinghistoryId = null;
        } else {
          _tmpBrowsinghistoryId = _cursor.getInt(_cursorIndexOfBrowsinghistoryId);
        }
        final Integer _tmpSuperUserId;
        if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
          _tmpSuperUserId = null;
        } else {
          _tmpSuperUserId = _cursor.getInt(_cursorIndexOfSuperUserId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfDomain)) {
          _tmpDomain = null;
        } else {
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpTimeVisit;
        if (_cursor.isNull(_cursorIndexOfTimeVisit)) {
          _tmpTimeVisit = null;
        } else {
          _tmpTimeVisit = _cursor.getString(_cursorIndexOfTimeVisit);
        }
        final Integer _tmpNumberVisits;
        if (_cursor.isNull(_cursorIndexOfNumberVisits)) {
          _tmpNumberVisits = null;
        } else {
          _tmpNumberVisits = _cursor.getInt(_cursorIndexOfNumberVisits);
        }
        final Integer _tmpChildId;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        }
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpFeedType;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeedType = null;
        } else {
          _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        }
        // The argument order must match the YoutubeHistory constructor, which is also the column
        // order of the insert and update SQL.
        _item = new YoutubeHistory(_tmpBrowsinghistoryId,_tmpSuperUserId,_tmpTitle,_tmpDomain,_tmpUrl,_tmpTimeVisit,_tmpNumberVisits,_tmpChildId,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpFeedType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen in finally, so both run even when a
      // column lookup or row conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<YoutubeHistory> getAllASCOrder() {
    // time_visit is compared as text, so order follows string comparison, not numeric value:
    // "9:00" sorts after "10:00" because '9' is greater than '1'. SQLite places NULL values first
    // in ascending order.
    final String _sql = "SELECT * FROM youtube_history ORDER BY time_visit ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Row conversion here is identical to getAll; only the ORDER BY differs, so any column
      // change must be made in every read method.
      final int _cursorIndexOfBrowsinghistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browsinghistory_id");
      final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTimeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_visit");
      final int _cursorIndexOfNumberVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "number_visits");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      // For example, three stored rows produce a list of three objects in ascending time_visit
      // text order.
      final List<YoutubeHistory> _result = new ArrayList<YoutubeHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final YoutubeHistory _item;
        final Integer _tmpBrowsinghistoryId;
        if (_cursor.isNull(_cursorIndexOfBrowsinghistoryId)) {
          _tmpBrowsinghistoryId = null;
        } else {
          _tmpBrowsinghistoryId = _cursor.getInt(_cursorIndexOfBrowsinghistoryId);
        }
        final Integer _tmpSuperUserId;
        if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
          _tmpSuperUserId = null;
        } else {
          _tmpSuperUserId = _cursor.getInt(_cursorIndexOfSuperUserId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfDomain)) {
          _tmpDomain = null;
        } else {
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpTimeVisit;
        if (_cursor.isNull(_cursorIndexOfTimeVisit)) {
          _tmpTimeVisit = null;
        } else {
          _tmpTimeVisit = _cursor.getString(_cursorIndexOfTimeVisit);
        }
        final Integer _tmpNumberVisits;
        if (_cursor.isNull(_cursorIndexOfNumberVisits)) {
          _tmpNumberVisits = null;
        } else {
          _tmpNumberVisits = _cursor.getInt(_cursorIndexOfNumberVisits);
        }
        final Integer _tmpChildId;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        }
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpFeedType;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeedType = null;
        } else {
          _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        }
        _item = new YoutubeHistory(_tmpBrowsinghistoryId,_tmpSuperUserId,_tmpTitle,_tmpDomain,_tmpUrl,_tmpTimeVisit,_tmpNumberVisits,_tmpChildId,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpFeedType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, then the pooled query is released, and both steps run on
      // success and on failure.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<YoutubeHistory> getAllDescOrder() {
    // Same text comparison as the ascending variant, reversed; SQLite puts NULL time_visit values
    // last in descending order.
    final String _sql = "SELECT * FROM youtube_history ORDER BY time_visit DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBrowsinghistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browsinghistory_id");
      final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTimeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_visit");
      final int _cursorIndexOfNumberVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "number_visits");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      // An empty table gives an empty list; the method does not return null.
      final List<YoutubeHistory> _result = new ArrayList<YoutubeHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final YoutubeHistory _item;
        final Integer _tmpBrowsinghistoryId;
        if (_cursor.isNull(_cursorIndexOfBrowsinghistoryId)) {
          _tmpBrowsinghistoryId = null;
        } else {
          _tmpBrowsinghistoryId = _cursor.getInt(_cursorIndexOfBrowsinghistoryId);
        }
        final Integer _tmpSuperUserId;
        if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
          _tmpSuperUserId = null;
        } else {
          _tmpSuperUserId = _cursor.getInt(_cursorIndexOfSuperUserId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfDomain)) {
          _tmpDomain = null;
        } else {
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpTimeVisit;
        if (_cursor.isNull(_cursorIndexOfTimeVisit)) {
          _tmpTimeVisit = null;
        } else {
          _tmpTimeVisit = _cursor.getString(_cursorIndexOfTimeVisit);
        }
        final Integer _tmpNumberVisits;
        if (_cursor.isNull(_cursorIndexOfNumberVisits)) {
          _tmpNumberVisits = null;
        } else {
          _tmpNumberVisits = _cursor.getInt(_cursorIndexOfNumberVisits);
        }
        final Integer _tmpChildId;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        }
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpFeedType;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeedType = null;
        } else {
          _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        }
        _item = new YoutubeHistory(_tmpBrowsinghistoryId,_tmpSuperUserId,_tmpTitle,_tmpDomain,_tmpUrl,_tmpTimeVisit,_tmpNumberVisits,_tmpChildId,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpFeedType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as the other read methods: close the cursor, then release the query for
      // reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<YoutubeHistory> getAllWebHistorss(final String childId, final String created_at) {
    // The created_at argument is compared with the time_visit column, not with created_at, and it
    // is an exact text equality: only rows whose stored time_visit string is identical to the
    // argument match.
    final String _sql = "SELECT * FROM youtube_history WHERE child_id = ? AND time_visit = ? ORDER BY time_visit DESC";
    // Two bind arguments, matching the two placeholders in order: child_id first, then time_visit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null childId binds NULL, and child_id = NULL matches no row, so the result is an empty
    // list.
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    _argIndex = 2;
    // A null second argument likewise binds NULL, and the time_visit comparison then matches
    // nothing.
    if (created_at == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, created_at);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBrowsinghistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browsinghistory_id");
      final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTimeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_visit");
      final int _cursorIndexOfNumberVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "number_visits");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      // Converts each matching row exactly as getAll does; child_id is read with getInt even
      // though the filter value was bound as a string.
      final List<YoutubeHistory> _result = new ArrayList<YoutubeHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final YoutubeHistory _item;
        final Integer _tmpBrowsinghistoryId;
        if (_cursor.isNull(_cursorIndexOfBrowsinghistoryId)) {
          _tmpBrowsinghistoryId = null;
        } else {
          _tmpBrowsinghistoryId = _cursor.getInt(_cursorIndexOfBrowsinghistoryId);
        }
        final Integer _tmpSuperUserId;
        if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
          _tmpSuperUserId = null;
        } else {
          _tmpSuperUserId = _cursor.getInt(_cursorIndexOfSuperUserId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfDomain)) {
          _tmpDomain = null;
        } else {
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpTimeVisit;
        if (_cursor.isNull(_cursorIndexOfTimeVisit)) {
          _tmpTimeVisit = null;
        } else {
          _tmpTimeVisit = _cursor.getString(_cursorIndexOfTimeVisit);
        }
        final Integer _tmpNumberVisits;
        if (_cursor.isNull(_cursorIndexOfNumberVisits)) {
          _tmpNumberVisits = null;
        } else {
          _tmpNumberVisits = _cursor.getInt(_cursorIndexOfNumberVisits);
        }
        final Integer _tmpChildId;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        }
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpFeedType;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeedType = null;
        } else {
          _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        }
        _item = new YoutubeHistory(_tmpBrowsinghistoryId,_tmpSuperUserId,_tmpTitle,_tmpDomain,_tmpUrl,_tmpTimeVisit,_tmpNumberVisits,_tmpChildId,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpFeedType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<YoutubeHistory> getAllWebHistoryOfChild(final String selectedChildId) {
    // Returns every row for one child, newest first by the text order of time_visit.
    final String _sql = "SELECT * FROM youtube_history WHERE child_id = ? ORDER BY time_visit DESC";
    // One bind argument, for the child_id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null selectedChildId binds NULL, which matches no row, so an empty list is returned.
    if (selectedChildId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedChildId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBrowsinghistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browsinghistory_id");
      final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTimeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_visit");
      final int _cursorIndexOfNumberVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "number_visits");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      // Conversion is the same twelve-column mapping used by every list query here.
      final List<YoutubeHistory> _result = new ArrayList<YoutubeHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final YoutubeHistory _item;
        final Integer _tmpBrowsinghistoryId;
        if (_cursor.isNull(_cursorIndexOfBrowsinghistoryId)) {
          _tmpBrowsinghistoryId = null;
        } else {
          _tmpBrowsinghistoryId = _cursor.getInt(_cursorIndexOfBrowsinghistoryId);
        }
        final Integer _tmpSuperUserId;
        if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
          _tmpSuperUserId = null;
        } else {
          _tmpSuperUserId = _cursor.getInt(_cursorIndexOfSuperUserId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfDomain)) {
          _tmpDomain = null;
        } else {
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpTimeVisit;
        if (_cursor.isNull(_cursorIndexOfTimeVisit)) {
          _tmpTimeVisit = null;
        } else {
          _tmpTimeVisit = _cursor.getString(_cursorIndexOfTimeVisit);
        }
        final Integer _tmpNumberVisits;
        if (_cursor.isNull(_cursorIndexOfNumberVisits)) {
          _tmpNumberVisits = null;
        } else {
          _tmpNumberVisits = _cursor.getInt(_cursorIndexOfNumberVisits);
        }
        final Integer _tmpChildId;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        }
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpFeedType;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeedType = null;
        } else {
          _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        }
        _item = new YoutubeHistory(_tmpBrowsinghistoryId,_tmpSuperUserId,_tmpTitle,_tmpDomain,_tmpUrl,_tmpTimeVisit,_tmpNumberVisits,_tmpChildId,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpFeedType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<YoutubeHistory> getAllYoutubeBetweenDates(final String childId, final String fromDate,
      final String toDate, final String selectedDateTime) {
    // date(time_visit) must fall between fromDate and toDate inclusive, so a visit on the toDate
    // day itself is kept. date() yields text in YYYY-MM-DD form, so the bounds are compared as
    // such text. If time_visit cannot be parsed, date() gives NULL and the row drops out. The
    // created_at test truncates both sides to the day, so a created_at on the same day as
    // selectedDateTime is excluded even if it is later that day. Rows with a NULL created_at are
    // kept. Results are sorted by id, highest first.
    final String _sql = "SELECT * FROM youtube_history WHERE child_id = ? AND date(time_visit) BETWEEN ? AND ? AND (date(created_at) > date(?) OR created_at is null) order by browsinghistory_id desc";
    // Four bind arguments, in placeholder order: child_id, the lower date bound, the upper date
    // bound, then the created_at cutoff.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    _argIndex = 2;
    // A null fromDate or toDate makes the BETWEEN test NULL, so no row passes.
    if (fromDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fromDate);
    }
    _argIndex = 3;
    if (toDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toDate);
    }
    _argIndex = 4;
    // A null selectedDateTime makes date(?) NULL, so the greater-than test fails; only rows whose
    // created_at is NULL then pass the final condition.
    if (selectedDateTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedDateTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBrowsinghistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browsinghistory_id");
      final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTimeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_visit");
      final int _cursorIndexOfNumberVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "number_visits");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      // Each row passing all three conditions is converted with the same NULL-preserving mapping
      // as the other queries.
      final List<YoutubeHistory> _result = new ArrayList<YoutubeHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final YoutubeHistory _item;
        final Integer _tmpBrowsinghistoryId;
        if (_cursor.isNull(_cursorIndexOfBrowsinghistoryId)) {
          _tmpBrowsinghistoryId = null;
        } else {
          _tmpBrowsinghistoryId = _cursor.getInt(_cursorIndexOfBrowsinghistoryId);
        }
        final Integer _tmpSuperUserId;
        if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
          _tmpSuperUserId = null;
        } else {
          _tmpSuperUserId = _cursor.getInt(_cursorIndexOfSuperUserId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfDomain)) {
          _tmpDomain = null;
        } else {
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpTimeVisit;
        if (_cursor.isNull(_cursorIndexOfTimeVisit)) {
          _tmpTimeVisit = null;
        } else {
          _tmpTimeVisit = _cursor.getString(_cursorIndexOfTimeVisit);
        }
        final Integer _tmpNumberVisits;
        if (_cursor.isNull(_cursorIndexOfNumberVisits)) {
          _tmpNumberVisits = null;
        } else {
          _tmpNumberVisits = _cursor.getInt(_cursorIndexOfNumberVisits);
        }
        final Integer _tmpChildId;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        }
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpFeedType;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeedType = null;
        } else {
          _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        }
        _item = new YoutubeHistory(_tmpBrowsinghistoryId,_tmpSuperUserId,_tmpTitle,_tmpDomain,_tmpUrl,_tmpTimeVisit,_tmpNumberVisits,_tmpChildId,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpFeedType);
        _result.add(_item);
      }
      // The list comes back ordered by browsinghistory_id descending, not by visit time.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<YoutubeHistory> getAllYoutubeWithSelectedDate(final String childId,
      final String selectedDate, final String selectedDateTime) {
    // Same as the date-range query, but date(time_visit) must equal selectedDate exactly, so
    // selectedDate must be in date()'s YYYY-MM-DD text form. A value with a time part never equals
    // the day-only output of date().
    final String _sql = "SELECT * FROM youtube_history WHERE child_id = ? AND date(time_visit) = ? AND (date(created_at) > date(?) OR created_at is null) order by browsinghistory_id desc";
    // Three bind arguments: child_id, the single day, then the created_at cutoff.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    _argIndex = 2;
    if (selectedDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedDate);
    }
    _argIndex = 3;
    // As in the range query, a null cutoff leaves only rows with a NULL created_at.
    if (selectedDateTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, selectedDateTime);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBrowsinghistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browsinghistory_id");
      final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfTimeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_visit");
      final int _cursorIndexOfNumberVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "number_visits");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      // An empty match produces an empty list, sorted, when not empty, by browsinghistory_id from
      // highest to lowest.
      final List<YoutubeHistory> _result = new ArrayList<YoutubeHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final YoutubeHistory _item;
        final Integer _tmpBrowsinghistoryId;
        if (_cursor.isNull(_cursorIndexOfBrowsinghistoryId)) {
          _tmpBrowsinghistoryId = null;
        } else {
          _tmpBrowsinghistoryId = _cursor.getInt(_cursorIndexOfBrowsinghistoryId);
        }
        final Integer _tmpSuperUserId;
        if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
          _tmpSuperUserId = null;
        } else {
          _tmpSuperUserId = _cursor.getInt(_cursorIndexOfSuperUserId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDomain;
        if (_cursor.isNull(_cursorIndexOfDomain)) {
          _tmpDomain = null;
        } else {
          _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpTimeVisit;
        if (_cursor.isNull(_cursorIndexOfTimeVisit)) {
          _tmpTimeVisit = null;
        } else {
          _tmpTimeVisit = _cursor.getString(_cursorIndexOfTimeVisit);
        }
        final Integer _tmpNumberVisits;
        if (_cursor.isNull(_cursorIndexOfNumberVisits)) {
          _tmpNumberVisits = null;
        } else {
          _tmpNumberVisits = _cursor.getInt(_cursorIndexOfNumberVisits);
        }
        final Integer _tmpChildId;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
        }
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpFeedType;
        if (_cursor.isNull(_cursorIndexOfFeedType)) {
          _tmpFeedType = null;
        } else {
          _tmpFeedType = _cursor.getString(_cursorIndexOfFeedType);
        }
        _item = new YoutubeHistory(_tmpBrowsinghistoryId,_tmpSuperUserId,_tmpTitle,_tmpDomain,_tmpUrl,_tmpTimeVisit,_tmpNumberVisits,_tmpChildId,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpFeedType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getLastInsertDataTime() {
    // Picks the created_at of the row with the highest browsinghistory_id, not the latest
    // created_at value; LIMIT 1 keeps just that one row.
    final String _sql = "SELECT created_at from youtube_history order by browsinghistory_id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst is false when the table is empty, and then null is returned.
      if (_cursor.moveToFirst()) {
        // Only one column is selected, so it is at index 0. A NULL created_at also yields null, so
        // the caller cannot tell an empty table from a row with no created_at.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup mirrors the list queries: close the cursor, then release the query, on every path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to an Integer or String field, so no
   * type converter is used.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
