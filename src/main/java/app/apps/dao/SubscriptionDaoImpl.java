/*
 * Stores and reads Subscription records in the subscription_list table through Room, using eight
 * nullable columns of which only id is numeric. The constructor prepares an insert adapter, an
 * update adapter that finds the row by id, and a reusable delete-all statement. insert, update and
 * deleteAll each run one of these inside their own transaction on the shared database. getAll and
 * getSubscriptionData map rows to objects the same way: they look up column indexes by name, check
 * each field for NULL and build a Subscription, returning a list or the first match. Every query
 * object and cursor is given back in finally.
 */
package app.apps.dao;

import aaaa.newApis.newModels.Subscription;
import aaaa.room.daos.SubscriptionDao;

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

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class SubscriptionDaoImpl implements SubscriptionDao {

    /**
     * Shared by all helpers and queries below; the write helpers are tied to it when they are
     * constructed.
     */
    private final RoomDatabase __db;

    /**
     * Holds the insert SQL and its binding rules; only insert() uses it.
     */
    private final EntityInsertionAdapter<Subscription> __insertionAdapterOfSubscription;

    /**
     * Its statement has nine placeholders, one more than the column count, because id appears a
     * second time in the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<Subscription> __updateAdapterOfSubscription;

    /**
     * A reusable DELETE with no WHERE, so every subscription row is removed; deleteAll() takes it
     * and returns it around each use.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SubscriptionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // createQuery lists eight columns and bind fills placeholders 1 to 8 in that same order;
        // adding a column means changing the SQL text, the bind indexes and the number of ? marks
        // together.
        this.__insertionAdapterOfSubscription = new EntityInsertionAdapter<Subscription>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `subscription_list` (`id`,`subscription_id`,`startDate`,`endDate`,`plan`,`product`,`psp`,`created_at`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Subscription value) {
                // id is the only field bound with bindLong; subscription_id, the two dates, plan,
                // product, psp and created_at are all bound as strings.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                if (value.getSubscription_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getSubscription_id());
                }
                // The dates are stored as text exactly as the object holds them; nothing here
                // parses or checks their format.
                if (value.getStartDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getStartDate());
                }
                if (value.getEndDate() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getEndDate());
                }
                if (value.getPlan() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getPlan());
                }
                if (value.getProduct() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getProduct());
                }
                if (value.getPsp() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getPsp());
                }
                if (value.getCreated_at() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getCreated_at());
                }
            }
        };
        this.__updateAdapterOfSubscription = new EntityDeletionOrUpdateAdapter<Subscription>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint violation makes the statement fail and throw, so
                // update() never marks its transaction successful and the change is rolled back.
                return "UPDATE OR ABORT `subscription_list` SET `id` = ?,`subscription_id` = ?,`startDate` = ?,`endDate` = ?,`plan` = ?,`product` = ?,`psp` = ?,`created_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Subscription value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                if (value.getSubscription_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getSubscription_id());
                }
                if (value.getStartDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getStartDate());
                }
                if (value.getEndDate() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getEndDate());
                }
                if (value.getPlan() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getPlan());
                }
                if (value.getProduct() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getProduct());
                }
                if (value.getPsp() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getPsp());
                }
                if (value.getCreated_at() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getCreated_at());
                }
                // Placeholder 9 selects the row; a null id makes the WHERE compare with NULL,
                // which matches nothing, so no row is updated.
                if (value.getId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM subscription_list";
                return _query;
            }
        };
    }

    @Override
    public void insert(Subscription subscriptionData) {
        // Room's guard against calling this blocking method inside a suspending transaction; it
        // runs before this method opens its own transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // endTransaction() in finally runs whether or not the insert throws, and setTransactionSuccessful() only after it returns
            // normally.
            this.__insertionAdapterOfSubscription.insert(subscriptionData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(Subscription subscriptionData) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle() runs the UPDATE once for this object; the changed-row count is not used, so
            // a Subscription whose id matches no row leaves the table as it was.
            this.__updateAdapterOfSubscription.handle(subscriptionData);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Obtained before the try and released in finally after endTransaction(), so the shared statement comes
        // back even if the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // On an empty table this deletes zero rows and the transaction still commits.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<Subscription> getAll() {
        final String _sql = "SELECT * FROM subscription_list";
        // A pooled query with zero bind arguments; release() in finally returns it to Room's pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // The cursor is not copied and no cancellation signal is given; the cursor must be closed,
        // which the finally below does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are resolved by column name once per query, since SELECT * fixes no column
            // order in the code; getColumnIndexOrThrow throws if a column is absent, before any
            // row is mapped.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
            final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
            final int _cursorIndexOfPsp = CursorUtil.getColumnIndexOrThrow(_cursor, "psp");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            // The capacity comes from getCount(); with no rows the loop never runs and an empty
            // list is returned.
            final List<Subscription> _result = new ArrayList<Subscription>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Subscription _item;
                final Integer _tmpId;
                // Checked before getInt so that a NULL id stays null in the Integer field instead
                // of becoming a number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpSubscriptionId;
                if (_cursor.isNull(_cursorIndexOfSubscriptionId)) {
                    _tmpSubscriptionId = null;
                } else {
                    _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
                }
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmpStartDate = null;
                } else {
                    _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                final String _tmpPlan;
                if (_cursor.isNull(_cursorIndexOfPlan)) {
                    _tmpPlan = null;
                } else {
                    _tmpPlan = _cursor.getString(_cursorIndexOfPlan);
                }
                final String _tmpProduct;
                if (_cursor.isNull(_cursorIndexOfProduct)) {
                    _tmpProduct = null;
                } else {
                    _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
                }
                final String _tmpPsp;
                if (_cursor.isNull(_cursorIndexOfPsp)) {
                    _tmpPsp = null;
                } else {
                    _tmpPsp = _cursor.getString(_cursorIndexOfPsp);
                }
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                // Arguments follow the table's column order; all of them except id are Strings, so
                // swapping two of them would still compile but would store data in the wrong
                // field.
                _item = new Subscription(_tmpId,_tmpSubscriptionId,_tmpStartDate,_tmpEndDate,_tmpPlan,_tmpProduct,_tmpPsp,_tmpCreatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on success and on exceptions, so the cursor is closed and the pooled query
            // returned either way.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Subscription getSubscriptionData(String psp) {
        // The lookup key is the psp column, passed as a bound value rather than written into the
        // SQL text.
        final String _sql = "SELECT * FROM subscription_list WHERE psp = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null psp is bound as NULL, and psp = NULL never holds in SQL, so no row matches and
        // the method returns null.
        if (psp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, psp);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSubscriptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "subscription_id");
            final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
            final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
            final int _cursorIndexOfPsp = CursorUtil.getColumnIndexOrThrow(_cursor, "psp");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final Subscription _result;
            // moveToFirst reads just one row; with no ORDER BY, SQLite decides which of several
            // rows sharing this psp is returned, and an empty result gives null.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpSubscriptionId;
                if (_cursor.isNull(_cursorIndexOfSubscriptionId)) {
                    _tmpSubscriptionId = null;
                } else {
                    _tmpSubscriptionId = _cursor.getString(_cursorIndexOfSubscriptionId);
                }
                final String _tmpStartDate;
                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                    _tmpStartDate = null;
                } else {
                    _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
                }
                final String _tmpEndDate;
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                final String _tmpPlan;
                if (_cursor.isNull(_cursorIndexOfPlan)) {
                    _tmpPlan = null;
                } else {
                    _tmpPlan = _cursor.getString(_cursorIndexOfPlan);
                }
                final String _tmpProduct;
                if (_cursor.isNull(_cursorIndexOfProduct)) {
                    _tmpProduct = null;
                } else {
                    _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
                }
                final String _tmpPsp;
                if (_cursor.isNull(_cursorIndexOfPsp)) {
                    _tmpPsp = null;
                } else {
                    _tmpPsp = _cursor.getString(_cursorIndexOfPsp);
                }
                final String _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _result = new Subscription(_tmpId,_tmpSubscriptionId,_tmpStartDate,_tmpEndDate,_tmpPlan,_tmpProduct,_tmpPsp,_tmpCreatedAt);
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
     * The list is empty because every field is Integer or String, which Room maps without any
     * converter.
     */
    public static java.util.List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
