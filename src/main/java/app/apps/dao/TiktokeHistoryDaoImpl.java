/*
 * Stores TiktokeHistory objects as rows of the tiktoke_history table in a Room database and reads
 * them back. The constructor builds three reusable statement holders (insert-or-replace, update
 * keyed by browsinghistory_id, delete-all), and the write methods run them inside a transaction.
 * The read methods take a pooled query, bind their String arguments by position and run it through
 * DBUtil.query. Each cursor row becomes a TiktokeHistory; one method instead returns a single
 * created_at string. The database handle and the three holders are the only state, and every call
 * shares them. Day filtering is done in SQL by SQLite's date() on the stored text columns.
 */
package app.apps.dao;

import aaaa.newApis.newModels.TiktokeHistory;
import aaaa.room.daos.TiktokeHistoryDao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes the tiktoke_history table. Every list query maps the same twelve columns, by
 * name, into the TiktokeHistory constructor. Writes wrap their work in beginTransaction(), setTransactionSuccessful() and endTransaction() inside
 * try/finally; reads run a single query without that wrapping.
 */
public final class TiktokeHistoryDaoImpl implements TiktokeHistoryDao {
   /**
    * The Room database every method runs against. The three statement holders below are created on
    * it, so all reads and writes share its connection and its transaction state.
    */
   private final RoomDatabase database;

   /**
    * Holds the compiled INSERT OR REPLACE statement. Both insert() and insertAll() go through it,
    * so a change to its SQL or to its bind order affects both methods.
    */
   private final EntityInsertionAdapter<TiktokeHistory> insertAdapter;

   /**
    * Runs the UPDATE keyed by browsinghistory_id, and update() is its only user. Its bind() must
    * fill thirteen slots, one more than the insert needs.
    */
   private final EntityDeletionOrUpdateAdapter<TiktokeHistory> updateAdapter;

   /**
    * Reusable DELETE statement with no arguments. deleteAll() must pass every statement it
    * acquires back through release(); otherwise the holder treats it as still in use and compiles
    * a fresh statement on the next call.
    */
   private final SharedSQLiteStatement deleteAllStatement;

   /**
    * Creates the three holders as anonymous subclasses. Each supplies only SQL text and, for the
    * two adapters, a bind step. Nothing is executed against the database here; the SQL is compiled
    * the first time a holder's statement is acquired.
    */
   public TiktokeHistoryDaoImpl(final RoomDatabase database) {
      super();
      this.database = database;
      // One adapter serves both single and batch inserts, so the same compiled statement is
      // rebound for each entity in turn.
      this.insertAdapter = new EntityInsertionAdapter<TiktokeHistory>(database) {
         @Override
         public String createQuery() {
            // INSERT OR REPLACE removes any existing row that clashes on a unique or primary key
            // constraint and then writes the new one. An entity whose key is already stored
            // therefore overwrites that row instead of failing. The twelve placeholders follow the
            // column list order, and bind() below must bind them in exactly that order.
            return "INSERT OR REPLACE INTO `tiktoke_history` (`browsinghistory_id`,`super_user_id`,`title`,`domain`,`url`,`time_visit`,`number_visits`,`child_id`,`deleted`,`created_at`,`updated_at`,`feed_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Every index from 1 to 12 is set on each call, whatever the values are. For example, an
         // entity with a null title and a set url binds NULL at slot 3 and a string at slot 5.
         @Override
         public void bind(final SupportSQLiteStatement statement, final TiktokeHistory entity) {
            // Each nullable field is checked so that a null becomes SQL NULL. Indices 1 to 12
            // match the column order in createQuery(). Integer fields go through bindLong, which widens them
            // to long.
            if (entity.getBrowsinghistory_id() == null) {
               // A new entity with no id yet stores NULL in browsinghistory_id through this
               // branch.
               statement.bindNull(1);
            } else {
               // The Integer key is unboxed and passed as a long, so a value such as 42 is stored
               // as the number 42, not as text.
               statement.bindLong(1, entity.getBrowsinghistory_id());
            }
            if (entity.getSuper_user_id() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, entity.getSuper_user_id());
            }
            if (entity.getTitle() == null) {
               statement.bindNull(3);
            } else {
               // Text fields go in with bindString and are stored exactly as given. The date-based
               // queries later parse some of them with SQLite's date().
               statement.bindString(3, entity.getTitle());
            }
            if (entity.getDomain() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getDomain());
            }
            if (entity.getUrl() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getUrl());
            }
            if (entity.getTime_visit() == null) {
               statement.bindNull(6);
            } else {
               // time_visit is stored as a string. The ORDER BY time_visit queries below therefore
               // sort it as text, character by character, not as a number or an instant.
               statement.bindString(6, entity.getTime_visit());
            }
            if (entity.getNumber_visits() == null) {
               statement.bindNull(7);
            } else {
               // number_visits is written exactly as the entity holds it, and nothing in this
               // class increments it. A visit count changes only when a caller sets it before
               // insert or update.
               statement.bindLong(7, entity.getNumber_visits());
            }
            if (entity.getChild_id() == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, entity.getChild_id());
            }
            if (entity.getDeleted() == null) {
               statement.bindNull(9);
            } else {
               // deleted is written as a number, but no query in this class filters on it. Rows
               // are returned by every read whatever their deleted value.
               statement.bindLong(9, entity.getDeleted());
            }
            if (entity.getCreated_at() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getCreated_at());
            }
            if (entity.getUpdated_at() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getUpdated_at());
            }
            if (entity.getFeed_type() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getFeed_type());
            }
         }
      };
      // handle() runs this statement once per entity and returns the number of rows changed.
      // update() does not use that count.
      this.updateAdapter = new EntityDeletionOrUpdateAdapter<TiktokeHistory>(database) {
         @Override
         public String createQuery() {
            // Thirteen placeholders: the first twelve follow the SET list and the thirteenth is
            // the WHERE key, so bind() binds browsinghistory_id twice. If the entity's key is null,
            // the WHERE becomes browsinghistory_id = NULL. That is never true in SQL, so the
            // update touches no row.
            return "UPDATE OR ABORT `tiktoke_history` SET `browsinghistory_id` = ?,`super_user_id` = ?,`title` = ?,`domain` = ?,`url` = ?,`time_visit` = ?,`number_visits` = ?,`child_id` = ?,`deleted` = ?,`created_at` = ?,`updated_at` = ?,`feed_type` = ? WHERE `browsinghistory_id` = ?";
         }

         // Slots 1 to 12 are bound exactly as in the insert adapter, so the SET list rewrites
         // every column, including the key with its own value. A field left null on the entity
         // becomes NULL in the row; the stored value is not kept.
         @Override
         public void bind(final SupportSQLiteStatement statement, final TiktokeHistory entity) {
            if (entity.getBrowsinghistory_id() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, entity.getBrowsinghistory_id());
            }
            if (entity.getSuper_user_id() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, entity.getSuper_user_id());
            }
            if (entity.getTitle() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getTitle());
            }
            if (entity.getDomain() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getDomain());
            }
            if (entity.getUrl() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, entity.getUrl());
            }
            if (entity.getTime_visit() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getTime_visit());
            }
            if (entity.getNumber_visits() == null) {
               statement.bindNull(7);
            } else {
               statement.bindLong(7, entity.getNumber_visits());
            }
            if (entity.getChild_id() == null) {
               statement.bindNull(8);
            } else {
               statement.bindLong(8, entity.getChild_id());
            }
            if (entity.getDeleted() == null) {
               statement.bindNull(9);
            } else {
               statement.bindLong(9, entity.getDeleted());
            }
            if (entity.getCreated_at() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, entity.getCreated_at());
            }
            if (entity.getUpdated_at() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, entity.getUpdated_at());
            }
            if (entity.getFeed_type() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, entity.getFeed_type());
            }
            // Key for the WHERE clause
            if (entity.getBrowsinghistory_id() == null) {
               statement.bindNull(13);
            } else {
               // Uses the same getter as slot 1. With browsinghistory_id 42, both slot 1 and slot
               // 13 hold 42, so the matched row keeps its key.
               statement.bindLong(13, entity.getBrowsinghistory_id());
            }
         }
      };
      // deleteAll() is this holder's only user. The SQL has no WHERE clause, so every row is
      // removed whatever its child_id or deleted value.
      this.deleteAllStatement = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM tiktoke_history";
         }
      };
   }

   // No type converters are used by this DAO.
   public static List<Class<?>> getRequiredConverters() {
      // Returns an empty, immutable list, so callers have no converter classes to register for
      // this DAO.
      return Collections.emptyList();
   }

   @Override
   public void insert(final TiktokeHistory history) {
      // assertNotSuspendingTransaction() runs before beginTransaction() here, as it does ahead of every statement in this class. endTransaction() sits in
      // finally so it runs whether or not the write throws, while setTransactionSuccessful() is reached only when insert()
      // returns normally.
      this.database.assertNotSuspendingTransaction();
      // If a transaction is already open on this thread, this call nests inside it. A nested
      // failure that skips setTransactionSuccessful() then makes the outer transaction fail too
      // when it ends.
      this.database.beginTransaction();
      try {
         // A null history throws NullPointerException from bind() at its first getter, before
         // anything is written. The finally block then ends the transaction without committing.
         this.insertAdapter.insert(history);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }

   @Override
   public void update(final TiktokeHistory history) {
      // Room throws IllegalStateException here when the thread carries a coroutine transaction
      // context but has no transaction of its own open.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         // UPDATE OR ABORT: if the new values break a constraint, SQLite undoes this statement and
         // handle() throws, so setTransactionSuccessful() is skipped. A key that matches no row is
         // not an error: zero rows change and the transaction still commits.
         this.updateAdapter.handle(history);
         this.database.setTransactionSuccessful();
      } finally {
         // Runs on both success and failure. Without a prior setTransactionSuccessful() it rolls
         // back the work done since beginTransaction().
         this.database.endTransaction();
      }
   }

   /**
    * Writes the whole list inside one transaction, so either all of it is stored or none of it. An
    * empty list binds nothing and commits an empty transaction.
    */
   @Override
   public void insertAll(final List<TiktokeHistory> histories) {
      // If insert() throws partway through the list, setTransactionSuccessful() is skipped and endTransaction() still runs.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         // Elements are inserted in list order through the same INSERT OR REPLACE. When
         // browsinghistory_id is the conflicting key, a later element replaces an earlier one: a
         // list holding id 5 titled A, then id 5 titled B, leaves one row titled B.
         this.insertAdapter.insert(histories);
         this.database.setTransactionSuccessful();
      } finally {
         // One transaction covers the whole list. A throw on the third element therefore rolls
         // back the first two as well.
         this.database.endTransaction();
      }
   }

   /**
    * Removes every row in one transaction using the shared statement. The number of deleted rows
    * is not passed back to the caller.
    */
   @Override
   public void deleteAll() {
      this.database.assertNotSuspendingTransaction();
      // The statement is taken from deleteAllStatement before beginTransaction() runs. It is passed to release() in the
      // finally block, after endTransaction(), so that call happens even when executeUpdateDelete throws.
      final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
      this.database.beginTransaction();
      try {
         // Returns the number of rows removed, for example 3 for a table of three rows, and that
         // value is ignored here. An empty table simply deletes nothing and still commits.
         _stmt.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
         this.deleteAllStatement.release(_stmt);
      }
   }

   /**
    * Returns every row in whatever order SQLite produces, since the SQL has no ORDER BY. An empty
    * table yields an empty list, never null.
    */
   @Override
   public List<TiktokeHistory> getAll() {
      final String _sql = "SELECT * FROM tiktoke_history";
      // The second argument to acquire() equals the number of ? placeholders in _sql, zero here. Every
      // query in this class keeps the two in step, and they must change together when the SQL is
      // edited.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.database.assertNotSuspendingTransaction();
      // With false, DBUtil.query does not copy the cursor into memory first. The null cancellation
      // signal means the query cannot be cancelled. The cursor stays open until the finally block
      // closes it.
      final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      try {
         // Column indices are looked up by name once, before the loop, so the column order of
         // SELECT * does not matter. If a name is missing, getColumnIndexOrThrow throws, and the
         // finally block still closes the cursor and releases the query.
         final int _cursorIndexOfBrowsingHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browsinghistory_id");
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
         // Presized to the row count so the list does not have to grow while rows are added.
         final List<TiktokeHistory> _result = new ArrayList<TiktokeHistory>(_cursor.getCount());
         // The cursor starts before the first row, so moveToNext() visits each row once, and the
         // loop ends at once for an empty result.
         while (_cursor.moveToNext()) {
            final TiktokeHistory _item;
            final Integer _tmpBrowsingHistoryId;
            // getInt returns a primitive int, which cannot carry NULL. The isNull check runs first
            // so that a NULL column becomes a null Integer, not a number.
            if (_cursor.isNull(_cursorIndexOfBrowsingHistoryId)) {
               _tmpBrowsingHistoryId = null;
            } else {
               _tmpBrowsingHistoryId = _cursor.getInt(_cursorIndexOfBrowsingHistoryId);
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
               // getString returns the stored text as it is, with no trimming or conversion.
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
            // Values are passed by position. Two neighbours of the same type, such as _tmpTitle
            // and _tmpDomain, would still compile if swapped, so this argument order must follow
            // the constructor's parameter order.
            _item = new TiktokeHistory(_tmpBrowsingHistoryId,_tmpSuperUserId,_tmpTitle,_tmpDomain,_tmpUrl,_tmpTimeVisit,_tmpNumberVisits,_tmpChildId,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpFeedType);
            _result.add(_item);
         }
         return _result;
      } finally {
         // The cursor is closed before the pooled query is released, and both calls run even when
         // mapping throws partway through.
         _cursor.close();
         // Hands the RoomSQLiteQuery back to Room's shared pool for reuse, so _statement must not
         // be used after this call.
         _statement.release();
      }
   }

   /**
    * Same row mapping as getAll(), with rows sorted by time_visit from largest to smallest. Under
    * plain text comparison '9' sorts above '10' in this descending order. A NULL time_visit comes
    * last, because SQLite ranks NULL below every value.
    */
   @Override
   public List<TiktokeHistory> getAllDescOrder() {
      final String _sql = "SELECT * FROM tiktoke_history ORDER BY time_visit DESC";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.database.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      try {
         final int _cursorIndexOfBrowsingHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browsinghistory_id");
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
         final List<TiktokeHistory> _result = new ArrayList<TiktokeHistory>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final TiktokeHistory _item;
            final Integer _tmpBrowsingHistoryId;
            if (_cursor.isNull(_cursorIndexOfBrowsingHistoryId)) {
               _tmpBrowsingHistoryId = null;
            } else {
               _tmpBrowsingHistoryId = _cursor.getInt(_cursorIndexOfBrowsingHistoryId);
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
               // The time_visit string each item carries is the same text the ORDER BY compared.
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
            _item = new TiktokeHistory(_tmpBrowsingHistoryId,_tmpSuperUserId,_tmpTitle,_tmpDomain,_tmpUrl,_tmpTimeVisit,_tmpNumberVisits,_tmpChildId,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpFeedType);
            _result.add(_item);
         }
         // The list keeps the order in which the cursor delivered the rows, so callers receive
         // them already sorted by descending time_visit.
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Mirror of getAllDescOrder() with ascending order. Here a NULL time_visit comes first, and
    * text comparison puts '10' before '9'.
    */
   @Override
   public List<TiktokeHistory> getAllASCOrder() {
      final String _sql = "SELECT * FROM tiktoke_history ORDER BY time_visit ASC";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.database.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      try {
         final int _cursorIndexOfBrowsingHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browsinghistory_id");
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
         // As in the other list queries, an empty result still returns an empty, non-null list.
         final List<TiktokeHistory> _result = new ArrayList<TiktokeHistory>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final TiktokeHistory _item;
            final Integer _tmpBrowsingHistoryId;
            if (_cursor.isNull(_cursorIndexOfBrowsingHistoryId)) {
               _tmpBrowsingHistoryId = null;
            } else {
               _tmpBrowsingHistoryId = _cursor.getInt(_cursorIndexOfBrowsingHistoryId);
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
            _item = new TiktokeHistory(_tmpBrowsingHistoryId,_tmpSuperUserId,_tmpTitle,_tmpDomain,_tmpUrl,_tmpTimeVisit,_tmpNumberVisits,_tmpChildId,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpFeedType);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Returns one child's rows whose time_visit equals the given string exactly. A null childId or
    * timeVisit binds NULL, and a comparison with NULL is never true, so such a call returns an
    * empty list.
    */
   @Override
   public List<TiktokeHistory> getAllWebHistorss(final String childId, final String timeVisit) {
      // Both filters use plain equality on the stored value, so a timeVisit that differs in any
      // character, even an extra space, matches nothing. The queries further down use date() to
      // compare only the day part instead.
      final String _sql = "SELECT * FROM tiktoke_history WHERE child_id = ? AND time_visit = ? ORDER BY time_visit DESC";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      // Parameters are bound by position: childId fills the first ? and timeVisit the second,
      // matching their order in the WHERE clause.
      if (childId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, childId);
      }
      if (timeVisit == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, timeVisit);
      }
      this.database.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      try {
         final int _cursorIndexOfBrowsingHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browsinghistory_id");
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
         final List<TiktokeHistory> _result = new ArrayList<TiktokeHistory>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final TiktokeHistory _item;
            final Integer _tmpBrowsingHistoryId;
            if (_cursor.isNull(_cursorIndexOfBrowsingHistoryId)) {
               _tmpBrowsingHistoryId = null;
            } else {
               _tmpBrowsingHistoryId = _cursor.getInt(_cursorIndexOfBrowsingHistoryId);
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
            _item = new TiktokeHistory(_tmpBrowsingHistoryId,_tmpSuperUserId,_tmpTitle,_tmpDomain,_tmpUrl,_tmpTimeVisit,_tmpNumberVisits,_tmpChildId,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpFeedType);
            _result.add(_item);
         }
         // Holds only rows for the requested child and exact time_visit string. An unknown childId
         // yields an empty list.
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Returns one child's rows visited on a given day, keeping only rows whose created_at is after
    * datePrev or is NULL, highest id first. The created_at test is strictly greater: with datePrev
    * one day before currentDate, a row created on currentDate passes and a row created on datePrev
    * fails.
    */
   @Override
   public List<TiktokeHistory> getAllTiktokWithSelectedDate(final String childId, final String currentDate,
      final String datePrev) {
      // date() reduces a stored timestamp to its YYYY-MM-DD day, so any time of day on currentDate
      // matches. currentDate itself is compared without date(), so it must already be in that day
      // form to match. date() returns NULL for text it cannot parse, and such rows fail.
      final String _sql = "SELECT * FROM tiktoke_history WHERE child_id = ? AND date(time_visit) = ? AND (date(created_at) > date(?) OR created_at is null) order by browsinghistory_id desc";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
      // childId, currentDate and datePrev fill the three ? placeholders in order: the child
      // filter, the day to match, and the lower bound on created_at.
      if (childId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, childId);
      }
      if (currentDate == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, currentDate);
      }
      // A null datePrev makes date(?) NULL, so the > test is never true and only rows whose
      // created_at is NULL come back.
      if (datePrev == null) {
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, datePrev);
      }
      this.database.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      try {
         final int _cursorIndexOfBrowsingHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browsinghistory_id");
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
         final List<TiktokeHistory> _result = new ArrayList<TiktokeHistory>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final TiktokeHistory _item;
            final Integer _tmpBrowsingHistoryId;
            if (_cursor.isNull(_cursorIndexOfBrowsingHistoryId)) {
               _tmpBrowsingHistoryId = null;
            } else {
               _tmpBrowsingHistoryId = _cursor.getInt(_cursorIndexOfBrowsingHistoryId);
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
            _item = new TiktokeHistory(_tmpBrowsingHistoryId,_tmpSuperUserId,_tmpTitle,_tmpDomain,_tmpUrl,_tmpTimeVisit,_tmpNumberVisits,_tmpChildId,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpFeedType);
            _result.add(_item);
         }
         // Rows are ordered by browsinghistory_id descending, highest id first, not by time_visit,
         // even though time_visit drives the filter.
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Like getAllTiktokWithSelectedDate(), but over a span of days: the visit day must lie between
    * age14DaysPrev and currentDate. BETWEEN includes both ends, so a span from day A to day A+6
    * covers 7 days. If the first bound is later than the second, no row matches and the list is
    * empty.
    */
   @Override
   public List<TiktokeHistory> getAllTiktokBetweenDates(final String childId, final String age14DaysPrev,
      final String currentDate, final String datePrev) {
      // Both bounds are compared with date(time_visit) as raw text, so they must be day strings in
      // the same YYYY-MM-DD form. In that form, text comparison orders days correctly because it
      // sorts by year, then month, then day.
      final String _sql = "SELECT * FROM tiktoke_history WHERE child_id = ? AND date(time_visit) BETWEEN ? AND ? AND (date(created_at) > date(?) OR created_at is null) order by browsinghistory_id desc";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
      if (childId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, childId);
      }
      // Slots 2 and 3 are the BETWEEN bounds in that order. A null in either makes the BETWEEN
      // test NULL, and the call returns an empty list.
      if (age14DaysPrev == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, age14DaysPrev);
      }
      if (currentDate == null) {
         _statement.bindNull(3);
      } else {
         _statement.bindString(3, currentDate);
      }
      // datePrev fills slot 4, the date(?) in the created_at test. As in the single-day query, a
      // null keeps only rows whose created_at is NULL.
      if (datePrev == null) {
         _statement.bindNull(4);
      } else {
         _statement.bindString(4, datePrev);
      }
      this.database.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      try {
         final int _cursorIndexOfBrowsingHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browsinghistory_id");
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
         final List<TiktokeHistory> _result = new ArrayList<TiktokeHistory>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final TiktokeHistory _item;
            final Integer _tmpBrowsingHistoryId;
            if (_cursor.isNull(_cursorIndexOfBrowsingHistoryId)) {
               _tmpBrowsingHistoryId = null;
            } else {
               _tmpBrowsingHistoryId = _cursor.getInt(_cursorIndexOfBrowsingHistoryId);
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
            _item = new TiktokeHistory(_tmpBrowsingHistoryId,_tmpSuperUserId,_tmpTitle,_tmpDomain,_tmpUrl,_tmpTimeVisit,_tmpNumberVisits,_tmpChildId,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpFeedType);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Returns the created_at of the row with the highest browsinghistory_id, or null. Null comes
    * back in two cases the caller cannot tell apart: the table is empty, or that newest row has no
    * created_at.
    */
   @Override
   public String getLastInsertDataTime() {
      // LIMIT 1 keeps only the top row. SQLite ranks a NULL key below every number, so a row with
      // a NULL browsinghistory_id is picked only when no row has a key.
      final String _sql = "SELECT created_at from tiktoke_history order by browsinghistory_id desc limit 1";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      this.database.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      try {
         final String _result;
         // moveToFirst() returns false on an empty result, which leads to the null below; no read
         // is attempted on a row that does not exist.
         if (_cursor.moveToFirst()) {
            // Index 0 is valid because the SELECT names a single column, created_at.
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
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Returns every row for one child, with the latest time_visit first by text order. A null
    * childId binds NULL, which matches no row, so the result is an empty list.
    */
   @Override
   public List<TiktokeHistory> getAllWebHistoryOfChild(final String childId) {
      // Unlike the day-based queries, there is no created_at or date condition, so rows of any age
      // are included.
      final String _sql = "SELECT * FROM tiktoke_history WHERE child_id = ? ORDER BY time_visit DESC";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      if (childId == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, childId);
      }
      this.database.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
      try {
         final int _cursorIndexOfBrowsingHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browsinghistory_id");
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
         final List<TiktokeHistory> _result = new ArrayList<TiktokeHistory>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final TiktokeHistory _item;
            final Integer _tmpBrowsingHistoryId;
            if (_cursor.isNull(_cursorIndexOfBrowsingHistoryId)) {
               _tmpBrowsingHistoryId = null;
            } else {
               _tmpBrowsingHistoryId = _cursor.getInt(_cursorIndexOfBrowsingHistoryId);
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
            _item = new TiktokeHistory(_tmpBrowsingHistoryId,_tmpSuperUserId,_tmpTitle,_tmpDomain,_tmpUrl,_tmpTimeVisit,_tmpNumberVisits,_tmpChildId,_tmpDeleted,_tmpCreatedAt,_tmpUpdatedAt,_tmpFeedType);
            _result.add(_item);
         }
         // A new list is built on each call, so changing it affects neither the table nor later
         // results.
         return _result;
      } finally {
         // Same cleanup as the other queries: close the cursor, then return the query to the pool,
         // even if mapping threw.
         _cursor.close();
         _statement.release();
      }
   }
}
