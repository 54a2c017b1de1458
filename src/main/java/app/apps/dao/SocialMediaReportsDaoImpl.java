/*
 * Stores and reads social_monitoring_reborn rows, one row per chat entry keyed by child, app
 * package and contact name, and reads matching rows from the child_apps_list table, all through
 * one shared RoomDatabase. Writes go through four helpers built once in the constructor: an insert
 * adapter, an update adapter and two shared statements. Each write runs inside its own transaction
 * that commits only if the statement finishes without throwing. Plain reads bind their arguments
 * into a pooled RoomSQLiteQuery, copy the cursor rows into model objects, and free both in a
 * finally block. The inbox and per-child list reads return LiveData instead, which reruns the same
 * bound query whenever social_monitoring_reborn changes, so the write methods here are what
 * refresh those observers.
 */
package app.apps.dao;

import aaaa.room.daos.SocialMediaListRebornReportsDao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import seldaLin.models.AppListRebornReportsModel;
import seldaLin.models.SocialMediaRebornReportsModel;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Every non-LiveData method runs its SQL synchronously on the calling thread and first asserts
 * that the caller is not inside a suspending transaction. The LiveData methods only bind their
 * arguments at call time and leave running the query to the LiveData once it is observed. The only
 * state is the database handle and the four final helpers, all set in the constructor and never
 * reassigned.
 */
public final class SocialMediaReportsDaoImpl implements SocialMediaListRebornReportsDao {
  /**
   * Database that owns the connection every statement here runs on; its beginTransaction,
   * setTransactionSuccessful and endTransaction calls frame each write method below.
   */
  private final RoomDatabase database;

  /**
   * Turns one model, or each model of a list, into the INSERT OR REPLACE below, rebinding the
   * twelve columns for every entity while reusing the compiled statement.
   */
  private final EntityInsertionAdapter<SocialMediaRebornReportsModel> insertAdapter;

  /**
   * Runs the UPDATE built below once per entity passed to handle, finding the stored row by its
   * id.
   */
  private final EntityDeletionOrUpdateAdapter<SocialMediaRebornReportsModel> updateAdapter;

  /**
   * Shared statement behind deleteAll; it is acquired and released around each use, so its
   * compiled SQL carries over from call to call.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Shared statement behind updateMarkAsReadWhatsAppMsgList. That method rebinds all four
   * placeholders on every call, so values bound by an earlier call never reach a later one.
   */
  private final SharedSQLiteStatement markAsReadStatement;

  /**
   * Only builds the helpers against the given database. Each createQuery is read when its helper
   * first needs a compiled statement, so a wrong column name in any of these strings surfaces on
   * first use, not here.
   */
  public SocialMediaReportsDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<SocialMediaRebornReportsModel>(database) {
      @Override
      public String createQuery() {
        // Twelve columns and twelve placeholders, in the same order as the bind indices below:
        // position 1 is id, 8 is mark_as_read, 12 is created_at. OR REPLACE means a row that
        // clashes with an existing one on a unique or primary key has the old row deleted and the
        // new one stored in its place, so saving the same entry twice leaves one row holding the
        // newer values.
        return "INSERT OR REPLACE INTO `social_monitoring_reborn` (`id`,`child_id`,`app_package`,`date`,`content_type`,`contact_name`,`body`,`mark_as_read`,`unread_count`,`url`,`from_me`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          SocialMediaRebornReportsModel value) {
        // Every column follows one rule: a null getter result binds SQL NULL and anything else
        // binds with the typed call. No field is turned into a default such as 0 or empty text on
        // the way in, so NULL in the table always means the model field was null.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getChild_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getChild_id());
        }
        if (value.getApp_package() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getApp_package());
        }
        if (value.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDate());
        }
        if (value.getContent_type() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getContent_type());
        }
        if (value.getContact_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getContact_name());
        }
        if (value.getBody() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getBody());
        }
        // mark_as_read and unread_count are bound as integers through bindLong, while from_me goes
        // in as text. The inbox queries below compare mark_as_read with the number 0, which these
        // integer bindings meet when the field is 0.
        if (value.getMark_as_read() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getMark_as_read());
        }
        if (value.getUnread_count() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getUnread_count());
        }
        if (value.getUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getUrl());
        }
        if (value.getFrom_me() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getFrom_me());
        }
        if (value.getCreated_at() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCreated_at());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<SocialMediaRebornReportsModel>(database) {
      @Override
      public String createQuery() {
        // Thirteen placeholders. The first twelve set every column, id included, and the
        // thirteenth is the id used in WHERE to pick the row. OR ABORT makes a constraint
        // violation throw and undo this statement; in update that skips setTransactionSuccessful,
        // so the whole transaction rolls back.
        return "UPDATE OR ABORT `social_monitoring_reborn` SET `id` = ?,`child_id` = ?,`app_package` = ?,`date` = ?,`content_type` = ?,`contact_name` = ?,`body` = ?,`mark_as_read` = ?,`unread_count` = ?,`url` = ?,`from_me` = ?,`created_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          SocialMediaRebornReportsModel value) {
        // Positions 1 to 12 repeat the insert adapter's mapping exactly. Changing a column here
        // without changing it in the insert adapter would make inserts and updates write different
        // layouts into the same table.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getChild_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getChild_id());
        }
        if (value.getApp_package() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getApp_package());
        }
        if (value.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDate());
        }
        if (value.getContent_type() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getContent_type());
        }
        if (value.getContact_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getContact_name());
        }
        if (value.getBody() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getBody());
        }
        if (value.getMark_as_read() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getMark_as_read());
        }
        if (value.getUnread_count() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getUnread_count());
        }
        if (value.getUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getUrl());
        }
        if (value.getFrom_me() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getFrom_me());
        }
        if (value.getCreated_at() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getCreated_at());
        }
        // The id is bound again for the WHERE clause. Since SET id = ? gets the same value, the
        // row keeps its id. A model with a null id binds NULL here, and id = NULL is never true in
        // SQL, so such an update matches zero rows and changes nothing.
        if (value.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getId());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row for every child and app is removed, and each LiveData list
        // below comes back empty on its next rerun.
        final String query = "DELETE FROM social_monitoring_reborn";
        return query;
      }
    };
    this.markAsReadStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new mark_as_read value; placeholders 2 to 4 select the rows of one
        // child, one contact and one app package. Every matching row in that conversation gets the
        // same value in a single statement.
        final String query = "UPDATE social_monitoring_reborn SET mark_as_read = ? WHERE child_id = ? AND contact_name = ? AND app_package = ?";
        return query;
      }
    };
  }

  /**
   * Returns no converter classes, because every column maps directly to an Integer or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SocialMediaRebornReportsModel socialMediaMonitoringReborn) {
    // The same sequence serves every write: assert, open a transaction, write, mark it successful,
    // and end it in finally. An exception from the adapter skips setTransactionSuccessful, so
    // endTransaction rolls the write back and the exception still reaches the caller.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(socialMediaMonitoringReborn);
      // Only reached when the insert did not throw; this flag is what lets endTransaction commit
      // rather than roll back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<SocialMediaRebornReportsModel> socialMediaList) {
    // Writes the whole list inside one transaction, so either every model is stored or, if any
    // single insert throws, none are. An empty list opens and commits a transaction that writes
    // nothing. Each element still goes through INSERT OR REPLACE, so two elements sharing a key
    // leave only the one that comes later in the list.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(socialMediaList);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final SocialMediaRebornReportsModel socialMediaListModels) {
    // Overwrites all twelve columns of the row whose id equals the model's id, nulls included. A
    // field the caller left null is cleared in the table rather than kept as it was, so a partly
    // filled model erases data. The count of changed rows from handle is dropped, so the caller
    // cannot tell whether any row matched.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      updateAdapter.handle(socialMediaListModels);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction opens and handed back only after
    // endTransaction, inside finally, so it is returned even when the delete throws. While it is
    // not handed back, later callers each have to compile a fresh statement.
    SupportSQLiteStatement stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed; the count is dropped, so an empty
      // table and a full one look the same to the caller.
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(stmt);
    }
  }

  /**
   * Sets mark_as_read on every row of one child, contact and app package. The int argument goes to
   * placeholder 1 although it is the third parameter: a call with childId "7", contactName "c1",
   * markAssRead 1 and a package name binds 1, "7", "c1" and the package, in that order.
   */
  @Override
  public void updateMarkAsReadWhatsAppMsgList(String childId, String contactName, int markAssRead,
      String appPackage) {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement stmt = markAsReadStatement.acquire();
    stmt.bindLong(1, markAssRead);
    // A null childId, contactName or appPackage binds NULL, and column = NULL is never true in
    // SQL, so any null argument makes the update touch no rows at all rather than widen to every
    // row.
    if (childId == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, childId);
    }
    if (contactName == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, contactName);
    }
    if (appPackage == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, appPackage);
    }
    // All four values are bound before the transaction opens; the transaction wraps only the
    // execution, and the table's observers hear about the change once endTransaction runs.
    database.beginTransaction();
    try {
      stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released only after the transaction has ended, so the shared statement stays valid for the
      // whole execution, whether it succeeded or threw.
      markAsReadStatement.release(stmt);
    }
  }

  /**
   * Returns the child_apps_list rows for one child and package whose is_monitor is 1. A row with
   * is_monitor 0, 2 or NULL is left out. The result is a list, not a flag: an empty list means the
   * package is either unlisted or not monitored, and more than one row comes back if the table
   * holds several rows for that pair.
   */
  @Override
  public List<AppListRebornReportsModel> isAppMonitoring(String childId, String appPackageName) {
    final String _sql = "SELECT * FROM child_apps_list WHERE child_id = ? AND app_package_name = ? AND is_monitor = 1";
    // The pooled query is sized for exactly two arguments, so the bind positions below must stay
    // at 1 and 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (childId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, childId);
    }
    if (appPackageName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, appPackageName);
    }
    database.assertNotSuspendingTransaction();
    // Runs the statement on the caller's thread. false asks for the live cursor rather than a
    // copied one, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Each column position is looked up once by name, before the loop. getColumnIndexOrThrow
      // throws when a name is absent, so renaming a child_apps_list column without changing these
      // strings fails on the first call instead of returning wrong data. With SELECT *, all
      // thirty-six of these columns must exist.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInstalledappId = CursorUtil.getColumnIndexOrThrow(_cursor, "installedapp_id");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package_name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blacklisted");
      final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
      final int _cursorIndexOfInDailyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "in_daily_limit");
      final int _cursorIndexOfAppLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "app_limit");
      final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
      final int _cursorIndexOfUninstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "uninstalled");
      final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
      final int _cursorIndexOfMondayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "monday_remaining_limit");
      final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
      final int _cursorIndexOfTuesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday_remaining_limit");
      final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
      final int _cursorIndexOfWednesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday_remaining_limit");
      final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
      final int _cursorIndexOfThursdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday_remaining_limit");
      final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
      final int _cursorIndexOfFridayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "friday_remaining_limit");
      final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
      final int _cursorIndexOfSaturdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday_remaining_limit");
      final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
      final int _cursorIndexOfSundayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday_remaining_limit");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "category_count");
      final int _cursorIndexOfAppsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "apps_time");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfIsMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_monitor");
      // Sized to the cursor's row count so the list never grows while it fills. A query with no
      // matches yields an empty list, never null.
      final List<AppListRebornReportsModel> _result = new ArrayList<AppListRebornReportsModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both steps onto each row in turn and
      // ends the loop after the last one.
      while (_cursor.moveToNext()) {
        final AppListRebornReportsModel _item;
        final Integer _tmpId;
        // Every column is read with the same pattern: SQL NULL becomes a Java null rather than 0
        // or empty text, so callers can tell a missing limit or flag from a zero one. Non-null
        // integers are read with getInt and text with getString.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpInstalledapp_id;
        if (_cursor.isNull(_cursorIndexOfInstalledappId)) {
          _tmpInstalledapp_id = null;
        } else {
          _tmpInstalledapp_id = _cursor.getInt(_cursorIndexOfInstalledappId);
        }
        final String _tmpApp_name;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpApp_name = null;
        } else {
          _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpApp_package_name;
        if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
          _tmpApp_package_name = null;
        } else {
          _tmpApp_package_name = _cursor.getString(_cursorIndexOfAppPackageName);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final Integer _tmpIs_blacklisted;
        if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
          _tmpIs_blacklisted = null;
        } else {
          _tmpIs_blacklisted = _cursor.getInt(_cursorIndexOfIsBlacklisted);
        }
        final String _tmpApp_category;
        if (_cursor.isNull(_cursorIndexOfAppCategory)) {
          _tmpApp_category = null;
        } else {
          _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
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
        final Integer _tmpIn_daily_limit;
        if (_cursor.isNull(_cursorIndexOfInDailyLimit)) {
          _tmpIn_daily_limit = null;
        } else {
          _tmpIn_daily_limit = _cursor.getInt(_cursorIndexOfInDailyLimit);
        }
        final Integer _tmpApp_limit;
        if (_cursor.isNull(_cursorIndexOfAppLimit)) {
          _tmpApp_limit = null;
        } else {
          _tmpApp_limit = _cursor.getInt(_cursorIndexOfAppLimit);
        }
        final String _tmpApp_icon;
        if (_cursor.isNull(_cursorIndexOfAppIcon)) {
          _tmpApp_icon = null;
        } else {
          _tmpApp_icon = _cursor.getString(_cursorIndexOfAppIcon);
        }
        final Integer _tmpUninstalled;
        if (_cursor.isNull(_cursorIndexOfUninstalled)) {
          _tmpUninstalled = null;
        } else {
          _tmpUninstalled = _cursor.getInt(_cursorIndexOfUninstalled);
        }
        // The seven weekday columns each come with a remaining-limit column. Both are read as
        // nullable Integers in Monday-to-Sunday order, the same order the constructor call below
        // passes them.
        final Integer _tmpMonday;
        if (_cursor.isNull(_cursorIndexOfMonday)) {
          _tmpMonday = null;
        } else {
          _tmpMonday = _cursor.getInt(_cursorIndexOfMonday);
        }
        final Integer _tmpMonday_remaining_limit;
        if (_cursor.isNull(_cursorIndexOfMondayRemainingLimit)) {
          _tmpMonday_remaining_limit = null;
        } else {
          _tmpMonday_remaining_limit = _cursor.getInt(_cursorIndexOfMondayRemainingLimit);
        }
        final Integer _tmpTuesday;
        if (_cursor.isNull(_cursorIndexOfTuesday)) {
          _tmpTuesday = null;
        } else {
          _tmpTuesday = _cursor.getInt(_cursorIndexOfTuesday);
        }
        final Integer _tmpTuesday_remaining_limit;
        if (_cursor.isNull(_cursorIndexOfTuesdayRemainingLimit)) {
          _tmpTuesday_remaining_limit = null;
        } else {
          _tmpTuesday_remaining_limit = _cursor.getInt(_cursorIndexOfTuesdayRemainingLimit);
        }
        final Integer _tmpWednesday;
        if (_cursor.isNull(_cursorIndexOfWednesday)) {
          _tmpWednesday = null;
        } else {
          _tmpWednesday = _cursor.getInt(_cursorIndexOfWednesday);
        }
        final Integer _tmpWednesday_remaining_limit;
        if (_cursor.isNull(_cursorIndexOfWednesdayRemainingLimit)) {
          _tmpWednesday_remaining_limit = null;
        } else {
          _tmpWednesday_remaining_limit = _cursor.getInt(_cursorIndexOfWednesdayRemainingLimit);
        }
        final Integer _tmpThursday;
        if (_cursor.isNull(_cursorIndexOfThursday)) {
          _tmpThursday = null;
        } else {
          _tmpThursday = _cursor.getInt(_cursorIndexOfThursday);
        }
        final Integer _tmpThursday_remaining_limit;
        if (_cursor.isNull(_cursorIndexOfThursdayRemainingLimit)) {
          _tmpThursday_remaining_limit = null;
        } else {
          _tmpThursday_remaining_limit = _cursor.getInt(_cursorIndexOfThursdayRemainingLimit);
        }
        final Integer _tmpFriday;
        if (_cursor.isNull(_cursorIndexOfFriday)) {
          _tmpFriday = null;
        } else {
          _tmpFriday = _cursor.getInt(_cursorIndexOfFriday);
        }
        final Integer _tmpFriday_remaining_limit;
        if (_cursor.isNull(_cursorIndexOfFridayRemainingLimit)) {
          _tmpFriday_remaining_limit = null;
        } else {
          _tmpFriday_remaining_limit = _cursor.getInt(_cursorIndexOfFridayRemainingLimit);
        }
        final Integer _tmpSaturday;
        if (_cursor.isNull(_cursorIndexOfSaturday)) {
          _tmpSaturday = null;
        } else {
          _tmpSaturday = _cursor.getInt(_cursorIndexOfSaturday);
        }
        final Integer _tmpSaturday_remaining_limit;
        if (_cursor.isNull(_cursorIndexOfSaturdayRemainingLimit)) {
          _tmpSaturday_remaining_limit = null;
        } else {
          _tmpSaturday_remaining_limit = _cursor.getInt(_cursorIndexOfSaturdayRemainingLimit);
        }
        final Integer _tmpSunday;
        if (_cursor.isNull(_cursorIndexOfSunday)) {
          _tmpSunday = null;
        } else {
          _tmpSunday = _cursor.getInt(_cursorIndexOfSunday);
        }
        final Integer _tmpSunday_remaining_limit;
        if (_cursor.isNull(_cursorIndexOfSundayRemainingLimit)) {
          _tmpSunday_remaining_limit = null;
        } else {
          _tmpSunday_remaining_limit = _cursor.getInt(_cursorIndexOfSundayRemainingLimit);
        }
        // date_created and date_modified are read as Integer values, while created_at and
        // updated_at further down are read as String, so callers get the two pairs in different
        // Java types.
        final Integer _tmpDate_created;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmpDate_created = null;
        } else {
          _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
        }
        final Integer _tmpDate_modified;
        if (_cursor.isNull(_cursorIndexOfDateModified)) {
          _tmpDate_modified = null;
        } else {
          _tmpDate_modified = _cursor.getInt(_cursorIndexOfDateModified);
        }
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final Integer _tmpCategory_count;
        if (_cursor.isNull(_cursorIndexOfCategoryCount)) {
          _tmpCategory_count = null;
        } else {
          _tmpCategory_count = _cursor.getInt(_cursorIndexOfCategoryCount);
        }
        final String _tmpApps_time;
        if (_cursor.isNull(_cursorIndexOfAppsTime)) {
          _tmpApps_time = null;
        } else {
          _tmpApps_time = _cursor.getString(_cursorIndexOfAppsTime);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final Integer _tmpIs_selected;
        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
          _tmpIs_selected = null;
        } else {
          _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
        }
        final Integer _tmpIs_monitor;
        if (_cursor.isNull(_cursorIndexOfIsMonitor)) {
          _tmpIs_monitor = null;
        } else {
          _tmpIs_monitor = _cursor.getInt(_cursorIndexOfIsMonitor);
        }
        // The thirty-six values are passed by position in SELECT column order. Several neighbours
        // share a type, so a swap here would still compile but mix fields, for example monday with
        // monday_remaining_limit; the order must follow the constructor's parameter list exactly.
        _item = new AppListRebornReportsModel(_tmpId,_tmpInstalledapp_id,_tmpApp_name,_tmpApp_package_name,_tmpSize,_tmpIs_blacklisted,_tmpApp_category,_tmpChild_id,_tmpSuper_user_id,_tmpIn_daily_limit,_tmpApp_limit,_tmpApp_icon,_tmpUninstalled,_tmpMonday,_tmpMonday_remaining_limit,_tmpTuesday,_tmpTuesday_remaining_limit,_tmpWednesday,_tmpWednesday_remaining_limit,_tmpThursday,_tmpThursday_remaining_limit,_tmpFriday,_tmpFriday_remaining_limit,_tmpSaturday,_tmpSaturday_remaining_limit,_tmpSunday,_tmpSunday_remaining_limit,_tmpDate_created,_tmpDate_modified,_tmpDeleted,_tmpCategory_count,_tmpApps_time,_tmpCreated_at,_tmpUpdated_at,_tmpIs_selected,_tmpIs_monitor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so both are freed even if a
      // column lookup or conversion throws part way through.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as isAppMonitoring but without the is_monitor = 1 condition. It returns every
   * child_apps_list row for the child and package whatever its monitoring flag, so a non-empty
   * result only says the package is listed for that child.
   */
  @Override
  public List<AppListRebornReportsModel> isPackageNameExisted(String childId, String appPackageName) {
    final String _sql = "SELECT * FROM child_apps_list WHERE child_id = ? AND app_package_name = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // As in isAppMonitoring, a null childId or appPackageName binds NULL, which no equality test
    // matches, so the call returns an empty list.
    if (childId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, childId);
    }
    if (appPackageName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, appPackageName);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Same thirty-six lookups as isAppMonitoring. Both methods carry their own copy of this row
      // mapping, so a column added to child_apps_list has to be handled in both.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfInstalledappId = CursorUtil.getColumnIndexOrThrow(_cursor, "installedapp_id");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package_name");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blacklisted");
      final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
      final int _cursorIndexOfInDailyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "in_daily_limit");
      final int _cursorIndexOfAppLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "app_limit");
      final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
      final int _cursorIndexOfUninstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "uninstalled");
      final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
      final int _cursorIndexOfMondayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "monday_remaining_limit");
      final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
      final int _cursorIndexOfTuesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday_remaining_limit");
      final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
      final int _cursorIndexOfWednesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday_remaining_limit");
      final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
      final int _cursorIndexOfThursdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday_remaining_limit");
      final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
      final int _cursorIndexOfFridayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "friday_remaining_limit");
      final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
      final int _cursorIndexOfSaturdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday_remaining_limit");
      final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
      final int _cursorIndexOfSundayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday_remaining_limit");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
      final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "category_count");
      final int _cursorIndexOfAppsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "apps_time");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
      final int _cursorIndexOfIsMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_monitor");
      final List<AppListRebornReportsModel> _result = new ArrayList<AppListRebornReportsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AppListRebornReportsModel _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpInstalledapp_id;
        if (_cursor.isNull(_cursorIndexOfInstalledappId)) {
          _tmpInstalledapp_id = null;
        } else {
          _tmpInstalledapp_id = _cursor.getInt(_cursorIndexOfInstalledappId);
        }
        final String _tmpApp_name;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpApp_name = null;
        } else {
          _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpApp_package_name;
        if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
          _tmpApp_package_name = null;
        } else {
          _tmpApp_package_name = _cursor.getString(_cursorIndexOfAppPackageName);
        }
        final String _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getString(_cursorIndexOfSize);
        }
        final Integer _tmpIs_blacklisted;
        if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
          _tmpIs_blacklisted = null;
        } else {
          _tmpIs_blacklisted = _cursor.getInt(_cursorIndexOfIsBlacklisted);
        }
        final String _tmpApp_category;
        if (_cursor.isNull(_cursorIndexOfAppCategory)) {
          _tmpApp_category = null;
        } else {
          _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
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
        final Integer _tmpIn_daily_limit;
        if (_cursor.isNull(_cursorIndexOfInDailyLimit)) {
          _tmpIn_daily_limit = null;
        } else {
          _tmpIn_daily_limit = _cursor.getInt(_cursorIndexOfInDailyLimit);
        }
        final Integer _tmpApp_limit;
        if (_cursor.isNull(_cursorIndexOfAppLimit)) {
          _tmpApp_limit = null;
        } else {
          _tmpApp_limit = _cursor.getInt(_cursorIndexOfAppLimit);
        }
        final String _tmpApp_icon;
        if (_cursor.isNull(_cursorIndexOfAppIcon)) {
          _tmpApp_icon = null;
        } else {
          _tmpApp_icon = _cursor.getString(_cursorIndexOfAppIcon);
        }
        final Integer _tmpUninstalled;
        if (_cursor.isNull(_cursorIndexOfUninstalled)) {
          _tmpUninstalled = null;
        } else {
          _tmpUninstalled = _cursor.getInt(_cursorIndexOfUninstalled);
        }
        final Integer _tmpMonday;
        if (_cursor.isNull(_cursorIndexOfMonday)) {
          _tmpMonday = null;
        } else {
          _tmpMonday = _cursor.getInt(_cursorIndexOfMonday);
        }
        final Integer _tmpMonday_remaining_limit;
        if (_cursor.isNull(_cursorIndexOfMondayRemainingLimit)) {
          _tmpMonday_remaining_limit = null;
        } else {
          _tmpMonday_remaining_limit = _cursor.getInt(_cursorIndexOfMondayRemainingLimit);
        }
        final Integer _tmpTuesday;
        if (_cursor.isNull(_cursorIndexOfTuesday)) {
          _tmpTuesday = null;
        } else {
          _tmpTuesday = _cursor.getInt(_cursorIndexOfTuesday);
        }
        final Integer _tmpTuesday_remaining_limit;
        if (_cursor.isNull(_cursorIndexOfTuesdayRemainingLimit)) {
          _tmpTuesday_remaining_limit = null;
        } else {
          _tmpTuesday_remaining_limit = _cursor.getInt(_cursorIndexOfTuesdayRemainingLimit);
        }
        final Integer _tmpWednesday;
        if (_cursor.isNull(_cursorIndexOfWednesday)) {
          _tmpWednesday = null;
        } else {
          _tmpWednesday = _cursor.getInt(_cursorIndexOfWednesday);
        }
        final Integer _tmpWednesday_remaining_limit;
        if (_cursor.isNull(_cursorIndexOfWednesdayRemainingLimit)) {
          _tmpWednesday_remaining_limit = null;
        } else {
          _tmpWednesday_remaining_limit = _cursor.getInt(_cursorIndexOfWednesdayRemainingLimit);
        }
        final Integer _tmpThursday;
        if (_cursor.isNull(_cursorIndexOfThursday)) {
          _tmpThursday = null;
        } else {
          _tmpThursday = _cursor.getInt(_cursorIndexOfThursday);
        }
        final Integer _tmpThursday_remaining_limit;
        if (_cursor.isNull(_cursorIndexOfThursdayRemainingLimit)) {
          _tmpThursday_remaining_limit = null;
        } else {
          _tmpThursday_remaining_limit = _cursor.getInt(_cursorIndexOfThursdayRemainingLimit);
        }
        final Integer _tmpFriday;
        if (_cursor.isNull(_cursorIndexOfFriday)) {
          _tmpFriday = null;
        } else {
          _tmpFriday = _cursor.getInt(_cursorIndexOfFriday);
        }
        final Integer _tmpFriday_remaining_limit;
        if (_cursor.isNull(_cursorIndexOfFridayRemainingLimit)) {
          _tmpFriday_remaining_limit = null;
        } else {
          _tmpFriday_remaining_limit = _cursor.getInt(_cursorIndexOfFridayRemainingLimit);
        }
        final Integer _tmpSaturday;
        if (_cursor.isNull(_cursorIndexOfSaturday)) {
          _tmpSaturday = null;
        } else {
          _tmpSaturday = _cursor.getInt(_cursorIndexOfSaturday);
        }
        final Integer _tmpSaturday_remaining_limit;
        if (_cursor.isNull(_cursorIndexOfSaturdayRemainingLimit)) {
          _tmpSaturday_remaining_limit = null;
        } else {
          _tmpSaturday_remaining_limit = _cursor.getInt(_cursorIndexOfSaturdayRemainingLimit);
        }
        final Integer _tmpSunday;
        if (_cursor.isNull(_cursorIndexOfSunday)) {
          _tmpSunday = null;
        } else {
          _tmpSunday = _cursor.getInt(_cursorIndexOfSunday);
        }
        final Integer _tmpSunday_remaining_limit;
        if (_cursor.isNull(_cursorIndexOfSundayRemainingLimit)) {
          _tmpSunday_remaining_limit = null;
        } else {
          _tmpSunday_remaining_limit = _cursor.getInt(_cursorIndexOfSundayRemainingLimit);
        }
        final Integer _tmpDate_created;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmpDate_created = null;
        } else {
          _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
        }
        final Integer _tmpDate_modified;
        if (_cursor.isNull(_cursorIndexOfDateModified)) {
          _tmpDate_modified = null;
        } else {
          _tmpDate_modified = _cursor.getInt(_cursorIndexOfDateModified);
        }
        final Integer _tmpDeleted;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmpDeleted = null;
        } else {
          _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final Integer _tmpCategory_count;
        if (_cursor.isNull(_cursorIndexOfCategoryCount)) {
          _tmpCategory_count = null;
        } else {
          _tmpCategory_count = _cursor.getInt(_cursorIndexOfCategoryCount);
        }
        final String _tmpApps_time;
        if (_cursor.isNull(_cursorIndexOfAppsTime)) {
          _tmpApps_time = null;
        } else {
          _tmpApps_time = _cursor.getString(_cursorIndexOfAppsTime);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final Integer _tmpIs_selected;
        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
          _tmpIs_selected = null;
        } else {
          _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
        }
        final Integer _tmpIs_monitor;
        if (_cursor.isNull(_cursorIndexOfIsMonitor)) {
          _tmpIs_monitor = null;
        } else {
          _tmpIs_monitor = _cursor.getInt(_cursorIndexOfIsMonitor);
        }
        // Same positional constructor call as in isAppMonitoring; the two have to stay in step
        // with each other and with the model's parameter order.
        _item = new AppListRebornReportsModel(_tmpId,_tmpInstalledapp_id,_tmpApp_name,_tmpApp_package_name,_tmpSize,_tmpIs_blacklisted,_tmpApp_category,_tmpChild_id,_tmpSuper_user_id,_tmpIn_daily_limit,_tmpApp_limit,_tmpApp_icon,_tmpUninstalled,_tmpMonday,_tmpMonday_remaining_limit,_tmpTuesday,_tmpTuesday_remaining_limit,_tmpWednesday,_tmpWednesday_remaining_limit,_tmpThursday,_tmpThursday_remaining_limit,_tmpFriday,_tmpFriday_remaining_limit,_tmpSaturday,_tmpSaturday_remaining_limit,_tmpSunday,_tmpSunday_remaining_limit,_tmpDate_created,_tmpDate_modified,_tmpDeleted,_tmpCategory_count,_tmpApps_time,_tmpCreated_at,_tmpUpdated_at,_tmpIs_selected,_tmpIs_monitor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every social_monitoring_reborn row for all children and apps at once into memory. There
   * is no ORDER BY, so the order is whatever SQLite returns and callers must not rely on it.
   */
  @Override
  public List<SocialMediaRebornReportsModel> getAll() {
    final String _sql = "SELECT * FROM social_monitoring_reborn";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Twelve lookups, one per column the insert adapter writes. A row set missing any of them
      // throws here before any model is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfAppPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfMarkAsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_read");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFromMe = CursorUtil.getColumnIndexOrThrow(_cursor, "from_me");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final List<SocialMediaRebornReportsModel> _result = new ArrayList<SocialMediaRebornReportsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SocialMediaRebornReportsModel _item;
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
        final String _tmpApp_package;
        if (_cursor.isNull(_cursorIndexOfAppPackage)) {
          _tmpApp_package = null;
        } else {
          _tmpApp_package = _cursor.getString(_cursorIndexOfAppPackage);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpContent_type;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContent_type = null;
        } else {
          _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
        }
        final String _tmpContact_name;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContact_name = null;
        } else {
          _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
        }
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final Integer _tmpMark_as_read;
        if (_cursor.isNull(_cursorIndexOfMarkAsRead)) {
          _tmpMark_as_read = null;
        } else {
          _tmpMark_as_read = _cursor.getInt(_cursorIndexOfMarkAsRead);
        }
        final Integer _tmpUnread_count;
        if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
          _tmpUnread_count = null;
        } else {
          _tmpUnread_count = _cursor.getInt(_cursorIndexOfUnreadCount);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpFrom_me;
        if (_cursor.isNull(_cursorIndexOfFromMe)) {
          _tmpFrom_me = null;
        } else {
          _tmpFrom_me = _cursor.getString(_cursorIndexOfFromMe);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // Values are passed in the insert column order, id through created_at, so a model read
        // here maps back onto the same columns when handed to insert or update.
        _item = new SocialMediaRebornReportsModel(_tmpId,_tmpChild_id,_tmpApp_package,_tmpDate,_tmpContent_type,_tmpContact_name,_tmpBody,_tmpMark_as_read,_tmpUnread_count,_tmpUrl,_tmpFrom_me,_tmpCreated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of one conversation, keyed by child, contact and app package, newest first
   * by datetime(date). A date string that datetime() cannot parse gives NULL, and SQLite sorts
   * NULL below every value, so in this descending order such rows come last.
   */
  @Override
  public List<SocialMediaRebornReportsModel> getChatWithThreadId(String contactName, String childId,
      String appPackage) {
    // Parameters arrive as contactName, childId, appPackage but bind as child_id, contact_name,
    // app_package. That is why childId goes to placeholder 1 below; swapping the binds would match
    // each value against the wrong column.
    final String _sql = "SELECT * FROM social_monitoring_reborn WHERE child_id = ? AND contact_name = ? AND app_package = ? order by datetime(date) desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // A null argument binds NULL, which no equality test matches, so for example a null
    // contactName returns an empty list instead of the rows that have no contact name.
    if (childId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, childId);
    }
    if (contactName == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, contactName);
    }
    if (appPackage == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, appPackage);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
      final int _cursorIndexOfAppPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
      final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfMarkAsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_read");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFromMe = CursorUtil.getColumnIndexOrThrow(_cursor, "from_me");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final List<SocialMediaRebornReportsModel> _result = new ArrayList<SocialMediaRebornReportsModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SocialMediaRebornReportsModel _item;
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
        final String _tmpApp_package;
        if (_cursor.isNull(_cursorIndexOfAppPackage)) {
          _tmpApp_package = null;
        } else {
          _tmpApp_package = _cursor.getString(_cursorIndexOfAppPackage);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpContent_type;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContent_type = null;
        } else {
          _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
        }
        final String _tmpContact_name;
        if (_cursor.isNull(_cursorIndexOfContactName)) {
          _tmpContact_name = null;
        } else {
          _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
        }
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final Integer _tmpMark_as_read;
        if (_cursor.isNull(_cursorIndexOfMarkAsRead)) {
          _tmpMark_as_read = null;
        } else {
          _tmpMark_as_read = _cursor.getInt(_cursorIndexOfMarkAsRead);
        }
        final Integer _tmpUnread_count;
        if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
          _tmpUnread_count = null;
        } else {
          _tmpUnread_count = _cursor.getInt(_cursorIndexOfUnreadCount);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpFrom_me;
        if (_cursor.isNull(_cursorIndexOfFromMe)) {
          _tmpFrom_me = null;
        } else {
          _tmpFrom_me = _cursor.getString(_cursorIndexOfFromMe);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item = new SocialMediaRebornReportsModel(_tmpId,_tmpChild_id,_tmpApp_package,_tmpDate,_tmpContent_type,_tmpContact_name,_tmpBody,_tmpMark_as_read,_tmpUnread_count,_tmpUrl,_tmpFrom_me,_tmpCreated_at);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds one inbox row per contact for one child and app on a single day. Because max(id) is the
   * only min or max aggregate, SQLite fills the bare SELECT * columns of each contact_name group
   * from the row with the largest id, so each row shows that contact's latest-stored entry.
   * total(mark_as_read = 0) counts the group's rows whose mark_as_read is 0: for three rows with
   * 0, 1 and 0 it yields 2.0, and rows with NULL add nothing.
   */
  @Override
  public LiveData<List<SocialMediaRebornReportsModel>> getInstagramInboxList(String childId,
      String appPackage, String dateTime, String currentDate) {
    // Filters in order: child, app package, date(date) equal to placeholder 3, and created_at
    // either NULL or on a day strictly after placeholder 4. Placeholder 3 is compared as text with
    // date()'s YYYY-MM-DD output, so a value that carries a time part matches no row. Rows with a
    // NULL contact_name form one group of their own, and groups are listed newest first by
    // datetime(date).
    final String _sql = "SELECT *, max(id), total(mark_as_read = 0) as unread_count FROM social_monitoring_reborn WHERE child_id = ? AND app_package = ? AND date(date) = ? AND (date(created_at) > date(?) OR created_at is null) group by contact_name order by datetime(date) desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (childId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, childId);
    }
    if (appPackage == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, appPackage);
    }
    // dateTime is bound unchanged; a null binds NULL, date(date) = NULL is never true, and the
    // list comes back empty.
    if (dateTime == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, dateTime);
    }
    // currentDate feeds date(?) in the created_at test. With null, date(NULL) is NULL, so only
    // rows whose created_at is NULL pass that test.
    if (currentDate == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, currentDate);
    }
    // createLiveData watches social_monitoring_reborn and reruns the Callable whenever that table
    // changes while the LiveData is active, so every insert, update, delete or mark-as-read here
    // produces a fresh inbox list. false means the query is not wrapped in a transaction. Every
    // rerun uses the same bound statement, which is why it is freed in finalize and not after each
    // run.
    return database.getInvalidationTracker().createLiveData(new String[]{"social_monitoring_reborn"}, false, new Callable<List<SocialMediaRebornReportsModel>>() {
      @Override
      public List<SocialMediaRebornReportsModel> call() throws Exception {
        // Runs on Room's query executor rather than the caller's thread, which is why no
        // assertNotSuspendingTransaction precedes it. Only the cursor is closed afterwards; the
        // statement stays bound for the next rerun.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The result has the twelve table columns plus the max(id) column and the computed
          // unread_count alias. Lookups go by name, so the extra columns do not shift the
          // positions of the table columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
          final int _cursorIndexOfAppPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMarkAsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_read");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfFromMe = CursorUtil.getColumnIndexOrThrow(_cursor, "from_me");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUnreadCount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final List<SocialMediaRebornReportsModel> _result = new ArrayList<SocialMediaRebornReportsModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SocialMediaRebornReportsModel _item;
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
            final String _tmpApp_package;
            if (_cursor.isNull(_cursorIndexOfAppPackage)) {
              _tmpApp_package = null;
            } else {
              _tmpApp_package = _cursor.getString(_cursorIndexOfAppPackage);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpContent_type;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContent_type = null;
            } else {
              _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpContact_name;
            if (_cursor.isNull(_cursorIndexOfContactName)) {
              _tmpContact_name = null;
            } else {
              _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final Integer _tmpMark_as_read;
            if (_cursor.isNull(_cursorIndexOfMarkAsRead)) {
              _tmpMark_as_read = null;
            } else {
              _tmpMark_as_read = _cursor.getInt(_cursorIndexOfMarkAsRead);
            }
            final Integer _tmpUnread_count;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnread_count = null;
            } else {
              _tmpUnread_count = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpFrom_me;
            if (_cursor.isNull(_cursorIndexOfFromMe)) {
              _tmpFrom_me = null;
            } else {
              _tmpFrom_me = _cursor.getString(_cursorIndexOfFromMe);
            }
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final int _tmpUnread_count_1;
            if (_cursor.isNull(_cursorIndexOfUnreadCount_1)) {
              _tmpUnread_count_1 = 0;
            } else {
              _tmpUnread_count_1 = _cursor.getInt(_cursorIndexOfUnreadCount_1);
            }
            // The model is built from the twelve table-named columns only; the max(id) column is
            // never read.
            _item = new SocialMediaRebornReportsModel(_tmpId,_tmpChild_id,_tmpApp_package,_tmpDate,_tmpContent_type,_tmpContact_name,_tmpBody,_tmpMark_as_read,_tmpUnread_count,_tmpUrl,_tmpFrom_me,_tmpCreated_at);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize hands the pooled query back only when this Callable is garbage collected. Until
      // then the LiveData may rerun it at any time, and releasing it earlier would let another
      // query take and rebind the same object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same inbox as the four-argument overload, but over a range of days. date(date) BETWEEN
   * placeholders 3 and 4 includes both ends, so equal start and end behave like the single-day
   * form. Both bounds are compared as text with date()'s YYYY-MM-DD output, and a start later than
   * the end returns no rows.
   */
  @Override
  public LiveData<List<SocialMediaRebornReportsModel>> getInstagramInboxList(String childId,
      String appPackage, String startDate, String endDate, String todayDate) {
    final String _sql = "SELECT *, max(id), total(mark_as_read = 0) as unread_count FROM social_monitoring_reborn WHERE child_id = ? AND app_package = ? AND date(date) BETWEEN ? AND ? AND (date(created_at) > date(?) OR created_at is null) group by contact_name order by datetime(date) desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    if (childId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, childId);
    }
    if (appPackage == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, appPackage);
    }
    // startDate and endDate fill the BETWEEN bounds in that order. A null for either makes BETWEEN
    // evaluate to NULL, so every row drops out and the list is empty.
    if (startDate == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, startDate);
    }
    if (endDate == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, endDate);
    }
    // todayDate goes to placeholder 5, the created_at cutoff. A row is kept only when its
    // created_at falls on a later day than this value or is NULL, so rows created on the cutoff
    // day itself are left out of both the list and the unread counts.
    if (todayDate == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, todayDate);
    }
    // Same invalidation wiring as the single-day overload; each returned LiveData holds its own
    // bound query, so two observers with different ranges do not share state.
    return database.getInvalidationTracker().createLiveData(new String[]{"social_monitoring_reborn"}, false, new Callable<List<SocialMediaRebornReportsModel>>() {
      @Override
      public List<SocialMediaRebornReportsModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
          final int _cursorIndexOfAppPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMarkAsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_read");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfFromMe = CursorUtil.getColumnIndexOrThrow(_cursor, "from_me");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUnreadCount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final List<SocialMediaRebornReportsModel> _result = new ArrayList<SocialMediaRebornReportsModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SocialMediaRebornReportsModel _item;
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
            final String _tmpApp_package;
            if (_cursor.isNull(_cursorIndexOfAppPackage)) {
              _tmpApp_package = null;
            } else {
              _tmpApp_package = _cursor.getString(_cursorIndexOfAppPackage);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpContent_type;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContent_type = null;
            } else {
              _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpContact_name;
            if (_cursor.isNull(_cursorIndexOfContactName)) {
              _tmpContact_name = null;
            } else {
              _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final Integer _tmpMark_as_read;
            if (_cursor.isNull(_cursorIndexOfMarkAsRead)) {
              _tmpMark_as_read = null;
            } else {
              _tmpMark_as_read = _cursor.getInt(_cursorIndexOfMarkAsRead);
            }
            final Integer _tmpUnread_count;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnread_count = null;
            } else {
              _tmpUnread_count = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpFrom_me;
            if (_cursor.isNull(_cursorIndexOfFromMe)) {
              _tmpFrom_me = null;
            } else {
              _tmpFrom_me = _cursor.getString(_cursorIndexOfFromMe);
            }
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final int _tmpUnread_count_1;
            if (_cursor.isNull(_cursorIndexOfUnreadCount_1)) {
              _tmpUnread_count_1 = 0;
            } else {
              _tmpUnread_count_1 = _cursor.getInt(_cursorIndexOfUnreadCount_1);
            }
            // Same twelve-column constructor call as the other inbox lists, so callers receive one
            // model per contact group with the latest row's values.
            _item = new SocialMediaRebornReportsModel(_tmpId,_tmpChild_id,_tmpApp_package,_tmpDate,_tmpContent_type,_tmpContact_name,_tmpBody,_tmpMark_as_read,_tmpUnread_count,_tmpUrl,_tmpFrom_me,_tmpCreated_at);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs SQL identical to the five-argument getInstagramInboxList and binds its parameters to the
   * same positions, so for equal arguments both return the same rows. Only the app package passed
   * in makes the two lists differ.
   */
  @Override
  public LiveData<List<SocialMediaRebornReportsModel>> getMessengerInboxList(String childId,
      String appPackage, String startDate, String endDate, String currentDate) {
    final String _sql = "SELECT *, max(id), total(mark_as_read = 0) as unread_count FROM social_monitoring_reborn WHERE child_id = ? AND app_package = ? AND date(date) BETWEEN ? AND ? AND (date(created_at) > date(?) OR created_at is null) group by contact_name order by datetime(date) desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    if (childId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, childId);
    }
    if (appPackage == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, appPackage);
    }
    // startDate and endDate are the inclusive BETWEEN bounds on date(date); with a null for
    // either, no row qualifies.
    if (startDate == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, startDate);
    }
    if (endDate == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, endDate);
    }
    // currentDate is the created_at cutoff at placeholder 5: rows created on that day or earlier
    // are excluded, while rows with a NULL created_at are always kept.
    if (currentDate == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, currentDate);
    }
    // Reruns on every change to social_monitoring_reborn, including writes for other children and
    // apps, since the tracker watches the whole table and not the filtered rows.
    return database.getInvalidationTracker().createLiveData(new String[]{"social_monitoring_reborn"}, false, new Callable<List<SocialMediaRebornReportsModel>>() {
      @Override
      public List<SocialMediaRebornReportsModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
          final int _cursorIndexOfAppPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMarkAsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_read");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfFromMe = CursorUtil.getColumnIndexOrThrow(_cursor, "from_me");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUnreadCount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final List<SocialMediaRebornReportsModel> _result = new ArrayList<SocialMediaRebornReportsModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SocialMediaRebornReportsModel _item;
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
            final String _tmpApp_package;
            if (_cursor.isNull(_cursorIndexOfAppPackage)) {
              _tmpApp_package = null;
            } else {
              _tmpApp_package = _cursor.getString(_cursorIndexOfAppPackage);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpContent_type;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContent_type = null;
            } else {
              _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpContact_name;
            if (_cursor.isNull(_cursorIndexOfContactName)) {
              _tmpContact_name = null;
            } else {
              _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final Integer _tmpMark_as_read;
            if (_cursor.isNull(_cursorIndexOfMarkAsRead)) {
              _tmpMark_as_read = null;
            } else {
              _tmpMark_as_read = _cursor.getInt(_cursorIndexOfMarkAsRead);
            }
            final Integer _tmpUnread_count;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnread_count = null;
            } else {
              _tmpUnread_count = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpFrom_me;
            if (_cursor.isNull(_cursorIndexOfFromMe)) {
              _tmpFrom_me = null;
            } else {
              _tmpFrom_me = _cursor.getString(_cursorIndexOfFromMe);
            }
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final int _tmpUnread_count_1;
            if (_cursor.isNull(_cursorIndexOfUnreadCount_1)) {
              _tmpUnread_count_1 = 0;
            } else {
              _tmpUnread_count_1 = _cursor.getInt(_cursorIndexOfUnreadCount_1);
            }
            _item = new SocialMediaRebornReportsModel(_tmpId,_tmpChild_id,_tmpApp_package,_tmpDate,_tmpContent_type,_tmpContact_name,_tmpBody,_tmpMark_as_read,_tmpUnread_count,_tmpUrl,_tmpFrom_me,_tmpCreated_at);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observes every row of one child across all apps and contacts, without grouping, so each stored
   * entry appears once. ORDER BY date DESC sorts the raw text, not datetime(date) as the other
   * lists do, so newest-first holds only when every stored date string uses the same year-first,
   * zero-padded layout.
   */
  @Override
  public LiveData<List<SocialMediaRebornReportsModel>> getAllSocialMediaListOfChild(
      String childId) {
    final String _sql = "SELECT * FROM social_monitoring_reborn WHERE child_id = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null childId binds NULL, so the LiveData emits an empty list rather than the rows of every
    // child.
    if (childId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, childId);
    }
    // Watches only social_monitoring_reborn; changes to child_apps_list or any other table never
    // rerun this query.
    return database.getInvalidationTracker().createLiveData(new String[]{"social_monitoring_reborn"}, false, new Callable<List<SocialMediaRebornReportsModel>>() {
      @Override
      public List<SocialMediaRebornReportsModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
          final int _cursorIndexOfAppPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMarkAsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_read");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfFromMe = CursorUtil.getColumnIndexOrThrow(_cursor, "from_me");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final List<SocialMediaRebornReportsModel> _result = new ArrayList<SocialMediaRebornReportsModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SocialMediaRebornReportsModel _item;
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
            final String _tmpApp_package;
            if (_cursor.isNull(_cursorIndexOfAppPackage)) {
              _tmpApp_package = null;
            } else {
              _tmpApp_package = _cursor.getString(_cursorIndexOfAppPackage);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpContent_type;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContent_type = null;
            } else {
              _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpContact_name;
            if (_cursor.isNull(_cursorIndexOfContactName)) {
              _tmpContact_name = null;
            } else {
              _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final Integer _tmpMark_as_read;
            if (_cursor.isNull(_cursorIndexOfMarkAsRead)) {
              _tmpMark_as_read = null;
            } else {
              _tmpMark_as_read = _cursor.getInt(_cursorIndexOfMarkAsRead);
            }
            final Integer _tmpUnread_count;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnread_count = null;
            } else {
              _tmpUnread_count = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpFrom_me;
            if (_cursor.isNull(_cursorIndexOfFromMe)) {
              _tmpFrom_me = null;
            } else {
              _tmpFrom_me = _cursor.getString(_cursorIndexOfFromMe);
            }
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // Here unread_count is the stored column exactly as inserted, not a computed count,
            // since this query has no aggregate.
            _item = new SocialMediaRebornReportsModel(_tmpId,_tmpChild_id,_tmpApp_package,_tmpDate,_tmpContent_type,_tmpContact_name,_tmpBody,_tmpMark_as_read,_tmpUnread_count,_tmpUrl,_tmpFrom_me,_tmpCreated_at);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Inbox for one child and app with no window on the date column. Every contact with at least one
   * row passing the created_at test appears once, filled from its row with the largest id, newest
   * first. WHERE runs before grouping, so the unread total counts only rows that pass the cutoff;
   * entries created on or before the cutoff day are neither listed nor counted.
   */
  @Override
  public LiveData<List<SocialMediaRebornReportsModel>> getWhatsAppInboxList(String childId,
      String appPackage, String currentDate) {
    // Placeholders: 1 child_id, 2 app_package, 3 the cutoff passed to date(?). Unlike the dated
    // inbox queries above, nothing constrains the date column, so entries from any day are grouped
    // together.
    final String _sql = "SELECT *, max(id), total(mark_as_read = 0) as unread_count FROM social_monitoring_reborn WHERE child_id = ? AND app_package = ? AND (date(created_at) > date(?) OR created_at is null) group by contact_name order by datetime(date) desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (childId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, childId);
    }
    if (appPackage == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, appPackage);
    }
    // With a null currentDate, date(NULL) gives NULL and the comparison fails, so only rows whose
    // created_at is NULL are listed.
    if (currentDate == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, currentDate);
    }
    // Bound once here and reused on every rerun; the pooled query is freed in finalize below, like
    // the other LiveData methods.
    return database.getInvalidationTracker().createLiveData(new String[]{"social_monitoring_reborn"}, false, new Callable<List<SocialMediaRebornReportsModel>>() {
      @Override
      public List<SocialMediaRebornReportsModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
          final int _cursorIndexOfAppPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
          final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfMarkAsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_read");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfFromMe = CursorUtil.getColumnIndexOrThrow(_cursor, "from_me");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUnreadCount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final List<SocialMediaRebornReportsModel> _result = new ArrayList<SocialMediaRebornReportsModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SocialMediaRebornReportsModel _item;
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
            final String _tmpApp_package;
            if (_cursor.isNull(_cursorIndexOfAppPackage)) {
              _tmpApp_package = null;
            } else {
              _tmpApp_package = _cursor.getString(_cursorIndexOfAppPackage);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpContent_type;
            if (_cursor.isNull(_cursorIndexOfContentType)) {
              _tmpContent_type = null;
            } else {
              _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
            }
            final String _tmpContact_name;
            if (_cursor.isNull(_cursorIndexOfContactName)) {
              _tmpContact_name = null;
            } else {
              _tmpContact_name = _cursor.getString(_cursorIndexOfContactName);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final Integer _tmpMark_as_read;
            if (_cursor.isNull(_cursorIndexOfMarkAsRead)) {
              _tmpMark_as_read = null;
            } else {
              _tmpMark_as_read = _cursor.getInt(_cursorIndexOfMarkAsRead);
            }
            final Integer _tmpUnread_count;
            if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
              _tmpUnread_count = null;
            } else {
              _tmpUnread_count = _cursor.getInt(_cursorIndexOfUnreadCount);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpFrom_me;
            if (_cursor.isNull(_cursorIndexOfFromMe)) {
              _tmpFrom_me = null;
            } else {
              _tmpFrom_me = _cursor.getString(_cursorIndexOfFromMe);
            }
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final int _tmpUnread_count_1;
            if (_cursor.isNull(_cursorIndexOfUnreadCount_1)) {
              _tmpUnread_count_1 = 0;
            } else {
              _tmpUnread_count_1 = _cursor.getInt(_cursorIndexOfUnreadCount_1);
            }
            _item = new SocialMediaRebornReportsModel(_tmpId,_tmpChild_id,_tmpApp_package,_tmpDate,_tmpContent_type,_tmpContact_name,_tmpBody,_tmpMark_as_read,_tmpUnread_count,_tmpUrl,_tmpFrom_me,_tmpCreated_at);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns created_at of the row with the largest id. The result is null both when the table is
   * empty and when that row's created_at is NULL, so a null result does not by itself mean the
   * table is empty.
   */
  @Override
  public String getLastInsertDataTime() {
    // order by id desc limit 1 picks the single row with the largest id, not the latest
    // created_at; the two agree only when ids grow in the order rows were stored.
    final String _sql = "SELECT created_at from social_monitoring_reborn order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final String _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below.
      if(_cursor.moveToFirst()) {
        // Column 0 is created_at, the only selected column, so no lookup by name is needed.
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
      // The cursor is closed and the pooled query released in finally, so both are freed even if
      // reading the value throws.
      _cursor.close();
      _statement.release();
    }
  }
}
