/*
 * Stores and reads promotion rows in the SQLite table promotions_reborn through Room, converting
 * each row to and from a RebornPromotionModel with fourteen nullable fields. The constructor
 * builds two reusable write helpers: an insertion adapter whose INSERT OR REPLACE statement is
 * filled by its bind method, and a shared DELETE statement. Each write runs in its own
 * transaction. Each read acquires a pooled RoomSQLiteQuery, binds a date string or id, opens a
 * cursor through DBUtil.query, copies columns into models by column name, and finally closes the
 * cursor and releases the query. The date filters compare values through SQLite's datetime(), so
 * stored and passed strings must be in a form it parses.
 */
package app.apps.dao;

import aaaa.room.daos.RebornPromotionDao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import seldaLin.models.RebornPromotionModel;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Every method blocks and runs on the caller's thread. Callers choose that thread, and Room's own
 * checks refuse main-thread database access unless the database was built to allow it.
 */
public final class RebornPromotionDaoImpl implements RebornPromotionDao {
  /**
   * Shared by both statement helpers and by every query below; all transactions begin and end on
   * this instance.
   */
  private final RoomDatabase __db;

  /**
   * Built once and used by both insert and insertAll. It supplies the INSERT OR REPLACE text and
   * fills each entity's values through bind.
   */
  private final EntityInsertionAdapter<RebornPromotionModel> __insertionAdapterOfInsert;

  /**
   * Reusable DELETE statement: acquire hands one out and release returns it, and deleteAll pairs
   * the two calls in its finally block so the statement is always returned.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only wires the two statement helpers to the database; no SQL is executed while constructing.
   */
  public RebornPromotionDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInsert = new EntityInsertionAdapter<RebornPromotionModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes with an existing row on the primary key or a unique
        // column removes that row and takes its place, so inserting a promotion whose key is
        // already stored overwrites it instead of failing. The fourteen placeholders follow the
        // column list in order, and bind fills them by that same position.
        return "INSERT OR REPLACE INTO `promotions_reborn` (`id`,`agent`,`auto_serve`,`billing_status`,`data`,`end_date`,`event`,`frequency_time`,`language_id`,`language_code`,`name`,`notification_type`,`start_date`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder indexes are 1-based and match the column list above: id is 1 and status is 14.
      // Each getter is tested for null before binding, because unboxing a null Integer for
      // bindLong would throw; a null value is stored as SQL NULL instead.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final RebornPromotionModel entity) {
        // A null id is written as NULL, not as 0, so it never collides with a stored id of 0
        // through the OR REPLACE rule.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getAgent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAgent());
        }
        // auto_serve, frequency_time, language_id and status are the integer columns and go
        // through bindLong, widening each Integer; every other field is bound as text.
        if (entity.getAuto_serve() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getAuto_serve());
        }
        if (entity.getBilling_status() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getBilling_status());
        }
        if (entity.getData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getData());
        }
        // end_date and start_date are stored exactly as the model holds them, with no parsing
        // here. The read queries later wrap them in datetime(), so a string it cannot parse makes
        // that row vanish from every date filter while still showing up in getAll and
        // getSelectedPromo.
        if (entity.getEnd_date() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getEnd_date());
        }
        if (entity.getEvent() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEvent());
        }
        if (entity.getFrequency_time() == null) {
          statement.bindNull(8);
        } else {
          // frequency_time at slot 8 and language_id at slot 9 are bound as integers, keeping
          // their slots in step with the column list.
          statement.bindLong(8, entity.getFrequency_time());
        }
        if (entity.getLanguage_id() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getLanguage_id());
        }
        if (entity.getLanguage_code() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getLanguage_code());
        }
        if (entity.getName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getName());
        }
        if (entity.getNotification_type() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getNotification_type());
        }
        if (entity.getStart_date() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getStart_date());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getStatus());
        }
      }
    };
    // Holds the table-wide delete for deleteAll; as a shared statement it is compiled once and
    // reused rather than rebuilt on each call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in promotions_reborn is removed.
        final String _query = "DELETE FROM promotions_reborn";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps straight to a String or an Integer, with no
   * type converter involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final RebornPromotionModel promotionModel) {
    // Throws if this blocking call is made from inside a suspending Room transaction, where it
    // could deadlock.
    __db.assertNotSuspendingTransaction();
    // The row is committed only when setTransactionSuccessful is reached. If the insert throws,
    // that step is skipped and endTransaction in finally rolls the transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInsert.insert(promotionModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<RebornPromotionModel> promotionModelList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written inside one transaction, so either every row lands or none do.
      // Example: with three models where the third fails, the first two are rolled back as well
      // and the table is left as it was. An empty list commits a transaction that changed nothing.
      __insertionAdapterOfInsert.insert(promotionModelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after endTransaction, so the
    // statement is returned even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is discarded; callers get no indication of how many
      // rows went.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes last because the statement must not be handed back while it may still be
      // executing.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<RebornPromotionModel> getExpirePromotion(final String date) {
    // Returns rows whose end_date is strictly earlier than date, earliest start first. datetime()
    // normalises both sides to 'YYYY-MM-DD HH:MM:SS' text, so the plain text comparison follows
    // time order. A row ending exactly at date is not returned, and neither is one whose end_date
    // datetime() cannot parse, because that yields NULL.
    final String _query = "SELECT * from promotions_reborn Where datetime(end_date) < datetime(?) order by datetime(start_date) asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_query, 1);
    int _argIndex = 1;
    // A null date binds NULL. datetime(NULL) is NULL and any comparison with it is never true, so
    // the method then returns an empty list rather than null.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the caller's thread and returns an open cursor, which the finally block
    // below must close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the row loop. getColumnIndexOrThrow
      // throws if a name is missing from the result, so a renamed column fails here instead of
      // silently reading the wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
      final int _cursorIndexOfAutoServe = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_serve");
      final int _cursorIndexOfBillingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_status");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfFrequencyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_time");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_type");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // getCount sizes the list up front, so adding each row never regrows the backing array.
      final List<RebornPromotionModel> _result = new ArrayList<RebornPromotionModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and ends the loop; an
      // empty result skips the loop and returns an empty list.
      while (_cursor.moveToNext()) {
        final RebornPromotionModel _item;
        final Integer _tmpId;
        // getInt can only yield a primitive int, so a NULL cell has to be detected first to keep
        // the model's field null instead of a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAgent;
        if (_cursor.isNull(_cursorIndexOfAgent)) {
          _tmpAgent = null;
        } else {
          _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
        }
        final Integer _tmpAuto_serve;
        if (_cursor.isNull(_cursorIndexOfAutoServe)) {
          _tmpAuto_serve = null;
        } else {
          _tmpAuto_serve = _cursor.getInt(_cursorIndexOfAutoServe);
        }
        final String _tmpBilling_status;
        if (_cursor.isNull(_cursorIndexOfBillingStatus)) {
          _tmpBilling_status = null;
        } else {
          _tmpBilling_status = _cursor.getString(_cursorIndexOfBillingStatus);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final String _tmpEnd_date;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEnd_date = null;
        } else {
          _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        final Integer _tmpFrequency_time;
        if (_cursor.isNull(_cursorIndexOfFrequencyTime)) {
          _tmpFrequency_time = null;
        } else {
          _tmpFrequency_time = _cursor.getInt(_cursorIndexOfFrequencyTime);
        }
        final Integer _tmpLanguage_id;
        if (_cursor.isNull(_cursorIndexOfLanguageId)) {
          _tmpLanguage_id = null;
        } else {
          _tmpLanguage_id = _cursor.getInt(_cursorIndexOfLanguageId);
        }
        final String _tmpLanguage_code;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguage_code = null;
        } else {
          _tmpLanguage_code = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNotification_type;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _tmpNotification_type = null;
        } else {
          _tmpNotification_type = _cursor.getString(_cursorIndexOfNotificationType);
        }
        final String _tmpStart_date;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStart_date = null;
        } else {
          _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        // Arguments go in the model constructor's parameter order. Several are Strings, so
        // swapping two of them, such as name and event, would still compile but would store values
        // in the wrong fields.
        _item = new RebornPromotionModel(_tmpId,_tmpAgent,_tmpAuto_serve,_tmpBilling_status,_tmpData,_tmpEnd_date,_tmpEvent,_tmpFrequency_time,_tmpLanguage_id,_tmpLanguage_code,_tmpName,_tmpNotification_type,_tmpStart_date,_tmpStatus);
        _result.add(_item);
      }
      // The list is returned before the finally block runs, which does not affect the
      // already-built models.
      return _result;
    } finally {
      // The cursor is closed and the query released back to RoomSQLiteQuery's pool even when
      // mapping throws. Once released, the statement may be reused for another query and must not
      // be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RebornPromotionModel getSelectedPromo(final int id) {
    // Primary lookup by id. limit 1 stops after the first match; if no row has that id, the method
    // returns null, so callers must check for it.
    final String _query = "SELECT * from promotions_reborn Where id = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_query, 1);
    int _argIndex = 1;
    // id is a primitive int, so unlike the date queries there is no null case to bind.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
      final int _cursorIndexOfAutoServe = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_serve");
      final int _cursorIndexOfBillingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_status");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfFrequencyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_time");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_type");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final RebornPromotionModel _result;
      // moveToFirst is false on an empty result, which leads to the null branch below; only the
      // first row would ever be read.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAgent;
        if (_cursor.isNull(_cursorIndexOfAgent)) {
          _tmpAgent = null;
        } else {
          _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
        }
        final Integer _tmpAuto_serve;
        if (_cursor.isNull(_cursorIndexOfAutoServe)) {
          _tmpAuto_serve = null;
        } else {
          _tmpAuto_serve = _cursor.getInt(_cursorIndexOfAutoServe);
        }
        final String _tmpBilling_status;
        if (_cursor.isNull(_cursorIndexOfBillingStatus)) {
          _tmpBilling_status = null;
        } else {
          _tmpBilling_status = _cursor.getString(_cursorIndexOfBillingStatus);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final String _tmpEnd_date;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEnd_date = null;
        } else {
          _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        final Integer _tmpFrequency_time;
        if (_cursor.isNull(_cursorIndexOfFrequencyTime)) {
          _tmpFrequency_time = null;
        } else {
          _tmpFrequency_time = _cursor.getInt(_cursorIndexOfFrequencyTime);
        }
        final Integer _tmpLanguage_id;
        if (_cursor.isNull(_cursorIndexOfLanguageId)) {
          _tmpLanguage_id = null;
        } else {
          _tmpLanguage_id = _cursor.getInt(_cursorIndexOfLanguageId);
        }
        final String _tmpLanguage_code;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguage_code = null;
        } else {
          _tmpLanguage_code = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNotification_type;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _tmpNotification_type = null;
        } else {
          _tmpNotification_type = _cursor.getString(_cursorIndexOfNotificationType);
        }
        final String _tmpStart_date;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStart_date = null;
        } else {
          _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result = new RebornPromotionModel(_tmpId,_tmpAgent,_tmpAuto_serve,_tmpBilling_status,_tmpData,_tmpEnd_date,_tmpEvent,_tmpFrequency_time,_tmpLanguage_id,_tmpLanguage_code,_tmpName,_tmpNotification_type,_tmpStart_date,_tmpStatus);
      } else {
        // No matching id reaches this branch, so the method returns null rather than throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RebornPromotionModel getRunningPromotion(final String date) {
    // A promotion is running when its start is strictly before date and its end strictly after it,
    // so one that starts or ends exactly at date does not qualify. Sorting by start descending
    // with limit 1 picks the most recently started one. Example: two rows starting one and three
    // days before date, both ending after it, yield the one started one day before.
    final String _query = "SELECT * from promotions_reborn Where datetime(start_date) < datetime(?) AND datetime(end_date) > datetime(?) order by datetime(start_date) desc limit 1";
    // Two placeholders, both bound to the same date below: the first for the start test, the
    // second for the end test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_query, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The second slot repeats the same null check, because SQLite numbered placeholders each need
    // their own binding.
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
      final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
      final int _cursorIndexOfAutoServe = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_serve");
      final int _cursorIndexOfBillingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_status");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfFrequencyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_time");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_type");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final RebornPromotionModel _result;
      // An empty result, including the case of a null date where both comparisons fail, leaves the
      // cursor without a first row and the method returns null.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAgent;
        if (_cursor.isNull(_cursorIndexOfAgent)) {
          _tmpAgent = null;
        } else {
          _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
        }
        final Integer _tmpAuto_serve;
        if (_cursor.isNull(_cursorIndexOfAutoServe)) {
          _tmpAuto_serve = null;
        } else {
          _tmpAuto_serve = _cursor.getInt(_cursorIndexOfAutoServe);
        }
        final String _tmpBilling_status;
        if (_cursor.isNull(_cursorIndexOfBillingStatus)) {
          _tmpBilling_status = null;
        } else {
          _tmpBilling_status = _cursor.getString(_cursorIndexOfBillingStatus);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final String _tmpEnd_date;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEnd_date = null;
        } else {
          _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        final Integer _tmpFrequency_time;
        if (_cursor.isNull(_cursorIndexOfFrequencyTime)) {
          _tmpFrequency_time = null;
        } else {
          _tmpFrequency_time = _cursor.getInt(_cursorIndexOfFrequencyTime);
        }
        final Integer _tmpLanguage_id;
        if (_cursor.isNull(_cursorIndexOfLanguageId)) {
          _tmpLanguage_id = null;
        } else {
          _tmpLanguage_id = _cursor.getInt(_cursorIndexOfLanguageId);
        }
        final String _tmpLanguage_code;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguage_code = null;
        } else {
          _tmpLanguage_code = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNotification_type;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _tmpNotification_type = null;
        } else {
          _tmpNotification_type = _cursor.getString(_cursorIndexOfNotificationType);
        }
        final String _tmpStart_date;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStart_date = null;
        } else {
          _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result = new RebornPromotionModel(_tmpId,_tmpAgent,_tmpAuto_serve,_tmpBilling_status,_tmpData,_tmpEnd_date,_tmpEvent,_tmpFrequency_time,_tmpLanguage_id,_tmpLanguage_code,_tmpName,_tmpNotification_type,_tmpStart_date,_tmpStatus);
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
  public List<RebornPromotionModel> getRunningPromotionList(final String date) {
    // Same running window as getRunningPromotion but with every match returned, latest start
    // first. Its first element is the row that method returns for the same date, except when
    // several rows share that start_date and SQLite's order among them can differ.
    final String _query = "SELECT * from promotions_reborn Where datetime(start_date) < datetime(?) AND datetime(end_date) > datetime(?) order by datetime(start_date) desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_query, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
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
      final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
      final int _cursorIndexOfAutoServe = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_serve");
      final int _cursorIndexOfBillingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_status");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfFrequencyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_time");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_type");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<RebornPromotionModel> _result = new ArrayList<RebornPromotionModel>(_cursor.getCount());
      // One model is built for each row; the list keeps the query's start-descending order.
      while (_cursor.moveToNext()) {
        final RebornPromotionModel _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAgent;
        if (_cursor.isNull(_cursorIndexOfAgent)) {
          _tmpAgent = null;
        } else {
          _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
        }
        final Integer _tmpAuto_serve;
        if (_cursor.isNull(_cursorIndexOfAutoServe)) {
          _tmpAuto_serve = null;
        } else {
          _tmpAuto_serve = _cursor.getInt(_cursorIndexOfAutoServe);
        }
        final String _tmpBilling_status;
        if (_cursor.isNull(_cursorIndexOfBillingStatus)) {
          _tmpBilling_status = null;
        } else {
          _tmpBilling_status = _cursor.getString(_cursorIndexOfBillingStatus);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final String _tmpEnd_date;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEnd_date = null;
        } else {
          _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        final Integer _tmpFrequency_time;
        if (_cursor.isNull(_cursorIndexOfFrequencyTime)) {
          _tmpFrequency_time = null;
        } else {
          _tmpFrequency_time = _cursor.getInt(_cursorIndexOfFrequencyTime);
        }
        final Integer _tmpLanguage_id;
        if (_cursor.isNull(_cursorIndexOfLanguageId)) {
          _tmpLanguage_id = null;
        } else {
          _tmpLanguage_id = _cursor.getInt(_cursorIndexOfLanguageId);
        }
        final String _tmpLanguage_code;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguage_code = null;
        } else {
          _tmpLanguage_code = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNotification_type;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _tmpNotification_type = null;
        } else {
          _tmpNotification_type = _cursor.getString(_cursorIndexOfNotificationType);
        }
        final String _tmpStart_date;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStart_date = null;
        } else {
          _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item = new RebornPromotionModel(_tmpId,_tmpAgent,_tmpAuto_serve,_tmpBilling_status,_tmpData,_tmpEnd_date,_tmpEvent,_tmpFrequency_time,_tmpLanguage_id,_tmpLanguage_code,_tmpName,_tmpNotification_type,_tmpStart_date,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RebornPromotionModel> getUpComingPromotion(final String date) {
    // Rows whose start is strictly after date, soonest first. A promotion starting exactly at date
    // falls into neither this list nor the running queries, since all of those tests use strict
    // comparisons.
    final String _query = "SELECT * from promotions_reborn Where datetime(start_date) > datetime(?) order by datetime(start_date) asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_query, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
      final int _cursorIndexOfAutoServe = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_serve");
      final int _cursorIndexOfBillingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_status");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfFrequencyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_time");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_type");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Sized from the cursor's row count; an empty result or a null date gives an empty list.
      final List<RebornPromotionModel> _result = new ArrayList<RebornPromotionModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RebornPromotionModel _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAgent;
        if (_cursor.isNull(_cursorIndexOfAgent)) {
          _tmpAgent = null;
        } else {
          _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
        }
        final Integer _tmpAuto_serve;
        if (_cursor.isNull(_cursorIndexOfAutoServe)) {
          _tmpAuto_serve = null;
        } else {
          _tmpAuto_serve = _cursor.getInt(_cursorIndexOfAutoServe);
        }
        final String _tmpBilling_status;
        if (_cursor.isNull(_cursorIndexOfBillingStatus)) {
          _tmpBilling_status = null;
        } else {
          _tmpBilling_status = _cursor.getString(_cursorIndexOfBillingStatus);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final String _tmpEnd_date;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEnd_date = null;
        } else {
          _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        final Integer _tmpFrequency_time;
        if (_cursor.isNull(_cursorIndexOfFrequencyTime)) {
          _tmpFrequency_time = null;
        } else {
          _tmpFrequency_time = _cursor.getInt(_cursorIndexOfFrequencyTime);
        }
        final Integer _tmpLanguage_id;
        if (_cursor.isNull(_cursorIndexOfLanguageId)) {
          _tmpLanguage_id = null;
        } else {
          _tmpLanguage_id = _cursor.getInt(_cursorIndexOfLanguageId);
        }
        final String _tmpLanguage_code;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguage_code = null;
        } else {
          _tmpLanguage_code = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNotification_type;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _tmpNotification_type = null;
        } else {
          _tmpNotification_type = _cursor.getString(_cursorIndexOfNotificationType);
        }
        final String _tmpStart_date;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStart_date = null;
        } else {
          _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item = new RebornPromotionModel(_tmpId,_tmpAgent,_tmpAuto_serve,_tmpBilling_status,_tmpData,_tmpEnd_date,_tmpEvent,_tmpFrequency_time,_tmpLanguage_id,_tmpLanguage_code,_tmpName,_tmpNotification_type,_tmpStart_date,_tmpStatus);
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
    // Returns the start_date of the row with the largest id, which is not necessarily the latest
    // start nor, unless ids rise with each insert, the last row written. Only one column is
    // selected, so the value is read by position 0 rather than by name.
    final String _query = "SELECT start_date from promotions_reborn order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_query, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Null is returned both for a stored NULL start_date and, below, for an empty table;
        // callers cannot tell the two apart.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        // An empty table leaves the cursor without a first row, so null is returned.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RebornPromotionModel> getAll() {
    // No ORDER BY, so the row order is whatever SQLite's plan produces; callers that need a
    // particular order must sort the list themselves.
    final String _query = "SELECT * FROM promotions_reborn";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_query, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
      final int _cursorIndexOfAutoServe = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_serve");
      final int _cursorIndexOfBillingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "billing_status");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfFrequencyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency_time");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
      final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_type");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Holds every row in the table, so memory use grows with the table size; an empty table
      // returns an empty list, not null.
      final List<RebornPromotionModel> _result = new ArrayList<RebornPromotionModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RebornPromotionModel _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpAgent;
        if (_cursor.isNull(_cursorIndexOfAgent)) {
          _tmpAgent = null;
        } else {
          _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
        }
        final Integer _tmpAuto_serve;
        if (_cursor.isNull(_cursorIndexOfAutoServe)) {
          _tmpAuto_serve = null;
        } else {
          _tmpAuto_serve = _cursor.getInt(_cursorIndexOfAutoServe);
        }
        final String _tmpBilling_status;
        if (_cursor.isNull(_cursorIndexOfBillingStatus)) {
          _tmpBilling_status = null;
        } else {
          _tmpBilling_status = _cursor.getString(_cursorIndexOfBillingStatus);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final String _tmpEnd_date;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEnd_date = null;
        } else {
          _tmpEnd_date = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        final Integer _tmpFrequency_time;
        if (_cursor.isNull(_cursorIndexOfFrequencyTime)) {
          _tmpFrequency_time = null;
        } else {
          _tmpFrequency_time = _cursor.getInt(_cursorIndexOfFrequencyTime);
        }
        final Integer _tmpLanguage_id;
        if (_cursor.isNull(_cursorIndexOfLanguageId)) {
          _tmpLanguage_id = null;
        } else {
          _tmpLanguage_id = _cursor.getInt(_cursorIndexOfLanguageId);
        }
        final String _tmpLanguage_code;
        if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
          _tmpLanguage_code = null;
        } else {
          _tmpLanguage_code = _cursor.getString(_cursorIndexOfLanguageCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNotification_type;
        if (_cursor.isNull(_cursorIndexOfNotificationType)) {
          _tmpNotification_type = null;
        } else {
          _tmpNotification_type = _cursor.getString(_cursorIndexOfNotificationType);
        }
        final String _tmpStart_date;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStart_date = null;
        } else {
          _tmpStart_date = _cursor.getString(_cursorIndexOfStartDate);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _item = new RebornPromotionModel(_tmpId,_tmpAgent,_tmpAuto_serve,_tmpBilling_status,_tmpData,_tmpEnd_date,_tmpEvent,_tmpFrequency_time,_tmpLanguage_id,_tmpLanguage_code,_tmpName,_tmpNotification_type,_tmpStart_date,_tmpStatus);
        _result.add(_item);
      }
      // Unlike the date queries, this applies no filter, so rows with dates that datetime() cannot
      // parse are included here.
      return _result;
    } finally {
      _cursor.close();
      // As in the other reads, the query goes back to the pool only after the cursor is closed.
      _statement.release();
    }
  }
}
