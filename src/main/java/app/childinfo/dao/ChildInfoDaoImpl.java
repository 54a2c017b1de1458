/*
 * Stores and reads rows of the `child_info` table as ChildInfoData objects through one
 * RoomDatabase. The constructor builds three reusable writers, an insert adapter, an update
 * adapter and a shared DELETE statement, all on the same database handle, and each write method
 * runs its writer inside its own transaction. Each reader takes a pooled RoomSQLiteQuery, runs it
 * through DBUtil.query, copies each column into a local value and passes the values to the
 * ChildInfoData constructor, then closes the cursor and releases the query in a finally block. The
 * counting and single-column queries skip the object rebuild and read column 0 directly.
 */
package app.childinfo.dao;

import aaaa.models.getChildren.children.ChildInfoData;
import aaaa.room.daos.children.ChildInfoDao;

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
 * Data access for the `child_info` table, with one row per ChildInfoData. Every write and every
 * SELECT * reader walks the same 39 columns in the same order. The readers rebuild each row
 * through the 39-parameter ChildInfoData constructor. A new column has to be added to the insert
 * and update SQL, to both bind() methods, to each reader's name lookups and to each constructor call,
 * all in matching positions.
 */
public final class ChildInfoDaoImpl implements ChildInfoDao {
  /**
   * Every adapter, shared statement and query in this class runs against this one handle. It is
   * assigned first in the constructor, and each writer built after it is given the same handle, so
   * reads and writes from one instance always go to the same database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT text and the field-to-placeholder binding that insertAll uses. Because the
   * adapter keeps a statement it can hand out again once it is released, repeated insertAll calls
   * reuse a compiled statement instead of preparing the SQL each time. It is touched only inside
   * insertAll's transaction.
   */
  private final EntityInsertionAdapter<ChildInfoData> __insertionAdapterOfChildInfoData;

  /**
   * Holds the UPDATE text and its 40-position binding, used only by update(). Rows are matched by
   * `id` alone, so two ChildInfoData values with the same id but different other fields write to
   * the same row, and whichever update call runs later leaves its values in place.
   */
  private final EntityDeletionOrUpdateAdapter<ChildInfoData> __updateAdapterOfChildInfoData;

  /**
   * Reusable statement for deleteAll(). It is acquired and released around each call rather than
   * built anew, and since its SQL has no placeholders nothing is bound between acquire and
   * execute.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Takes the database the caller has opened and wires the three writers to it. No SQL is executed
   * here: each writer only keeps its query text, which is compiled when a write method first asks
   * it for a statement. Building this object is therefore cheap, and a mistake in any of the three
   * SQL strings shows up on the first insertAll, update or deleteAll call rather than at
   * construction.
   */
  public ChildInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // In this anonymous subclass, createQuery() supplies the SQL and bind() binds one ChildInfoData to it. A
    // bind index in bind() is a placeholder position in that SQL, counted from 1.
    this.__insertionAdapterOfChildInfoData = new EntityInsertionAdapter<ChildInfoData>(__db) {
      // An id of 0 is stored as NULL so that SQLite assigns a new row id.
      @Override
      public String createQuery() {
        // INSERT OR ABORT means a constraint conflict stops this statement with an error; it
        // neither replaces the existing row nor skips the new one. The 39 placeholders follow the
        // column list in order: placeholder 1 is id, 9 is plateform_id, 14 is expiry_date and 39
        // is plan_id. The bind indexes in bind() below are these positions, so the column list and
        // bind() must change together.
        return "INSERT OR ABORT INTO `child_info` (`id`,`child_id`,`name`,`birthday`,`gender`,`relationship`,`email`,`phone`,`plateform_id`,`device`,`package_id`,`package_name`,`duration`,`expiry_date`,`remaining_days`,`cover_img_src`,`profile_img_src`,`color`,`phonelock_status`,`active`,`deleted`,`super_user_id`,`activation_code`,`child_mdm_hash`,`push_token`,`is_production_build`,`time_zone`,`child_enrolled`,`device_id`,`battery_remaining`,`wifi_name`,`device_model`,`device_os`,`device_language`,`app_version`,`device_timezone`,`app_build`,`created_at`,`plan_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Receives a statement compiled from createQuery() and fills all 39 placeholders from one
      // value. Every nullable field goes through an explicit null branch because bindLong takes a
      // primitive long and bindString expects a non-null String; handing a null Integer to
      // bindLong would fail while unboxing, so a null field is written as SQL NULL through
      // bindNull instead.
      @Override
      public void bind(SupportSQLiteStatement stmt, ChildInfoData value) {
        // The record id is bound with no null branch, unlike all 38 other positions, so getId()
        // has to yield a number here. For an id of 5 the row is written with id 5; if a row with
        // id 5 already exists, the insert is aborted and insertAll's transaction ends without
        // being marked successful.
        stmt.bindLong(1, value.getId());
        // child_id is the column getChildInfoData(int) searches by. A null here is stored as NULL,
        // and since `child_id = ?` bound to a number is never true for NULL, such a row cannot be
        // found by that lookup, although it still appears in getChildInfoData() and in
        // getDataCount.
        if (value.getChildId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChildId());
        }
        // From here on the text fields share one shape: a null getter result becomes NULL and any
        // other string is stored through bindString, so the readers' getString returns the same
        // characters that were written.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBirthday());
        }
        if (value.getGender() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGender());
        }
        if (value.getRelationship() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRelationship());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone());
        }
        // The getter is named getPlatformId while the column is `plateform_id`. The column
        // spelling is what the insert SQL, the update SQL and every reader's name lookup depend
        // on, so changing it in one of those places without the others makes the lookup throw or
        // the statement fail.
        if (value.getPlatformId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPlatformId());
        }
        if (value.getDevice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDevice());
        }
        // package_id is an integer column next to the text package_name at position 12; the two
        // are bound independently, so either one can be NULL while the other holds a value.
        if (value.getPackageId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPackageId());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPackageName());
        }
        // duration, expiry_date and remaining_days are all written with bindString and read back
        // with getString, so they pass through this class as the exact strings the object holds;
        // any date or number handling of these values happens outside this class.
        if (value.getDuration() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDuration());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExpiryDate());
        }
        if (value.getRemainingDays() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRemainingDays());
        }
        if (value.getCoverImgSrc() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCoverImgSrc());
        }
        if (value.getProfileImgSrc() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getProfileImgSrc());
        }
        if (value.getColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getColor());
        }
        // phonelock_status, active and deleted are bound as longs from nullable getters.
        // isAnyChildActivated counts only rows whose `active` equals 1, so an object written here
        // with getActive() of 0, 2 or null is stored but not counted there.
        if (value.getPhonelockStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getPhonelockStatus());
        }
        if (value.getActive() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getActive());
        }
        // `deleted` is an ordinary column for this class: deleteAll removes rows outright and none
        // of the readers filters on this value, so a row with deleted set is still returned by
        // getChildInfoData() and counted by getDataCount.
        if (value.getDeleted() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getDeleted());
        }
        if (value.getSuperUserId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getSuperUserId());
        }
        // activation_code, child_mdm_hash and push_token are plain text columns here; no query in
        // this class filters or sorts on them, they are only stored and handed back inside
        // ChildInfoData.
        if (value.getActivationCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getActivationCode());
        }
        if (value.getChildMdmHash() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getChildMdmHash());
        }
        if (value.getPushToken() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPushToken());
        }
        // isProductionBuild() is bound with bindLong, so the column holds a number, and the
        // readers bring it back with getInt into an Integer rather than into a Boolean.
        if (value.isProductionBuild() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.isProductionBuild());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTimeZone());
        }
        if (value.getChildEnrolled() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getChildEnrolled());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDeviceId());
        }
        if (value.getBatteryRemaining() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBatteryRemaining());
        }
        if (value.getWifiName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getWifiName());
        }
        if (value.getDeviceModel() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDeviceModel());
        }
        if (value.getDeviceOs() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDeviceOs());
        }
        if (value.getDeviceLanguage() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDeviceLanguage());
        }
        // app_version is the column that getAppVersionData and getAppVersionDataList match with
        // LIKE '%.ps%', so the string bound here decides whether this row is returned by them; a
        // value such as "3.2.ps" matches and "3.2" does not.
        if (value.getAppVersion() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAppVersion());
        }
        if (value.getDeviceTimezone() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDeviceTimezone());
        }
        if (value.getAppBuild() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getAppBuild());
        }
        // created_at is stored as text. getFirstCreatedChildDate and getLastCreatedChildDate
        // return this string for the rows with the lowest and highest id, not for the earliest or
        // latest value of the string itself.
        if (value.getCreatedAt() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCreatedAt());
        }
        // plan_id fills placeholder 39, the last one. A column added after it needs a 40th
        // placeholder in the insert, and in the update it pushes the WHERE binding from position
        // 40 to 41.
        if (value.getPlanId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getPlanId());
        }
      }
    };
    // For positions 1 to 39, bind() binds exactly as the insert does, plus the filter at position 40.
    // Any change to one bind() must be mirrored in the other.
    this.__updateAdapterOfChildInfoData = new EntityDeletionOrUpdateAdapter<ChildInfoData>(__db) {
      @Override
      public String createQuery() {
        // This sets all 39 columns and then filters on `id` through a 40th placeholder. bind() binds
        // the record id both at position 1 and at position 40, so the matched row keeps its id.
        // Unlike the insert, there is no nullif here. A value whose record id is 0 is therefore
        // looked up as id 0 and is not given a new one. A value whose id matches no row changes
        // nothing and inserts nothing.
        return "UPDATE OR ABORT `child_info` SET `id` = ?,`child_id` = ?,`name` = ?,`birthday` = ?,`gender` = ?,`relationship` = ?,`email` = ?,`phone` = ?,`plateform_id` = ?,`device` = ?,`package_id` = ?,`package_name` = ?,`duration` = ?,`expiry_date` = ?,`remaining_days` = ?,`cover_img_src` = ?,`profile_img_src` = ?,`color` = ?,`phonelock_status` = ?,`active` = ?,`deleted` = ?,`super_user_id` = ?,`activation_code` = ?,`child_mdm_hash` = ?,`push_token` = ?,`is_production_build` = ?,`time_zone` = ?,`child_enrolled` = ?,`device_id` = ?,`battery_remaining` = ?,`wifi_name` = ?,`device_model` = ?,`device_os` = ?,`device_language` = ?,`app_version` = ?,`device_timezone` = ?,`app_build` = ?,`created_at` = ?,`plan_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildInfoData value) {
        stmt.bindLong(1, value.getId());
        if (value.getChildId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getChildId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBirthday());
        }
        if (value.getGender() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGender());
        }
        if (value.getRelationship() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRelationship());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone());
        }
        // Position 9 again reads getPlatformId into the `plateform_id` column, with the same
        // spelling difference as in the insert's bind().
        if (value.getPlatformId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPlatformId());
        }
        if (value.getDevice() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDevice());
        }
        if (value.getPackageId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPackageId());
        }
        if (value.getPackageName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPackageName());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDuration());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getExpiryDate());
        }
        if (value.getRemainingDays() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRemainingDays());
        }
        if (value.getCoverImgSrc() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCoverImgSrc());
        }
        if (value.getProfileImgSrc() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getProfileImgSrc());
        }
        if (value.getColor() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getColor());
        }
        // An update that changes `active` from 1 to anything else removes this row from
        // isAnyChildActivated's count at once, because that count is computed from the column at
        // query time and nothing else tracks it.
        if (value.getPhonelockStatus() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getPhonelockStatus());
        }
        if (value.getActive() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getActive());
        }
        if (value.getDeleted() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getDeleted());
        }
        if (value.getSuperUserId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getSuperUserId());
        }
        if (value.getActivationCode() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getActivationCode());
        }
        if (value.getChildMdmHash() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getChildMdmHash());
        }
        if (value.getPushToken() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPushToken());
        }
        if (value.isProductionBuild() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.isProductionBuild());
        }
        if (value.getTimeZone() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getTimeZone());
        }
        if (value.getChildEnrolled() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getChildEnrolled());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDeviceId());
        }
        if (value.getBatteryRemaining() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBatteryRemaining());
        }
        if (value.getWifiName() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getWifiName());
        }
        if (value.getDeviceModel() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getDeviceModel());
        }
        if (value.getDeviceOs() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDeviceOs());
        }
        if (value.getDeviceLanguage() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDeviceLanguage());
        }
        // Updating app_version can move a row into or out of the LIKE '%.ps%' match used by
        // getAppVersionData and getAppVersionDataList; those queries read the current value each
        // time they run.
        if (value.getAppVersion() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAppVersion());
        }
        if (value.getDeviceTimezone() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getDeviceTimezone());
        }
        if (value.getAppBuild() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getAppBuild());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCreatedAt());
        }
        if (value.getPlanId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getPlanId());
        }
        // Index 40 sits one past the 39 SET placeholders and has to stay the last binding. If a
        // column is added to the SET clause, this index must become 41 while the insert's bind()
        // gains a 40th position instead.
        stmt.bindLong(40, value.getId());
      }
    };
    // DELETE takes no parameters, so one statement can serve every deleteAll call with nothing to
    // rebind; SharedSQLiteStatement hands out its cached statement when it is free and creates
    // another when the cached one is already in use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row of child_info, after which getDataCount and
        // isAnyChildActivated return 0, the list readers return empty lists and the single-row
        // readers return null.
        final String _query = "DELETE FROM child_info";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list, so no type converter class is declared for this DAO; every column is
   * read and written through the int, long and String methods of the cursor and statement.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * This writes the single value it is given, despite the plural name. setTransactionSuccessful() is reached only if the
   * adapter call returns normally. endTransaction() in the finally block runs on both paths, including when the
   * insert is aborted by a conflict.
   */
  @Override
  public void insertAll(final ChildInfoData childInfoTable) {
    // Room's check that this blocking write is not called from inside a suspending transaction on
    // the current thread; it throws before beginTransaction, so a rejected call leaves no
    // transaction open.
    __db.assertNotSuspendingTransaction();
    // If a transaction is already open on this thread, this one nests inside it, and the outer
    // transaction then commits only if every nested one was marked successful.
    __db.beginTransaction();
    try {
      // insert() takes a statement from the adapter, runs bind() on it with this value, executes
      // it and gives the statement back. The row id SQLite assigns is not returned, so a caller
      // that needs it has to read the row back.
      __insertionAdapterOfChildInfoData.insert(childInfoTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all 39 columns of the row whose id equals the value's id. handle() returns the number
   * of rows it changed, but that count is dropped and this method returns void, so a caller cannot
   * tell a matched update from one that touched no row except by reading the table afterwards.
   */
  @Override
  public void update(final ChildInfoData childInfoTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As in insertAll, setTransactionSuccessful() is reached only if this call returns normally, and endTransaction() runs either
      // way.
      __updateAdapterOfChildInfoData.handle(childInfoTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table inside one transaction: the delete either commits as a whole or, if
   * executeUpdateDelete throws, is rolled back by endTransaction because no success mark was set.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is obtained before the try, so the finally block can always pass it back
    // through release(), after endTransaction(). If the delete throws, setTransactionSuccessful() is skipped but both calls in the finally
    // block still run.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which is not used; on an already
      // empty table it removes nothing and the transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back only after endTransaction() has run, so it is not handed back while the delete
      // is still pending.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Despite its name this returns a count, not a flag: with three rows whose active is 1 and two
   * whose active is 0 or NULL, the result is 3. A check for any such row is therefore a comparison
   * of the result with 0.
   */
  @Override
  public int isAnyChildActivated() {
    // `active = 1` is false for NULL and for every other number, so only rows stored with exactly
    // 1 are counted, and COUNT(id) additionally leaves out any row whose id is NULL.
    final String _sql = "SELECT COUNT(id) FROM child_info WHERE active = 1";
    // acquire takes a query object from Room's pool sized for zero arguments. It must be handed
    // back with release() once the cursor is finished, which the finally block does even when
    // reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY returns one row even on an empty table, where the count is
      // 0, so moveToFirst normally succeeds; the else branch keeps the result at 0 if the cursor
      // is empty anyway.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, so the query object is not
      // returned for reuse while a cursor from it is still open. Every reader below keeps the same
      // order.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts every row in child_info regardless of active or deleted, for example 5 after five
   * successful insertAll calls with distinct ids, and 0 right after deleteAll.
   */
  @Override
  public int getDataCount() {
    // COUNT(id) counts only rows whose id is not NULL, unlike COUNT(*), which counts every row.
    final String _sql = "SELECT COUNT(id) FROM child_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every row into a new list; an empty table gives an empty list, never null. The whole
   * result is built before returning, so one ChildInfoData per row is held in memory at once.
   */
  @Override
  public List<ChildInfoData> getChildInfoData() {
    // SELECT * returns the table's columns in the table's own order, which this method does not
    // rely on: each column is found by name below, so the reads stay correct even if that order
    // differs from the insert's column list.
    final String _sql = "SELECT * FROM child_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws when a name is missing from the result, so a renamed or
      // dropped column fails here, before any row is read, instead of filling objects with values
      // from the wrong column.
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      // Looked up as `plateform_id`, the same spelling as in the insert and update SQL, while the
      // local variable and the constructor parameter use PlatformId.
      final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "plateform_id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_days");
      final int _cursorIndexOfCoverImgSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img_src");
      final int _cursorIndexOfProfileImgSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_img_src");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPhonelockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phonelock_status");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
      final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_code");
      final int _cursorIndexOfChildMdmHash = CursorUtil.getColumnIndexOrThrow(_cursor, "child_mdm_hash");
      final int _cursorIndexOfPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "push_token");
      final int _cursorIndexOfIsProductionBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "is_production_build");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
      final int _cursorIndexOfChildEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "child_enrolled");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfBatteryRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_remaining");
      final int _cursorIndexOfWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_name");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
      final int _cursorIndexOfDeviceOs = CursorUtil.getColumnIndexOrThrow(_cursor, "device_os");
      final int _cursorIndexOfDeviceLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "device_language");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfDeviceTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "device_timezone");
      final int _cursorIndexOfAppBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "app_build");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
      // getCount() sizes the list to the number of rows, so it does not have to grow while it is
      // filled.
      final List<ChildInfoData> _result = new ArrayList<ChildInfoData>(_cursor.getCount());
      // A new cursor sits before its first row, so moveToNext both advances and tests for another
      // row; with zero rows the loop body never runs and the empty list is returned.
      while(_cursor.moveToNext()) {
        final ChildInfoData _item;
        final int _tmpRecordId;
        // The record id is read without an isNull check, matching the primitive int that the
        // constructor takes as its first argument.
        _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        final Integer _tmpChildId;
        // Each nullable column is tested with isNull first, so a NULL in the table becomes null in
        // the object instead of whatever getInt or getString would return for NULL. Every column
        // after id follows this same test.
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
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpRelationship;
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _tmpRelationship = null;
        } else {
          _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final Integer _tmpPlatformId;
        if (_cursor.isNull(_cursorIndexOfPlatformId)) {
          _tmpPlatformId = null;
        } else {
          _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
        }
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        final Integer _tmpPackageId;
        if (_cursor.isNull(_cursorIndexOfPackageId)) {
          _tmpPackageId = null;
        } else {
          _tmpPackageId = _cursor.getInt(_cursorIndexOfPackageId);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final String _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        final String _tmpRemainingDays;
        if (_cursor.isNull(_cursorIndexOfRemainingDays)) {
          _tmpRemainingDays = null;
        } else {
          _tmpRemainingDays = _cursor.getString(_cursorIndexOfRemainingDays);
        }
        final String _tmpCoverImgSrc;
        if (_cursor.isNull(_cursorIndexOfCoverImgSrc)) {
          _tmpCoverImgSrc = null;
        } else {
          _tmpCoverImgSrc = _cursor.getString(_cursorIndexOfCoverImgSrc);
        }
        final String _tmpProfileImgSrc;
        if (_cursor.isNull(_cursorIndexOfProfileImgSrc)) {
          _tmpProfileImgSrc = null;
        } else {
          _tmpProfileImgSrc = _cursor.getString(_cursorIndexOfProfileImgSrc);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final Integer _tmpPhonelockStatus;
        if (_cursor.isNull(_cursorIndexOfPhonelockStatus)) {
          _tmpPhonelockStatus = null;
        } else {
          _tmpPhonelockStatus = _cursor.getInt(_cursorIndexOfPhonelockStatus);
        }
        // active comes back as an Integer, null when the column is NULL; isAnyChildActivated
        // counts exactly the rows for which this value is 1.
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final Integer _tmpSuperUserId;
        if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
          _tmpSuperUserId = null;
        } else {
          _tmpSuperUserId = _cursor.getInt(_cursorIndexOfSuperUserId);
        }
        final String _tmpActivationCode;
        if (_cursor.isNull(_cursorIndexOfActivationCode)) {
          _tmpActivationCode = null;
        } else {
          _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
        }
        final String _tmpChildMdmHash;
        if (_cursor.isNull(_cursorIndexOfChildMdmHash)) {
          _tmpChildMdmHash = null;
        } else {
          _tmpChildMdmHash = _cursor.getString(_cursorIndexOfChildMdmHash);
        }
        final String _tmpPushToken;
        if (_cursor.isNull(_cursorIndexOfPushToken)) {
          _tmpPushToken = null;
        } else {
          _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
        }
        // is_production_build comes back as the Integer written by bindLong, not as a Boolean, so
        // callers compare it as a number.
        final Integer _tmpIsProductionBuild;
        if (_cursor.isNull(_cursorIndexOfIsProductionBuild)) {
          _tmpIsProductionBuild = null;
        } else {
          _tmpIsProductionBuild = _cursor.getInt(_cursorIndexOfIsProductionBuild);
        }
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        final Integer _tmpChildEnrolled;
        if (_cursor.isNull(_cursorIndexOfChildEnrolled)) {
          _tmpChildEnrolled = null;
        } else {
          _tmpChildEnrolled = _cursor.getInt(_cursorIndexOfChildEnrolled);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpBatteryRemaining;
        if (_cursor.isNull(_cursorIndexOfBatteryRemaining)) {
          _tmpBatteryRemaining = null;
        } else {
          _tmpBatteryRemaining = _cursor.getString(_cursorIndexOfBatteryRemaining);
        }
        final String _tmpWifiName;
        if (_cursor.isNull(_cursorIndexOfWifiName)) {
          _tmpWifiName = null;
        } else {
          _tmpWifiName = _cursor.getString(_cursorIndexOfWifiName);
        }
        final String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        final String _tmpDeviceOs;
        if (_cursor.isNull(_cursorIndexOfDeviceOs)) {
          _tmpDeviceOs = null;
        } else {
          _tmpDeviceOs = _cursor.getString(_cursorIndexOfDeviceOs);
        }
        final String _tmpDeviceLanguage;
        if (_cursor.isNull(_cursorIndexOfDeviceLanguage)) {
          _tmpDeviceLanguage = null;
        } else {
          _tmpDeviceLanguage = _cursor.getString(_cursorIndexOfDeviceLanguage);
        }
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        final String _tmpDeviceTimezone;
        if (_cursor.isNull(_cursorIndexOfDeviceTimezone)) {
          _tmpDeviceTimezone = null;
        } else {
          _tmpDeviceTimezone = _cursor.getString(_cursorIndexOfDeviceTimezone);
        }
        final String _tmpAppBuild;
        if (_cursor.isNull(_cursorIndexOfAppBuild)) {
          _tmpAppBuild = null;
        } else {
          _tmpAppBuild = _cursor.getString(_cursorIndexOfAppBuild);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final Integer _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
        }
        // Arguments follow the constructor's 39 parameters by position, not by name. Many
        // neighbours share a type, for instance name, birthday, gender and relationship are all
        // String, so swapping two of them still compiles but stores each value in the other field.
        _item = new ChildInfoData(_tmpRecordId,_tmpChildId,_tmpName,_tmpBirthday,_tmpGender,_tmpRelationship,_tmpEmail,_tmpPhone,_tmpPlatformId,_tmpDevice,_tmpPackageId,_tmpPackageName,_tmpDuration,_tmpExpiryDate,_tmpRemainingDays,_tmpCoverImgSrc,_tmpProfileImgSrc,_tmpColor,_tmpPhonelockStatus,_tmpActive,_tmpDeleted,_tmpSuperUserId,_tmpActivationCode,_tmpChildMdmHash,_tmpPushToken,_tmpIsProductionBuild,_tmpTimeZone,_tmpChildEnrolled,_tmpDeviceId,_tmpBatteryRemaining,_tmpWifiName,_tmpDeviceModel,_tmpDeviceOs,_tmpDeviceLanguage,_tmpAppVersion,_tmpDeviceTimezone,_tmpAppBuild,_tmpCreatedAt,_tmpPlanId);
        _result.add(_item);
      }
      // The list keeps the order the cursor produced; with SELECT * and no ORDER BY that order is
      // not fixed by the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a row by its child_id, a separate column from the record id that update matches on.
   * Returns null when no row has that child_id.
   */
  @Override
  public ChildInfoData getChildInfoData(final int childId) {
    // There is no ORDER BY or LIMIT, so if several rows share a child_id the cursor holds all of
    // them but only the first, in an order the query does not fix, is turned into an object.
    final String _sql = "SELECT * FROM child_info WHERE child_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int argument is widened to long for placeholder 1, the only placeholder in this query,
    // which is why acquire was sized for one argument.
    _statement.bindLong(_argIndex, childId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "plateform_id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_days");
      final int _cursorIndexOfCoverImgSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img_src");
      final int _cursorIndexOfProfileImgSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_img_src");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPhonelockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phonelock_status");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
      final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_code");
      final int _cursorIndexOfChildMdmHash = CursorUtil.getColumnIndexOrThrow(_cursor, "child_mdm_hash");
      final int _cursorIndexOfPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "push_token");
      final int _cursorIndexOfIsProductionBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "is_production_build");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
      final int _cursorIndexOfChildEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "child_enrolled");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfBatteryRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_remaining");
      final int _cursorIndexOfWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_name");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
      final int _cursorIndexOfDeviceOs = CursorUtil.getColumnIndexOrThrow(_cursor, "device_os");
      final int _cursorIndexOfDeviceLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "device_language");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfDeviceTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "device_timezone");
      final int _cursorIndexOfAppBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "app_build");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
      final ChildInfoData _result;
      // moveToFirst returns false on an empty result, which leads to the null result; when it
      // returns true, only this first row is read and any later rows are ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpRecordId;
        _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        final Integer _tmpChildId;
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
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpRelationship;
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _tmpRelationship = null;
        } else {
          _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final Integer _tmpPlatformId;
        if (_cursor.isNull(_cursorIndexOfPlatformId)) {
          _tmpPlatformId = null;
        } else {
          _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
        }
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        final Integer _tmpPackageId;
        if (_cursor.isNull(_cursorIndexOfPackageId)) {
          _tmpPackageId = null;
        } else {
          _tmpPackageId = _cursor.getInt(_cursorIndexOfPackageId);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final String _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        final String _tmpRemainingDays;
        if (_cursor.isNull(_cursorIndexOfRemainingDays)) {
          _tmpRemainingDays = null;
        } else {
          _tmpRemainingDays = _cursor.getString(_cursorIndexOfRemainingDays);
        }
        final String _tmpCoverImgSrc;
        if (_cursor.isNull(_cursorIndexOfCoverImgSrc)) {
          _tmpCoverImgSrc = null;
        } else {
          _tmpCoverImgSrc = _cursor.getString(_cursorIndexOfCoverImgSrc);
        }
        final String _tmpProfileImgSrc;
        if (_cursor.isNull(_cursorIndexOfProfileImgSrc)) {
          _tmpProfileImgSrc = null;
        } else {
          _tmpProfileImgSrc = _cursor.getString(_cursorIndexOfProfileImgSrc);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final Integer _tmpPhonelockStatus;
        if (_cursor.isNull(_cursorIndexOfPhonelockStatus)) {
          _tmpPhonelockStatus = null;
        } else {
          _tmpPhonelockStatus = _cursor.getInt(_cursorIndexOfPhonelockStatus);
        }
        // Column handling here matches the list reader's; a change in how one column is read has
        // to be repeated in all five readers that rebuild ChildInfoData.
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final Integer _tmpSuperUserId;
        if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
          _tmpSuperUserId = null;
        } else {
          _tmpSuperUserId = _cursor.getInt(_cursorIndexOfSuperUserId);
        }
        final String _tmpActivationCode;
        if (_cursor.isNull(_cursorIndexOfActivationCode)) {
          _tmpActivationCode = null;
        } else {
          _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
        }
        final String _tmpChildMdmHash;
        if (_cursor.isNull(_cursorIndexOfChildMdmHash)) {
          _tmpChildMdmHash = null;
        } else {
          _tmpChildMdmHash = _cursor.getString(_cursorIndexOfChildMdmHash);
        }
        final String _tmpPushToken;
        if (_cursor.isNull(_cursorIndexOfPushToken)) {
          _tmpPushToken = null;
        } else {
          _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
        }
        final Integer _tmpIsProductionBuild;
        if (_cursor.isNull(_cursorIndexOfIsProductionBuild)) {
          _tmpIsProductionBuild = null;
        } else {
          _tmpIsProductionBuild = _cursor.getInt(_cursorIndexOfIsProductionBuild);
        }
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        final Integer _tmpChildEnrolled;
        if (_cursor.isNull(_cursorIndexOfChildEnrolled)) {
          _tmpChildEnrolled = null;
        } else {
          _tmpChildEnrolled = _cursor.getInt(_cursorIndexOfChildEnrolled);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpBatteryRemaining;
        if (_cursor.isNull(_cursorIndexOfBatteryRemaining)) {
          _tmpBatteryRemaining = null;
        } else {
          _tmpBatteryRemaining = _cursor.getString(_cursorIndexOfBatteryRemaining);
        }
        final String _tmpWifiName;
        if (_cursor.isNull(_cursorIndexOfWifiName)) {
          _tmpWifiName = null;
        } else {
          _tmpWifiName = _cursor.getString(_cursorIndexOfWifiName);
        }
        final String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        final String _tmpDeviceOs;
        if (_cursor.isNull(_cursorIndexOfDeviceOs)) {
          _tmpDeviceOs = null;
        } else {
          _tmpDeviceOs = _cursor.getString(_cursorIndexOfDeviceOs);
        }
        final String _tmpDeviceLanguage;
        if (_cursor.isNull(_cursorIndexOfDeviceLanguage)) {
          _tmpDeviceLanguage = null;
        } else {
          _tmpDeviceLanguage = _cursor.getString(_cursorIndexOfDeviceLanguage);
        }
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        final String _tmpDeviceTimezone;
        if (_cursor.isNull(_cursorIndexOfDeviceTimezone)) {
          _tmpDeviceTimezone = null;
        } else {
          _tmpDeviceTimezone = _cursor.getString(_cursorIndexOfDeviceTimezone);
        }
        final String _tmpAppBuild;
        if (_cursor.isNull(_cursorIndexOfAppBuild)) {
          _tmpAppBuild = null;
        } else {
          _tmpAppBuild = _cursor.getString(_cursorIndexOfAppBuild);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final Integer _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
        }
        // Same 39-argument order as in the list reader, with the record id first as a primitive
        // and the rest as nullable values.
        _result = new ChildInfoData(_tmpRecordId,_tmpChildId,_tmpName,_tmpBirthday,_tmpGender,_tmpRelationship,_tmpEmail,_tmpPhone,_tmpPlatformId,_tmpDevice,_tmpPackageId,_tmpPackageName,_tmpDuration,_tmpExpiryDate,_tmpRemainingDays,_tmpCoverImgSrc,_tmpProfileImgSrc,_tmpColor,_tmpPhonelockStatus,_tmpActive,_tmpDeleted,_tmpSuperUserId,_tmpActivationCode,_tmpChildMdmHash,_tmpPushToken,_tmpIsProductionBuild,_tmpTimeZone,_tmpChildEnrolled,_tmpDeviceId,_tmpBatteryRemaining,_tmpWifiName,_tmpDeviceModel,_tmpDeviceOs,_tmpDeviceLanguage,_tmpAppVersion,_tmpDeviceTimezone,_tmpAppBuild,_tmpCreatedAt,_tmpPlanId);
      } else {
        // null means no row has this child_id; a row that exists but holds NULL in every nullable
        // column still gives a non-null object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row whose app_version contains ".ps", or null if none does. With rows holding
   * "1.0", "2.4.ps" and NULL, only the second matches, since NULL never satisfies LIKE.
   */
  @Override
  public ChildInfoData getAppVersionData() {
    // In SQLite's default LIKE, % matches any run of characters and ASCII letters match regardless
    // of case, so "2.4.PS" matches too; the dot is a literal character, not a wildcard. LIMIT 1
    // lets SQLite stop at the first match, in an order the query does not specify.
    final String _sql = "SELECT * FROM child_info WHERE app_version like '%.ps%' limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "plateform_id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_days");
      final int _cursorIndexOfCoverImgSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img_src");
      final int _cursorIndexOfProfileImgSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_img_src");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPhonelockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phonelock_status");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
      final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_code");
      final int _cursorIndexOfChildMdmHash = CursorUtil.getColumnIndexOrThrow(_cursor, "child_mdm_hash");
      final int _cursorIndexOfPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "push_token");
      final int _cursorIndexOfIsProductionBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "is_production_build");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
      final int _cursorIndexOfChildEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "child_enrolled");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfBatteryRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_remaining");
      final int _cursorIndexOfWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_name");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
      final int _cursorIndexOfDeviceOs = CursorUtil.getColumnIndexOrThrow(_cursor, "device_os");
      final int _cursorIndexOfDeviceLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "device_language");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfDeviceTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "device_timezone");
      final int _cursorIndexOfAppBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "app_build");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
      final ChildInfoData _result;
      // With LIMIT 1 there is at most one row, so moveToFirst is the only check needed before
      // reading.
      if (_cursor.moveToFirst()) {
        final int _tmpRecordId;
        _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        final Integer _tmpChildId;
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
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpRelationship;
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _tmpRelationship = null;
        } else {
          _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final Integer _tmpPlatformId;
        if (_cursor.isNull(_cursorIndexOfPlatformId)) {
          _tmpPlatformId = null;
        } else {
          _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
        }
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        final Integer _tmpPackageId;
        if (_cursor.isNull(_cursorIndexOfPackageId)) {
          _tmpPackageId = null;
        } else {
          _tmpPackageId = _cursor.getInt(_cursorIndexOfPackageId);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final String _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        final String _tmpRemainingDays;
        if (_cursor.isNull(_cursorIndexOfRemainingDays)) {
          _tmpRemainingDays = null;
        } else {
          _tmpRemainingDays = _cursor.getString(_cursorIndexOfRemainingDays);
        }
        final String _tmpCoverImgSrc;
        if (_cursor.isNull(_cursorIndexOfCoverImgSrc)) {
          _tmpCoverImgSrc = null;
        } else {
          _tmpCoverImgSrc = _cursor.getString(_cursorIndexOfCoverImgSrc);
        }
        final String _tmpProfileImgSrc;
        if (_cursor.isNull(_cursorIndexOfProfileImgSrc)) {
          _tmpProfileImgSrc = null;
        } else {
          _tmpProfileImgSrc = _cursor.getString(_cursorIndexOfProfileImgSrc);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final Integer _tmpPhonelockStatus;
        if (_cursor.isNull(_cursorIndexOfPhonelockStatus)) {
          _tmpPhonelockStatus = null;
        } else {
          _tmpPhonelockStatus = _cursor.getInt(_cursorIndexOfPhonelockStatus);
        }
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final Integer _tmpSuperUserId;
        if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
          _tmpSuperUserId = null;
        } else {
          _tmpSuperUserId = _cursor.getInt(_cursorIndexOfSuperUserId);
        }
        final String _tmpActivationCode;
        if (_cursor.isNull(_cursorIndexOfActivationCode)) {
          _tmpActivationCode = null;
        } else {
          _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
        }
        final String _tmpChildMdmHash;
        if (_cursor.isNull(_cursorIndexOfChildMdmHash)) {
          _tmpChildMdmHash = null;
        } else {
          _tmpChildMdmHash = _cursor.getString(_cursorIndexOfChildMdmHash);
        }
        final String _tmpPushToken;
        if (_cursor.isNull(_cursorIndexOfPushToken)) {
          _tmpPushToken = null;
        } else {
          _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
        }
        final Integer _tmpIsProductionBuild;
        if (_cursor.isNull(_cursorIndexOfIsProductionBuild)) {
          _tmpIsProductionBuild = null;
        } else {
          _tmpIsProductionBuild = _cursor.getInt(_cursorIndexOfIsProductionBuild);
        }
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        final Integer _tmpChildEnrolled;
        if (_cursor.isNull(_cursorIndexOfChildEnrolled)) {
          _tmpChildEnrolled = null;
        } else {
          _tmpChildEnrolled = _cursor.getInt(_cursorIndexOfChildEnrolled);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpBatteryRemaining;
        if (_cursor.isNull(_cursorIndexOfBatteryRemaining)) {
          _tmpBatteryRemaining = null;
        } else {
          _tmpBatteryRemaining = _cursor.getString(_cursorIndexOfBatteryRemaining);
        }
        final String _tmpWifiName;
        if (_cursor.isNull(_cursorIndexOfWifiName)) {
          _tmpWifiName = null;
        } else {
          _tmpWifiName = _cursor.getString(_cursorIndexOfWifiName);
        }
        final String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        final String _tmpDeviceOs;
        if (_cursor.isNull(_cursorIndexOfDeviceOs)) {
          _tmpDeviceOs = null;
        } else {
          _tmpDeviceOs = _cursor.getString(_cursorIndexOfDeviceOs);
        }
        final String _tmpDeviceLanguage;
        if (_cursor.isNull(_cursorIndexOfDeviceLanguage)) {
          _tmpDeviceLanguage = null;
        } else {
          _tmpDeviceLanguage = _cursor.getString(_cursorIndexOfDeviceLanguage);
        }
        // This row satisfied the LIKE on app_version, so its app_version cannot be NULL and this
        // branch always reads a string containing ".ps" in the LIKE sense.
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        final String _tmpDeviceTimezone;
        if (_cursor.isNull(_cursorIndexOfDeviceTimezone)) {
          _tmpDeviceTimezone = null;
        } else {
          _tmpDeviceTimezone = _cursor.getString(_cursorIndexOfDeviceTimezone);
        }
        final String _tmpAppBuild;
        if (_cursor.isNull(_cursorIndexOfAppBuild)) {
          _tmpAppBuild = null;
        } else {
          _tmpAppBuild = _cursor.getString(_cursorIndexOfAppBuild);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final Integer _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
        }
        _result = new ChildInfoData(_tmpRecordId,_tmpChildId,_tmpName,_tmpBirthday,_tmpGender,_tmpRelationship,_tmpEmail,_tmpPhone,_tmpPlatformId,_tmpDevice,_tmpPackageId,_tmpPackageName,_tmpDuration,_tmpExpiryDate,_tmpRemainingDays,_tmpCoverImgSrc,_tmpProfileImgSrc,_tmpColor,_tmpPhonelockStatus,_tmpActive,_tmpDeleted,_tmpSuperUserId,_tmpActivationCode,_tmpChildMdmHash,_tmpPushToken,_tmpIsProductionBuild,_tmpTimeZone,_tmpChildEnrolled,_tmpDeviceId,_tmpBatteryRemaining,_tmpWifiName,_tmpDeviceModel,_tmpDeviceOs,_tmpDeviceLanguage,_tmpAppVersion,_tmpDeviceTimezone,_tmpAppBuild,_tmpCreatedAt,_tmpPlanId);
      } else {
        // No row matched the pattern, so callers receive null rather than an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose app_version contains ".ps", with the same matching rules as
   * getAppVersionData, or an empty list when none match. The row getAppVersionData returns is one
   * of the rows this list holds.
   */
  @Override
  public List<ChildInfoData> getAppVersionDataList() {
    // Same pattern as the single-row query but with no LIMIT; the trailing space in the text has
    // no effect on the SQL.
    final String _sql = "SELECT * FROM child_info WHERE app_version like '%.ps%' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "plateform_id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_days");
      final int _cursorIndexOfCoverImgSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img_src");
      final int _cursorIndexOfProfileImgSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_img_src");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPhonelockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phonelock_status");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
      final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_code");
      final int _cursorIndexOfChildMdmHash = CursorUtil.getColumnIndexOrThrow(_cursor, "child_mdm_hash");
      final int _cursorIndexOfPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "push_token");
      final int _cursorIndexOfIsProductionBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "is_production_build");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
      final int _cursorIndexOfChildEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "child_enrolled");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfBatteryRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_remaining");
      final int _cursorIndexOfWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_name");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
      final int _cursorIndexOfDeviceOs = CursorUtil.getColumnIndexOrThrow(_cursor, "device_os");
      final int _cursorIndexOfDeviceLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "device_language");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfDeviceTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "device_timezone");
      final int _cursorIndexOfAppBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "app_build");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
      // Sized from getCount(), the number of matching rows, before any row is read.
      final List<ChildInfoData> _result = new ArrayList<ChildInfoData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChildInfoData _item;
        final int _tmpRecordId;
        _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        final Integer _tmpChildId;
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
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpRelationship;
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _tmpRelationship = null;
        } else {
          _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final Integer _tmpPlatformId;
        if (_cursor.isNull(_cursorIndexOfPlatformId)) {
          _tmpPlatformId = null;
        } else {
          _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
        }
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        final Integer _tmpPackageId;
        if (_cursor.isNull(_cursorIndexOfPackageId)) {
          _tmpPackageId = null;
        } else {
          _tmpPackageId = _cursor.getInt(_cursorIndexOfPackageId);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final String _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        final String _tmpRemainingDays;
        if (_cursor.isNull(_cursorIndexOfRemainingDays)) {
          _tmpRemainingDays = null;
        } else {
          _tmpRemainingDays = _cursor.getString(_cursorIndexOfRemainingDays);
        }
        final String _tmpCoverImgSrc;
        if (_cursor.isNull(_cursorIndexOfCoverImgSrc)) {
          _tmpCoverImgSrc = null;
        } else {
          _tmpCoverImgSrc = _cursor.getString(_cursorIndexOfCoverImgSrc);
        }
        final String _tmpProfileImgSrc;
        if (_cursor.isNull(_cursorIndexOfProfileImgSrc)) {
          _tmpProfileImgSrc = null;
        } else {
          _tmpProfileImgSrc = _cursor.getString(_cursorIndexOfProfileImgSrc);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final Integer _tmpPhonelockStatus;
        if (_cursor.isNull(_cursorIndexOfPhonelockStatus)) {
          _tmpPhonelockStatus = null;
        } else {
          _tmpPhonelockStatus = _cursor.getInt(_cursorIndexOfPhonelockStatus);
        }
        // Like the other integer columns, active is read into an Integer so that a NULL stored by
        // bindNull comes back as null rather than as a number.
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final Integer _tmpSuperUserId;
        if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
          _tmpSuperUserId = null;
        } else {
          _tmpSuperUserId = _cursor.getInt(_cursorIndexOfSuperUserId);
        }
        final String _tmpActivationCode;
        if (_cursor.isNull(_cursorIndexOfActivationCode)) {
          _tmpActivationCode = null;
        } else {
          _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
        }
        final String _tmpChildMdmHash;
        if (_cursor.isNull(_cursorIndexOfChildMdmHash)) {
          _tmpChildMdmHash = null;
        } else {
          _tmpChildMdmHash = _cursor.getString(_cursorIndexOfChildMdmHash);
        }
        final String _tmpPushToken;
        if (_cursor.isNull(_cursorIndexOfPushToken)) {
          _tmpPushToken = null;
        } else {
          _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
        }
        final Integer _tmpIsProductionBuild;
        if (_cursor.isNull(_cursorIndexOfIsProductionBuild)) {
          _tmpIsProductionBuild = null;
        } else {
          _tmpIsProductionBuild = _cursor.getInt(_cursorIndexOfIsProductionBuild);
        }
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        final Integer _tmpChildEnrolled;
        if (_cursor.isNull(_cursorIndexOfChildEnrolled)) {
          _tmpChildEnrolled = null;
        } else {
          _tmpChildEnrolled = _cursor.getInt(_cursorIndexOfChildEnrolled);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpBatteryRemaining;
        if (_cursor.isNull(_cursorIndexOfBatteryRemaining)) {
          _tmpBatteryRemaining = null;
        } else {
          _tmpBatteryRemaining = _cursor.getString(_cursorIndexOfBatteryRemaining);
        }
        final String _tmpWifiName;
        if (_cursor.isNull(_cursorIndexOfWifiName)) {
          _tmpWifiName = null;
        } else {
          _tmpWifiName = _cursor.getString(_cursorIndexOfWifiName);
        }
        final String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        final String _tmpDeviceOs;
        if (_cursor.isNull(_cursorIndexOfDeviceOs)) {
          _tmpDeviceOs = null;
        } else {
          _tmpDeviceOs = _cursor.getString(_cursorIndexOfDeviceOs);
        }
        final String _tmpDeviceLanguage;
        if (_cursor.isNull(_cursorIndexOfDeviceLanguage)) {
          _tmpDeviceLanguage = null;
        } else {
          _tmpDeviceLanguage = _cursor.getString(_cursorIndexOfDeviceLanguage);
        }
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        final String _tmpDeviceTimezone;
        if (_cursor.isNull(_cursorIndexOfDeviceTimezone)) {
          _tmpDeviceTimezone = null;
        } else {
          _tmpDeviceTimezone = _cursor.getString(_cursorIndexOfDeviceTimezone);
        }
        final String _tmpAppBuild;
        if (_cursor.isNull(_cursorIndexOfAppBuild)) {
          _tmpAppBuild = null;
        } else {
          _tmpAppBuild = _cursor.getString(_cursorIndexOfAppBuild);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final Integer _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
        }
        _item = new ChildInfoData(_tmpRecordId,_tmpChildId,_tmpName,_tmpBirthday,_tmpGender,_tmpRelationship,_tmpEmail,_tmpPhone,_tmpPlatformId,_tmpDevice,_tmpPackageId,_tmpPackageName,_tmpDuration,_tmpExpiryDate,_tmpRemainingDays,_tmpCoverImgSrc,_tmpProfileImgSrc,_tmpColor,_tmpPhonelockStatus,_tmpActive,_tmpDeleted,_tmpSuperUserId,_tmpActivationCode,_tmpChildMdmHash,_tmpPushToken,_tmpIsProductionBuild,_tmpTimeZone,_tmpChildEnrolled,_tmpDeviceId,_tmpBatteryRemaining,_tmpWifiName,_tmpDeviceModel,_tmpDeviceOs,_tmpDeviceLanguage,_tmpAppVersion,_tmpDeviceTimezone,_tmpAppBuild,_tmpCreatedAt,_tmpPlanId);
        _result.add(_item);
      }
      // Empty when no app_version matches; the list is a new ArrayList that the caller can change
      // without affecting the table.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads only created_at from the row with the smallest id: with ids 3, 7 and 9 it returns the
   * created_at of id 3, whatever dates the strings themselves hold.
   */
  @Override
  public String getFirstCreatedChildDate() {
    // ORDER BY uses the record id, so the row chosen follows id order only; the text in created_at
    // plays no part in choosing it.
    final String _sql = "SELECT created_at from child_info order by id asc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column selected. An empty table and a first row whose created_at is
        // NULL both give null, so a null result cannot tell those two cases apart.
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
   * Counterpart of getFirstCreatedChildDate using the largest id: with ids 3, 7 and 9 it returns
   * the created_at of id 9.
   */
  @Override
  public String getLastCreatedChildDate() {
    // Only the sort direction differs from the first-date query, so with a single row in the table
    // both methods return the same string.
    final String _sql = "SELECT created_at from child_info order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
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
   * Returns the name of every row, one list entry per row even when names repeat or are NULL:
   * three rows named "A", NULL and "A" give a list of three entries.
   */
  @Override
  public List<String> getData() {
    final String _sql = "SELECT name FROM child_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL name is kept as a null element rather than skipped, so the list size always
        // equals the number of rows at query time.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose `device` column equals the given string exactly, or null when none
   * does.
   */
  @Override
  public ChildInfoData isAnyIOSChild(final String device) {
    // The comparison is `=`, so unlike the LIKE queries above the whole string must match and case
    // matters under SQLite's default collation: "abc" does not match "ABC".
    final String _sql = "SELECT * FROM child_info WHERE device = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL, and `device = NULL` is never true, so this returns
    // null even when rows with a NULL device exist.
    if (device == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, device);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfPlatformId = CursorUtil.getColumnIndexOrThrow(_cursor, "plateform_id");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
      final int _cursorIndexOfRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "remaining_days");
      final int _cursorIndexOfCoverImgSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img_src");
      final int _cursorIndexOfProfileImgSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_img_src");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPhonelockStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "phonelock_status");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
      final int _cursorIndexOfActivationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_code");
      final int _cursorIndexOfChildMdmHash = CursorUtil.getColumnIndexOrThrow(_cursor, "child_mdm_hash");
      final int _cursorIndexOfPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "push_token");
      final int _cursorIndexOfIsProductionBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "is_production_build");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
      final int _cursorIndexOfChildEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "child_enrolled");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfBatteryRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_remaining");
      final int _cursorIndexOfWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_name");
      final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
      final int _cursorIndexOfDeviceOs = CursorUtil.getColumnIndexOrThrow(_cursor, "device_os");
      final int _cursorIndexOfDeviceLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "device_language");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
      final int _cursorIndexOfDeviceTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "device_timezone");
      final int _cursorIndexOfAppBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "app_build");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
      final ChildInfoData _result;
      // LIMIT 1 leaves at most one row, so only that first row is copied into an object.
      if (_cursor.moveToFirst()) {
        final int _tmpRecordId;
        _tmpRecordId = _cursor.getInt(_cursorIndexOfRecordId);
        final Integer _tmpChildId;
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
        final String _tmpBirthday;
        if (_cursor.isNull(_cursorIndexOfBirthday)) {
          _tmpBirthday = null;
        } else {
          _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final String _tmpRelationship;
        if (_cursor.isNull(_cursorIndexOfRelationship)) {
          _tmpRelationship = null;
        } else {
          _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final Integer _tmpPlatformId;
        if (_cursor.isNull(_cursorIndexOfPlatformId)) {
          _tmpPlatformId = null;
        } else {
          _tmpPlatformId = _cursor.getInt(_cursorIndexOfPlatformId);
        }
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        final Integer _tmpPackageId;
        if (_cursor.isNull(_cursorIndexOfPackageId)) {
          _tmpPackageId = null;
        } else {
          _tmpPackageId = _cursor.getInt(_cursorIndexOfPackageId);
        }
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        }
        final String _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        final String _tmpRemainingDays;
        if (_cursor.isNull(_cursorIndexOfRemainingDays)) {
          _tmpRemainingDays = null;
        } else {
          _tmpRemainingDays = _cursor.getString(_cursorIndexOfRemainingDays);
        }
        final String _tmpCoverImgSrc;
        if (_cursor.isNull(_cursorIndexOfCoverImgSrc)) {
          _tmpCoverImgSrc = null;
        } else {
          _tmpCoverImgSrc = _cursor.getString(_cursorIndexOfCoverImgSrc);
        }
        final String _tmpProfileImgSrc;
        if (_cursor.isNull(_cursorIndexOfProfileImgSrc)) {
          _tmpProfileImgSrc = null;
        } else {
          _tmpProfileImgSrc = _cursor.getString(_cursorIndexOfProfileImgSrc);
        }
        final String _tmpColor;
        if (_cursor.isNull(_cursorIndexOfColor)) {
          _tmpColor = null;
        } else {
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
        }
        final Integer _tmpPhonelockStatus;
        if (_cursor.isNull(_cursorIndexOfPhonelockStatus)) {
          _tmpPhonelockStatus = null;
        } else {
          _tmpPhonelockStatus = _cursor.getInt(_cursorIndexOfPhonelockStatus);
        }
        final Integer _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getInt(_cursorIndexOfActive);
        }
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final Integer _tmpSuperUserId;
        if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
          _tmpSuperUserId = null;
        } else {
          _tmpSuperUserId = _cursor.getInt(_cursorIndexOfSuperUserId);
        }
        final String _tmpActivationCode;
        if (_cursor.isNull(_cursorIndexOfActivationCode)) {
          _tmpActivationCode = null;
        } else {
          _tmpActivationCode = _cursor.getString(_cursorIndexOfActivationCode);
        }
        final String _tmpChildMdmHash;
        if (_cursor.isNull(_cursorIndexOfChildMdmHash)) {
          _tmpChildMdmHash = null;
        } else {
          _tmpChildMdmHash = _cursor.getString(_cursorIndexOfChildMdmHash);
        }
        final String _tmpPushToken;
        if (_cursor.isNull(_cursorIndexOfPushToken)) {
          _tmpPushToken = null;
        } else {
          _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
        }
        final Integer _tmpIsProductionBuild;
        if (_cursor.isNull(_cursorIndexOfIsProductionBuild)) {
          _tmpIsProductionBuild = null;
        } else {
          _tmpIsProductionBuild = _cursor.getInt(_cursorIndexOfIsProductionBuild);
        }
        final String _tmpTimeZone;
        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
          _tmpTimeZone = null;
        } else {
          _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        }
        final Integer _tmpChildEnrolled;
        if (_cursor.isNull(_cursorIndexOfChildEnrolled)) {
          _tmpChildEnrolled = null;
        } else {
          _tmpChildEnrolled = _cursor.getInt(_cursorIndexOfChildEnrolled);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final String _tmpBatteryRemaining;
        if (_cursor.isNull(_cursorIndexOfBatteryRemaining)) {
          _tmpBatteryRemaining = null;
        } else {
          _tmpBatteryRemaining = _cursor.getString(_cursorIndexOfBatteryRemaining);
        }
        final String _tmpWifiName;
        if (_cursor.isNull(_cursorIndexOfWifiName)) {
          _tmpWifiName = null;
        } else {
          _tmpWifiName = _cursor.getString(_cursorIndexOfWifiName);
        }
        final String _tmpDeviceModel;
        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
          _tmpDeviceModel = null;
        } else {
          _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
        }
        final String _tmpDeviceOs;
        if (_cursor.isNull(_cursorIndexOfDeviceOs)) {
          _tmpDeviceOs = null;
        } else {
          _tmpDeviceOs = _cursor.getString(_cursorIndexOfDeviceOs);
        }
        final String _tmpDeviceLanguage;
        if (_cursor.isNull(_cursorIndexOfDeviceLanguage)) {
          _tmpDeviceLanguage = null;
        } else {
          _tmpDeviceLanguage = _cursor.getString(_cursorIndexOfDeviceLanguage);
        }
        final String _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        final String _tmpDeviceTimezone;
        if (_cursor.isNull(_cursorIndexOfDeviceTimezone)) {
          _tmpDeviceTimezone = null;
        } else {
          _tmpDeviceTimezone = _cursor.getString(_cursorIndexOfDeviceTimezone);
        }
        final String _tmpAppBuild;
        if (_cursor.isNull(_cursorIndexOfAppBuild)) {
          _tmpAppBuild = null;
        } else {
          _tmpAppBuild = _cursor.getString(_cursorIndexOfAppBuild);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final Integer _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getInt(_cursorIndexOfPlanId);
        }
        // Same positional constructor call as in the other four readers; all five have to change
        // together when ChildInfoData's parameters change.
        _result = new ChildInfoData(_tmpRecordId,_tmpChildId,_tmpName,_tmpBirthday,_tmpGender,_tmpRelationship,_tmpEmail,_tmpPhone,_tmpPlatformId,_tmpDevice,_tmpPackageId,_tmpPackageName,_tmpDuration,_tmpExpiryDate,_tmpRemainingDays,_tmpCoverImgSrc,_tmpProfileImgSrc,_tmpColor,_tmpPhonelockStatus,_tmpActive,_tmpDeleted,_tmpSuperUserId,_tmpActivationCode,_tmpChildMdmHash,_tmpPushToken,_tmpIsProductionBuild,_tmpTimeZone,_tmpChildEnrolled,_tmpDeviceId,_tmpBatteryRemaining,_tmpWifiName,_tmpDeviceModel,_tmpDeviceOs,_tmpDeviceLanguage,_tmpAppVersion,_tmpDeviceTimezone,_tmpAppBuild,_tmpCreatedAt,_tmpPlanId);
      } else {
        // No row has that device value, so the method returns null rather than an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
