/*
 * Stores and reads per-app usage rows in the app_usage table through Room's SQLite layer, mapping
 * each row to and from an AppUsagesReborn with eight fields in table column order. The constructor
 * prepares four reusable statements against the given database: an insert-or-replace, an update
 * keyed on id, a full delete and a delete by child and package. Each write method runs its
 * statement inside a transaction that commits only if the statement finishes without throwing. The
 * read methods bind string arguments into a pooled query and copy each cursor row into a new
 * object, keeping SQL NULL as Java null; four of them filter by child and by the day part of
 * date_usage and order by app_usage descending. Every database method checks that it is off the
 * main thread before touching the database, and every shared statement, pooled query and cursor is
 * given back in a finally block.
 */
package app.apps.dao;

import aaaa.room.daos.AppUsagesDao;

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

import seldaLin.models.AppUsagesReborn;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Holds one database handle plus four statement objects created once per instance; a shared
 * statement is handed out by acquire and must be returned by release so later calls can reuse the
 * compiled SQL.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppUsageDaoImpl implements AppUsagesDao {
    // Database every statement belongs to; its beginTransaction, setTransactionSuccessful and
    // endTransaction calls wrap each write below, and its thread check runs before each query.
    private final RoomDatabase __db;

    // Writes one object or a whole list with the insert-or-replace statement; its bind fills all
    // eight placeholders in the same order as the column list.
    private final EntityInsertionAdapter<AppUsagesReborn> __insertionAdapterOfAppUsagesReborn;

    // Updates the row whose id equals the object's id; the statement has nine placeholders, the
    // last repeating the id for the WHERE clause.
    private final EntityDeletionOrUpdateAdapter<AppUsagesReborn> __updateAdapterOfAppUsagesReborn;

    // Reused by deleteAll; the statement takes no arguments.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Reused by deleteRepeated, whose two placeholders are rebound on every call; if another call
    // already holds the statement, acquire compiles a fresh one instead of sharing it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteRepeated;

    // Only creates the statement objects; their SQL is compiled lazily on first use, so
    // construction does no database work.
    public AppUsageDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppUsagesReborn = new EntityInsertionAdapter<AppUsagesReborn>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE: when the new row collides with an existing row on a unique or
                // primary key constraint, SQLite deletes the old row and inserts this one instead
                // of failing, so a colliding row is overwritten rather than rejected.
                return "INSERT OR REPLACE INTO `app_usage` (`id`,`child_id`,`app_name`,`package_name`,`app_usage`,`app_category`,`date_usage`,`created_at`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final AppUsagesReborn value) {
                // Each field is checked before binding because unboxing a null Integer for
                // bindLong would throw and bindString rejects null; a missing value becomes SQL
                // NULL instead. Positions 1 to 8 must stay in step with the column list in
                // createQuery.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // For an object with id 5, child_id 2 and every other field null, placeholder 1
                // gets 5, placeholder 2 gets 2, and placeholders 3 to 8 all get NULL.
                if (value.getChild_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getChild_id());
                }
                if (value.getApp_name() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getApp_name());
                }
                if (value.getPackage_name() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPackage_name());
                }
                if (value.getApp_usage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getApp_usage());
                }
                if (value.getApp_category() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getApp_category());
                }
                if (value.getDate_usage() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDate_usage());
                }
                if (value.getCreated_at() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCreated_at());
                }
            }
        };
        this.__updateAdapterOfAppUsagesReborn = new EntityDeletionOrUpdateAdapter<AppUsagesReborn>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT: a constraint violation undoes this statement's change and
                // throws, which skips setTransactionSuccessful in update, so the whole transaction
                // rolls back. Setting id to the same value it is matched on leaves the key
                // unchanged.
                return "UPDATE OR ABORT `app_usage` SET `id` = ?,`child_id` = ?,`app_name` = ?,`package_name` = ?,`app_usage` = ?,`app_category` = ?,`date_usage` = ?,`created_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final AppUsagesReborn value) {
                // Placeholders 1 to 8 repeat the insert binding for the SET list; only position 9
                // is new.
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
                if (value.getApp_name() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getApp_name());
                }
                if (value.getPackage_name() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPackage_name());
                }
                if (value.getApp_usage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getApp_usage());
                }
                if (value.getApp_category() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getApp_category());
                }
                if (value.getDate_usage() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getDate_usage());
                }
                if (value.getCreated_at() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCreated_at());
                }
                // A null id binds WHERE id = NULL, which is never true in SQL, so the update
                // touches no row and raises no error.
                if (value.getId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindLong(9, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row of the table in one statement, with no filter and no
                // arguments.
                final String _query = "DELETE FROM app_usage";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteRepeated = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes all rows for one child and package pair; both values arrive as strings
                // from deleteRepeated.
                final String _query = "DELETE FROM app_usage  WHERE child_id = ? AND package_name = ?";
                return _query;
            }
        };
    }

    // Reports no type converters because every column maps directly to an Integer or a String.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Runs the single-object insert inside its own transaction; if the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the change back.
    @Override
    public void insert(final AppUsagesReborn appUsagesdb) {
        // Throws when called on the main thread unless the database was built to allow that, so
        // callers must run this on a background thread.
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAppUsagesReborn.insert(appUsagesdb);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Inserts every list element inside one transaction, so either all rows are written or, if one
    // insert throws, none are; an empty list just commits an empty transaction.
    @Override
    public void insertAll(final List<AppUsagesReborn> appUsagesdb) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // The adapter runs the same compiled statement once per element, rebinding all eight
            // placeholders each time.
            __insertionAdapterOfAppUsagesReborn.insert(appUsagesdb);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // The count of changed rows is discarded, so a caller cannot tell whether a row with that id
    // existed; an object whose id matches no row changes nothing.
    @Override
    public void update(final AppUsagesReborn appUsagesdb) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            __updateAdapterOfAppUsagesReborn.handle(appUsagesdb);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Acquires the shared statement before opening the transaction and releases it only after the
    // transaction ends, so the statement is never returned while still in use.
    @Override
    public void deleteAll() {
        __db.assertNotMainThread();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing in finally makes the statement reusable even when the delete throws.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Deletes the rows whose child_id and package_name both equal the arguments; a null argument
    // binds NULL, and since NULL never compares equal, nothing is deleted in that case.
    @Override
    public void deleteRepeated(final String child_id, final String package_name) {
        __db.assertNotMainThread();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRepeated.acquire();
        // Positions follow the placeholders in order: 1 for child_id, 2 for package_name; both are
        // bound before the transaction opens.
        int _argIndex = 1;
        if (child_id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, child_id);
        }
        _argIndex = 2;
        if (package_name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, package_name);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteRepeated.release(_stmt);
        }
    }

    // Reads the whole table with no filter and no ORDER BY, so row order is whatever SQLite
    // returns; an empty table gives an empty list, never null.
    @Override
    public List<AppUsagesReborn> getAll() {
        final String _sql = "SELECT * FROM app_usage";
        // Takes a pooled query object sized for zero arguments; it must be released after the
        // cursor is closed, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotMainThread();
        // Runs the query with no cancellation signal; the thread check just before it throws first
        // if this is the main thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name once, before the loop, so the mapping does not depend
            // on the column order that SELECT * produces; a missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
            final int _cursorIndexOfAppUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "app_usage");
            final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
            final int _cursorIndexOfDateUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "date_usage");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            // Presized to the row count so the list does not have to grow while it fills.
            final List<AppUsagesReborn> _result = new ArrayList<AppUsagesReborn>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AppUsagesReborn _item;
                final Integer _tmpId;
                // isNull is checked first because getInt on a NULL column returns 0; without it, a
                // row whose id is NULL would come back with id 0 instead of null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpChildId;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChildId = null;
                } else {
                    _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
                }
                final String _tmpApp_name;
                if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpApp_name = null;
                } else {
                    _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
                }
                final String _tmpPackage_name;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackage_name = null;
                } else {
                    _tmpPackage_name = _cursor.getString(_cursorIndexOfPackageName);
                }
                final Integer _tmpApp_usage;
                // The same rule keeps a NULL app_usage as null rather than reporting zero usage.
                if (_cursor.isNull(_cursorIndexOfAppUsage)) {
                    _tmpApp_usage = null;
                } else {
                    _tmpApp_usage = _cursor.getInt(_cursorIndexOfAppUsage);
                }
                final String _tmpApp_category;
                if (_cursor.isNull(_cursorIndexOfAppCategory)) {
                    _tmpApp_category = null;
                } else {
                    _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
                }
                final String _tmpDate_usage;
                if (_cursor.isNull(_cursorIndexOfDateUsage)) {
                    _tmpDate_usage = null;
                } else {
                    _tmpDate_usage = _cursor.getString(_cursorIndexOfDateUsage);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                // Values are passed in table column order to the eight-argument constructor.
                _item = new AppUsagesReborn(_tmpId,_tmpChildId,_tmpApp_name,_tmpPackage_name,_tmpApp_usage,_tmpApp_category,_tmpDate_usage,_tmpCreated_at);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the pooled query happens on every path,
            // including when mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every row for one child whose date_usage falls on the given day, largest app_usage
    // first.
    @Override
    public List<AppUsagesReborn> getAppUsageCountsWithDates(final String child_id, final String date) {
        // date(date_usage) drops any time part, so a stored timestamp matches a bare
        // year-month-day argument; the argument must be in that form, and a date_usage that date()
        // cannot parse yields NULL and never matches. Under DESC, rows with a NULL app_usage come
        // last because SQLite ranks NULL below every value.
        final String _sql = "SELECT * FROM app_usage WHERE child_id = ? AND date(date_usage) = ? order by app_usage desc";
        // The 2 sizes the pooled query for its two placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null child_id or date binds NULL; comparisons with NULL are never true, so the method
        // then returns an empty list.
        if (child_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, child_id);
        }
        _argIndex = 2;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
            final int _cursorIndexOfAppUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "app_usage");
            final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
            final int _cursorIndexOfDateUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "date_usage");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final List<AppUsagesReborn> _result = new ArrayList<AppUsagesReborn>(_cursor.getCount());
            // Rows arrive already sorted by the query; ties in app_usage come back in no
            // guaranteed order.
            while (_cursor.moveToNext()) {
                final AppUsagesReborn _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpChildId;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChildId = null;
                } else {
                    _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
                }
                final String _tmpApp_name;
                if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpApp_name = null;
                } else {
                    _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
                }
                final String _tmpPackage_name;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackage_name = null;
                } else {
                    _tmpPackage_name = _cursor.getString(_cursorIndexOfPackageName);
                }
                final Integer _tmpApp_usage;
                if (_cursor.isNull(_cursorIndexOfAppUsage)) {
                    _tmpApp_usage = null;
                } else {
                    _tmpApp_usage = _cursor.getInt(_cursorIndexOfAppUsage);
                }
                final String _tmpApp_category;
                if (_cursor.isNull(_cursorIndexOfAppCategory)) {
                    _tmpApp_category = null;
                } else {
                    _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
                }
                final String _tmpDate_usage;
                if (_cursor.isNull(_cursorIndexOfDateUsage)) {
                    _tmpDate_usage = null;
                } else {
                    _tmpDate_usage = _cursor.getString(_cursorIndexOfDateUsage);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _item = new AppUsagesReborn(_tmpId,_tmpChildId,_tmpApp_name,_tmpPackage_name,_tmpApp_usage,_tmpApp_category,_tmpDate_usage,_tmpCreated_at);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Like the single-day query but over a day range; startDate and endDate are compared as text
    // with date(date_usage), which orders correctly because year-month-day strings sort the same
    // way as the days they name.
    @Override
    public List<AppUsagesReborn> getAppUsageCountsWithTwoDates(final String child_id,
            final String startDate, final String endDate) {
        // BETWEEN includes both ends: with startDate equal to endDate it behaves like the
        // single-day query, and with startDate after endDate no row matches.
        final String _sql = "SELECT * FROM app_usage WHERE child_id = ? AND date(date_usage) BETWEEN ? AND ? order by app_usage desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (child_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, child_id);
        }
        _argIndex = 2;
        if (startDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, startDate);
        }
        // endDate fills the third placeholder, the upper bound of BETWEEN.
        _argIndex = 3;
        if (endDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, endDate);
        }
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
            final int _cursorIndexOfAppUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "app_usage");
            final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
            final int _cursorIndexOfDateUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "date_usage");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            // The list keeps the ORDER BY order, highest usage first across the whole range, not
            // grouped by day.
            final List<AppUsagesReborn> _result = new ArrayList<AppUsagesReborn>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AppUsagesReborn _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpChildId;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChildId = null;
                } else {
                    _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
                }
                final String _tmpApp_name;
                if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpApp_name = null;
                } else {
                    _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
                }
                final String _tmpPackage_name;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackage_name = null;
                } else {
                    _tmpPackage_name = _cursor.getString(_cursorIndexOfPackageName);
                }
                final Integer _tmpApp_usage;
                if (_cursor.isNull(_cursorIndexOfAppUsage)) {
                    _tmpApp_usage = null;
                } else {
                    _tmpApp_usage = _cursor.getInt(_cursorIndexOfAppUsage);
                }
                final String _tmpApp_category;
                if (_cursor.isNull(_cursorIndexOfAppCategory)) {
                    _tmpApp_category = null;
                } else {
                    _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
                }
                final String _tmpDate_usage;
                if (_cursor.isNull(_cursorIndexOfDateUsage)) {
                    _tmpDate_usage = null;
                } else {
                    _tmpDate_usage = _cursor.getString(_cursorIndexOfDateUsage);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _item = new AppUsagesReborn(_tmpId,_tmpChildId,_tmpApp_name,_tmpPackage_name,_tmpApp_usage,_tmpApp_category,_tmpDate_usage,_tmpCreated_at);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Filters like getAppUsageCountsWithDates and also keeps only rows whose created_at day is
    // strictly after date_1, or whose created_at is NULL.
    @Override
    public List<AppUsagesReborn> getAppUsageListWithDates(final String child_id, final String date,
            final String date_1) {
        // A created_at that date() cannot parse gives NULL, so the comparison is not true and, the
        // column itself not being NULL, the row is dropped. If date_1 is null or unparseable,
        // date(?) is NULL and only rows with a NULL created_at survive. Rows created on the date_1
        // day itself are excluded because the test is > rather than >=.
        final String _sql = "SELECT * FROM app_usage WHERE child_id = ? AND date(date_usage) = ? AND (date(created_at) > date(?) OR created_at is null) order by app_usage desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (child_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, child_id);
        }
        _argIndex = 2;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        // date_1 goes to the third placeholder, the one inside date(?).
        _argIndex = 3;
        if (date_1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date_1);
        }
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
            final int _cursorIndexOfAppUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "app_usage");
            final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
            final int _cursorIndexOfDateUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "date_usage");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final List<AppUsagesReborn> _result = new ArrayList<AppUsagesReborn>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AppUsagesReborn _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpChildId;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChildId = null;
                } else {
                    _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
                }
                final String _tmpApp_name;
                if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpApp_name = null;
                } else {
                    _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
                }
                final String _tmpPackage_name;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackage_name = null;
                } else {
                    _tmpPackage_name = _cursor.getString(_cursorIndexOfPackageName);
                }
                final Integer _tmpApp_usage;
                if (_cursor.isNull(_cursorIndexOfAppUsage)) {
                    _tmpApp_usage = null;
                } else {
                    _tmpApp_usage = _cursor.getInt(_cursorIndexOfAppUsage);
                }
                final String _tmpApp_category;
                if (_cursor.isNull(_cursorIndexOfAppCategory)) {
                    _tmpApp_category = null;
                } else {
                    _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
                }
                final String _tmpDate_usage;
                if (_cursor.isNull(_cursorIndexOfDateUsage)) {
                    _tmpDate_usage = null;
                } else {
                    _tmpDate_usage = _cursor.getString(_cursorIndexOfDateUsage);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _item = new AppUsagesReborn(_tmpId,_tmpChildId,_tmpApp_name,_tmpPackage_name,_tmpApp_usage,_tmpApp_category,_tmpDate_usage,_tmpCreated_at);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Combines the inclusive date_usage range of getAppUsageCountsWithTwoDates with the created_at
    // cutoff of getAppUsageListWithDates; the four placeholders are, in order, child, range start,
    // range end and creation cutoff.
    @Override
    public List<AppUsagesReborn> getAppUsageListWithTwoDates(final String child_id,
            final String startDate, final String endDate, final String createdDate) {
        // For a row whose date_usage lies inside the range but whose created_at falls on the day
        // before createdDate, date(created_at) > date(createdDate) is false and created_at is not
        // NULL, so the row is left out although its usage day matches.
        final String _sql = "SELECT * FROM app_usage WHERE child_id = ? AND date(date_usage) BETWEEN ? AND ? AND (date(created_at) > date(?) OR created_at is null) order by app_usage desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (child_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, child_id);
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
        // createdDate binds last, inside date(?), so swapping it with a range bound would silently
        // change which rows pass.
        _argIndex = 4;
        if (createdDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, createdDate);
        }
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
            final int _cursorIndexOfAppUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "app_usage");
            final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
            final int _cursorIndexOfDateUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "date_usage");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final List<AppUsagesReborn> _result = new ArrayList<AppUsagesReborn>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AppUsagesReborn _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpChildId;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChildId = null;
                } else {
                    _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
                }
                final String _tmpApp_name;
                if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpApp_name = null;
                } else {
                    _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
                }
                final String _tmpPackage_name;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackage_name = null;
                } else {
                    _tmpPackage_name = _cursor.getString(_cursorIndexOfPackageName);
                }
                final Integer _tmpApp_usage;
                if (_cursor.isNull(_cursorIndexOfAppUsage)) {
                    _tmpApp_usage = null;
                } else {
                    _tmpApp_usage = _cursor.getInt(_cursorIndexOfAppUsage);
                }
                final String _tmpApp_category;
                if (_cursor.isNull(_cursorIndexOfAppCategory)) {
                    _tmpApp_category = null;
                } else {
                    _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
                }
                final String _tmpDate_usage;
                if (_cursor.isNull(_cursorIndexOfDateUsage)) {
                    _tmpDate_usage = null;
                } else {
                    _tmpDate_usage = _cursor.getString(_cursorIndexOfDateUsage);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _item = new AppUsagesReborn(_tmpId,_tmpChildId,_tmpApp_name,_tmpPackage_name,_tmpApp_usage,_tmpApp_category,_tmpDate_usage,_tmpCreated_at);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up a row by id, bound as a string, and returns it, or null when no row matches.
    @Override
    public AppUsagesReborn getMessageData(final String id) {
        final String _sql = "SELECT * FROM app_usage WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
            final int _cursorIndexOfAppUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "app_usage");
            final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
            final int _cursorIndexOfDateUsage = CursorUtil.getColumnIndexOrThrow(_cursor, "date_usage");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final AppUsagesReborn _result;
            // Only the first row is read; if more than one row matched, the rest are ignored.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpChildId;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChildId = null;
                } else {
                    _tmpChildId = _cursor.getInt(_cursorIndexOfChildId);
                }
                final String _tmpApp_name;
                if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpApp_name = null;
                } else {
                    _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
                }
                final String _tmpPackage_name;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackage_name = null;
                } else {
                    _tmpPackage_name = _cursor.getString(_cursorIndexOfPackageName);
                }
                final Integer _tmpApp_usage;
                if (_cursor.isNull(_cursorIndexOfAppUsage)) {
                    _tmpApp_usage = null;
                } else {
                    _tmpApp_usage = _cursor.getInt(_cursorIndexOfAppUsage);
                }
                final String _tmpApp_category;
                if (_cursor.isNull(_cursorIndexOfAppCategory)) {
                    _tmpApp_category = null;
                } else {
                    _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
                }
                final String _tmpDate_usage;
                if (_cursor.isNull(_cursorIndexOfDateUsage)) {
                    _tmpDate_usage = null;
                } else {
                    _tmpDate_usage = _cursor.getString(_cursorIndexOfDateUsage);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _result = new AppUsagesReborn(_tmpId,_tmpChildId,_tmpApp_name,_tmpPackage_name,_tmpApp_usage,_tmpApp_category,_tmpDate_usage,_tmpCreated_at);
            } else {
                // An empty cursor yields null rather than an empty object, so callers must check
                // for it.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the pooled query are released on every path, including when no row
            // was found.
            _cursor.close();
            _statement.release();
        }
    }
}
