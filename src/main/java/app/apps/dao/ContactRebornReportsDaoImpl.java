/*
 * Maps rows of the contacts_reports table to ContactsRebornReportsModel objects and back,
 * implementing ContactRebornReportsDao on top of a Room database. The constructor builds one
 * insertion adapter, one update adapter and three reusable statements against a single
 * RoomDatabase. The write methods borrow these, run them inside a transaction and hand the shared
 * statements back in finally blocks. Each read method builds a pooled RoomSQLiteQuery, binds its
 * text arguments, walks the cursor and copies all ten columns into new model objects, turning SQL
 * NULL into Java null field by field. Every query and write method first runs Room's check against
 * being called inside a suspending transaction, so all of them are blocking calls.
 */
package app.apps.dao;

import aaaa.room.daos.ContactRebornReportsDao;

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

import seldaLin.models.ContactsRebornReportsModel;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ContactRebornReportsDaoImpl implements ContactRebornReportsDao {
  /**
   * Database that owns the connection and the transactions; every adapter and shared statement
   * below is built against this same instance, so their statements run on its connection and take
   * part in the transactions the DAO methods open on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole model as one row; because its SQL is INSERT OR REPLACE, a row that collides on
   * a unique column such as an existing id is deleted and replaced instead of raising a conflict
   * error.
   */
  private final EntityInsertionAdapter<ContactsRebornReportsModel> __insertAdapterOfContactsRebornReportsModel;

  /**
   * Rewrites every column of the row whose id equals the model's id; only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<ContactsRebornReportsModel> __updateAdapterOfContactsRebornReportsModel;

  /**
   * Compiled statement reused by deleteAll; each acquire must be matched by a release so the next
   * call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Sets is_watched on every row of one child that has a given contact_id, so a single execution
   * can change several rows.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateContactIdStatement;

  /**
   * Sets is_watched on the rows of one child that have a given id, which is narrower than the
   * contact_id form above.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateContactItemStatement;

  /**
   * Only builds the adapters and statement holders; no SQL runs until a DAO method acquires a
   * statement from one of them.
   */
  public ContactRebornReportsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfContactsRebornReportsModel = new EntityInsertionAdapter<ContactsRebornReportsModel>(__db) {
      @Override
      public String createQuery() {
        // The ten column names and their order here fix the 1-based positions used in bind below,
        // so adding or reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `contacts_reports` (`id`,`child_id`,`contact_id`,`name`,`email`,`phone_mobile`,`is_watched`,`feed_type`,`created_at`,`contact_time`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContactsRebornReportsModel entity) {
        // Each nullable field is checked first so a missing value is stored as SQL NULL; passing a
        // null Integer straight to bindLong would throw on unboxing.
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
        if (entity.getContact_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getContact_id());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmail());
        }
        if (entity.getPhone_mobile() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhone_mobile());
        }
        // is_watched is an Integer widened to long for binding; for example 1 is stored as the
        // integer 1, and null becomes NULL rather than 0.
        if (entity.is_watched() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.is_watched());
        }
        if (entity.getFeed_type() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFeed_type());
        }
        if (entity.getCreated_at() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCreated_at());
        }
        if (entity.getContact_time() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getContact_time());
        }
      }
    };
    this.__updateAdapterOfContactsRebornReportsModel = new EntityDeletionOrUpdateAdapter<ContactsRebornReportsModel>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: in SET, where it writes the key back with the same value, and in
        // WHERE to pick the row; with eleven placeholders, bind must fill position 11 with the id
        // again.
        return "UPDATE OR ABORT `contacts_reports` SET `id` = ?,`child_id` = ?,`contact_id` = ?,`name` = ?,`email` = ?,`phone_mobile` = ?,`is_watched` = ?,`feed_type` = ?,`created_at` = ?,`contact_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ContactsRebornReportsModel entity) {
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
        if (entity.getContact_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getContact_id());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getEmail());
        }
        if (entity.getPhone_mobile() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhone_mobile());
        }
        if (entity.is_watched() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.is_watched());
        }
        if (entity.getFeed_type() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFeed_type());
        }
        if (entity.getCreated_at() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCreated_at());
        }
        if (entity.getContact_time() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getContact_time());
        }
        // Position 11 feeds the WHERE clause; when the model's id is null, id = NULL is never true
        // in SQL, so the update changes no row and raises no error.
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getId());
        }
      }
    };
    // Removes every row of the table, for all children at once.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contacts_reports";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContactIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is is_watched, contact_id, child_id; updateContactWithContactId must
        // bind in exactly this order.
        final String _query = "UPDATE contacts_reports SET is_watched = ? WHERE contact_id = ? AND child_id = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateContactItemStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is is_watched, id, child_id; updateContactItem must bind in exactly
        // this order.
        final String _query = "UPDATE contacts_reports SET is_watched = ? WHERE id = ? AND child_id = ? ";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed because every column maps directly to an Integer or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAll() {
    // Room's guard that throws if this blocking method is called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends, so
    // it stays held for the whole write.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Without this mark, endTransaction rolls the delete back instead of committing it.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception alike, so a failed delete leaves the table unchanged and
      // the statement is still returned for reuse.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ContactsRebornReportsModel> getAll() {
    // No ORDER BY, so rows come back in whatever order SQLite scans them; getAllASCOrder and
    // getAllDescOrder are the sorted forms.
    final String _sql = "SELECT * FROM contacts_reports";
    // The second argument is the number of ? placeholders to bind, zero here because this query
    // takes none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory and null means no cancellation
    // signal, so the live cursor must be closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if a column is missing, which SELECT * over this table avoids.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_mobile");
      final int _cursorIndexOfIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watched");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfContactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_time");
      // getCount sizes the list up front; on an empty table it is 0, the loop never runs, and an
      // empty list rather than null is returned.
      final List<ContactsRebornReportsModel> _result = new ArrayList<ContactsRebornReportsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactsRebornReportsModel _item;
        final Integer _tmpId;
        // Each Integer column is tested with isNull first because getInt on a NULL column gives 0,
        // which would lose the difference between a missing value and a real zero.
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
        // Strings get the same test so a NULL column always yields null, whatever getString would
        // do with it.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPhone_mobile;
        if (_cursor.isNull(_cursorIndexOfPhoneMobile)) {
          _tmpPhone_mobile = null;
        } else {
          _tmpPhone_mobile = _cursor.getString(_cursorIndexOfPhoneMobile);
        }
        final Integer _tmpIs_watched;
        if (_cursor.isNull(_cursorIndexOfIsWatched)) {
          _tmpIs_watched = null;
        } else {
          _tmpIs_watched = _cursor.getInt(_cursorIndexOfIsWatched);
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
        final String _tmpContact_time;
        if (_cursor.isNull(_cursorIndexOfContactTime)) {
          _tmpContact_time = null;
        } else {
          _tmpContact_time = _cursor.getString(_cursorIndexOfContactTime);
        }
        // Constructor arguments follow the table's column order; swapping two same-typed arguments
        // such as name and email would still compile but would mix up the fields.
        _item = new ContactsRebornReportsModel(_tmpId,_tmpChild_id,_tmpContact_id,_tmpName,_tmpEmail,_tmpPhone_mobile,_tmpIs_watched,_tmpFeed_type,_tmpCreated_at,_tmpContact_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query back to Room's pool happen even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactsRebornReportsModel> getAllASCOrder() {
    // Sorts by created_at as stored text, so the order matches time order only when every value
    // uses the same lexicographically sortable format; rows with NULL created_at come first in
    // ascending order.
    final String _sql = "SELECT * FROM contacts_reports ORDER BY created_at ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The mapping from here on repeats getAll row for row, so a change to the model's
      // constructor has to be made in every such loop in this class.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_mobile");
      final int _cursorIndexOfIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watched");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfContactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_time");
      final List<ContactsRebornReportsModel> _result = new ArrayList<ContactsRebornReportsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactsRebornReportsModel _item;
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
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPhone_mobile;
        if (_cursor.isNull(_cursorIndexOfPhoneMobile)) {
          _tmpPhone_mobile = null;
        } else {
          _tmpPhone_mobile = _cursor.getString(_cursorIndexOfPhoneMobile);
        }
        final Integer _tmpIs_watched;
        if (_cursor.isNull(_cursorIndexOfIsWatched)) {
          _tmpIs_watched = null;
        } else {
          _tmpIs_watched = _cursor.getInt(_cursorIndexOfIsWatched);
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
        final String _tmpContact_time;
        if (_cursor.isNull(_cursorIndexOfContactTime)) {
          _tmpContact_time = null;
        } else {
          _tmpContact_time = _cursor.getString(_cursorIndexOfContactTime);
        }
        _item = new ContactsRebornReportsModel(_tmpId,_tmpChild_id,_tmpContact_id,_tmpName,_tmpEmail,_tmpPhone_mobile,_tmpIs_watched,_tmpFeed_type,_tmpCreated_at,_tmpContact_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactsRebornReportsModel> getAllContactsBetweenDate(String childId, String date,
      String date1) {
    // BETWEEN is inclusive at both ends, and date() reduces created_at to YYYY-MM-DD text, so the
    // bounds are compared as text and should use that same form; a created_at that date() cannot
    // parse yields NULL and that row is left out.
    final String _sql = "SELECT * FROM contacts_reports WHERE child_id = ? AND date(created_at) BETWEEN ? AND ?";
    // Three placeholders, bound below in the order child_id, lower bound, upper bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null childId binds NULL, and child_id = NULL is never true, so the result is then an empty
    // list rather than every child's rows.
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // If date is later than date1, BETWEEN matches nothing and an empty list comes back rather
    // than the swapped range.
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (date1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date1);
    }
    __db.assertNotSuspendingTransaction();
    // Cursor setup and the mapping loop below match getAll; only the WHERE filter differs.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_mobile");
      final int _cursorIndexOfIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watched");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfContactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_time");
      final List<ContactsRebornReportsModel> _result = new ArrayList<ContactsRebornReportsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactsRebornReportsModel _item;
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
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPhone_mobile;
        if (_cursor.isNull(_cursorIndexOfPhoneMobile)) {
          _tmpPhone_mobile = null;
        } else {
          _tmpPhone_mobile = _cursor.getString(_cursorIndexOfPhoneMobile);
        }
        final Integer _tmpIs_watched;
        if (_cursor.isNull(_cursorIndexOfIsWatched)) {
          _tmpIs_watched = null;
        } else {
          _tmpIs_watched = _cursor.getInt(_cursorIndexOfIsWatched);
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
        final String _tmpContact_time;
        if (_cursor.isNull(_cursorIndexOfContactTime)) {
          _tmpContact_time = null;
        } else {
          _tmpContact_time = _cursor.getString(_cursorIndexOfContactTime);
        }
        _item = new ContactsRebornReportsModel(_tmpId,_tmpChild_id,_tmpContact_id,_tmpName,_tmpEmail,_tmpPhone_mobile,_tmpIs_watched,_tmpFeed_type,_tmpCreated_at,_tmpContact_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactsRebornReportsModel> getAllContactsReportOfChild(String childId) {
    // Rows of one child only, newest first by created_at compared as text.
    final String _sql = "SELECT * FROM contacts_reports WHERE child_id = ? ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null childId binds NULL and so matches no row, giving an empty list.
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    __db.assertNotSuspendingTransaction();
    // Mapping below is the same per-row copy as in getAll.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_mobile");
      final int _cursorIndexOfIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watched");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfContactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_time");
      final List<ContactsRebornReportsModel> _result = new ArrayList<ContactsRebornReportsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactsRebornReportsModel _item;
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
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPhone_mobile;
        if (_cursor.isNull(_cursorIndexOfPhoneMobile)) {
          _tmpPhone_mobile = null;
        } else {
          _tmpPhone_mobile = _cursor.getString(_cursorIndexOfPhoneMobile);
        }
        final Integer _tmpIs_watched;
        if (_cursor.isNull(_cursorIndexOfIsWatched)) {
          _tmpIs_watched = null;
        } else {
          _tmpIs_watched = _cursor.getInt(_cursorIndexOfIsWatched);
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
        final String _tmpContact_time;
        if (_cursor.isNull(_cursorIndexOfContactTime)) {
          _tmpContact_time = null;
        } else {
          _tmpContact_time = _cursor.getString(_cursorIndexOfContactTime);
        }
        _item = new ContactsRebornReportsModel(_tmpId,_tmpChild_id,_tmpContact_id,_tmpName,_tmpEmail,_tmpPhone_mobile,_tmpIs_watched,_tmpFeed_type,_tmpCreated_at,_tmpContact_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactsRebornReportsModel> getAllContactsWithDate(String childId, String date) {
    // Both sides pass through date(), so an argument holding a full timestamp and one holding a
    // plain date both match every row created on that calendar day; an argument date() cannot
    // parse becomes NULL and matches nothing.
    final String _sql = "SELECT * FROM contacts_reports WHERE child_id = ? AND date(created_at) = date(?)";
    // Two placeholders: child_id first, then the day to match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // Mapping below is the same per-row copy as in getAll.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_mobile");
      final int _cursorIndexOfIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watched");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfContactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_time");
      final List<ContactsRebornReportsModel> _result = new ArrayList<ContactsRebornReportsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactsRebornReportsModel _item;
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
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPhone_mobile;
        if (_cursor.isNull(_cursorIndexOfPhoneMobile)) {
          _tmpPhone_mobile = null;
        } else {
          _tmpPhone_mobile = _cursor.getString(_cursorIndexOfPhoneMobile);
        }
        final Integer _tmpIs_watched;
        if (_cursor.isNull(_cursorIndexOfIsWatched)) {
          _tmpIs_watched = null;
        } else {
          _tmpIs_watched = _cursor.getInt(_cursorIndexOfIsWatched);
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
        final String _tmpContact_time;
        if (_cursor.isNull(_cursorIndexOfContactTime)) {
          _tmpContact_time = null;
        } else {
          _tmpContact_time = _cursor.getString(_cursorIndexOfContactTime);
        }
        _item = new ContactsRebornReportsModel(_tmpId,_tmpChild_id,_tmpContact_id,_tmpName,_tmpEmail,_tmpPhone_mobile,_tmpIs_watched,_tmpFeed_type,_tmpCreated_at,_tmpContact_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ContactsRebornReportsModel> getAllDescOrder() {
    // Same text ordering as getAllASCOrder but reversed, so rows with NULL created_at come last;
    // unlike getAllContactsReportOfChild it spans every child.
    final String _sql = "SELECT * FROM contacts_reports ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Mapping below is the same per-row copy as in getAll.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhoneMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_mobile");
      final int _cursorIndexOfIsWatched = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watched");
      final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfContactTime = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_time");
      final List<ContactsRebornReportsModel> _result = new ArrayList<ContactsRebornReportsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ContactsRebornReportsModel _item;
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
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPhone_mobile;
        if (_cursor.isNull(_cursorIndexOfPhoneMobile)) {
          _tmpPhone_mobile = null;
        } else {
          _tmpPhone_mobile = _cursor.getString(_cursorIndexOfPhoneMobile);
        }
        final Integer _tmpIs_watched;
        if (_cursor.isNull(_cursorIndexOfIsWatched)) {
          _tmpIs_watched = null;
        } else {
          _tmpIs_watched = _cursor.getInt(_cursorIndexOfIsWatched);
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
        final String _tmpContact_time;
        if (_cursor.isNull(_cursorIndexOfContactTime)) {
          _tmpContact_time = null;
        } else {
          _tmpContact_time = _cursor.getString(_cursorIndexOfContactTime);
        }
        _item = new ContactsRebornReportsModel(_tmpId,_tmpChild_id,_tmpContact_id,_tmpName,_tmpEmail,_tmpPhone_mobile,_tmpIs_watched,_tmpFeed_type,_tmpCreated_at,_tmpContact_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getLastContactDetails() {
    // Orders by datetime(created_at) rather than the raw text, so values in any format SQLite's
    // datetime() understands compare by time; values it cannot parse become NULL and sort after
    // all others in descending order, so one of them is picked only when no value parses.
    final String _sql = "SELECT created_at FROM contacts_reports order by datetime(created_at) desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst is false on an empty table, which gives null; a newest row whose created_at is
      // NULL also gives null, so callers cannot tell the two cases apart.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // Column 0 is the raw stored created_at text, not the normalised datetime() value used
          // for ordering.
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

  @Override
  public void insert(ContactsRebornReportsModel contactModel) {
    __db.assertNotSuspendingTransaction();
    // Wrapping the single insert in a transaction commits it as one unit; if the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      // Goes through INSERT OR REPLACE, so inserting a model whose id already exists overwrites
      // that row rather than failing.
      __insertAdapterOfContactsRebornReportsModel.insert(contactModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<ContactsRebornReportsModel> objectList) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so a failure on any element rolls back every row
    // already inserted in this call.
    __db.beginTransaction();
    try {
      // An empty list inserts nothing and commits an empty transaction; two elements with the same
      // id follow INSERT OR REPLACE, so the later element is the one kept.
      __insertAdapterOfContactsRebornReportsModel.insert(objectList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ContactsRebornReportsModel contactModel) {
    __db.assertNotSuspendingTransaction();
    // The transaction ensures a constraint failure under UPDATE OR ABORT leaves the table as it
    // was before the call.
    __db.beginTransaction();
    try {
      // handle binds the model through the update adapter and runs it; the changed-row count it
      // returns is ignored, so an update that matches no row passes silently.
      __updateAdapterOfContactsRebornReportsModel.handle(contactModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateContactItem(String id, int is_watched, String childId) {
    __db.assertNotSuspendingTransaction();
    // Binding follows the SQL placeholder order is_watched, id, child_id, which differs from this
    // method's parameter order, so positions must follow the query, not the signature.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContactItemStatement.acquire();
    int _argIndex = 1;
    // is_watched is a primitive int, so it is never NULL here; it is widened to long, for example
    // 0 stored as the integer 0.
    _stmt.bindLong(_argIndex, is_watched);
    _argIndex = 2;
    // A null id or childId binds NULL, which no row equals, so the call then changes nothing and
    // reports nothing.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 3;
    if (childId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, childId);
    }
    // As in deleteAll, the statement stays held across the transaction and is released in finally
    // even when the update throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateContactItemStatement.release(_stmt);
    }
  }

  @Override
  public void updateContactWithContactId(String contactId, int is_watched, String childId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateContactIdStatement.acquire();
    int _argIndex = 1;
    // Position 1 is is_watched, matching the first placeholder of the shared statement; contact_id
    // and child_id follow at 2 and 3.
    _stmt.bindLong(_argIndex, is_watched);
    _argIndex = 2;
    // A null contactId binds NULL and matches no row, leaving the table unchanged.
    if (contactId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contactId);
    }
    _argIndex = 3;
    if (childId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, childId);
    }
    // The update runs as its own transaction, so either every matching row changes or, on failure,
    // none does.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the compiled statement for reuse by the next call even after
      // an exception.
      __preparedStmtOfUpdateContactIdStatement.release(_stmt);
    }
  }
}
