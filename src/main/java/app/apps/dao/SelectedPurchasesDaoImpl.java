/*
 * Maps SelectedPurchases objects to rows of the select_purchases table through Room, and maps rows
 * back to objects. Writes use three helpers built once in the constructor: an insert adapter, an
 * update adapter that finds the row by id, and a shared delete-all statement. Each write method
 * wraps its helper in its own transaction on the shared RoomDatabase. Reads take a pooled
 * RoomSQLiteQuery, run it through DBUtil and turn each cursor row into a new SelectedPurchases
 * from seven nullable columns, closing the cursor and releasing the query in finally. The column
 * order in the SQL text, the bind indexes and the constructor arguments must stay in step.
 */
package app.apps.dao;

import aaaa.newApis.newModels.SelectedPurchases;
import aaaa.room.daos.SelectedPurchasesDao;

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

public final class SelectedPurchasesDaoImpl implements SelectedPurchasesDao {

    /**
     * Database that every adapter and query in this class runs against; the write helpers are
     * created with it in the constructor, so they stay tied to this one database.
     */
    private final RoomDatabase __db;

    /**
     * Used only by insert(); with OR ABORT, a row that breaks a table constraint makes the
     * statement fail and throw, so insert() never marks its transaction successful and nothing is
     * kept.
     */
    private final EntityInsertionAdapter<aaaa.newApis.newModels.SelectedPurchases> __insertionAdapterOfSelectedPurchases;

    /**
     * Updates one row chosen by the entity's id, which bind writes twice: once as the new id value
     * and once as the WHERE key.
     */
    private final EntityDeletionOrUpdateAdapter<aaaa.newApis.newModels.SelectedPurchases> __updateAdapterOfSelectedPurchases;

    /**
     * One compiled DELETE reused across deleteAll() calls; acquire and release must always pair so
     * the statement is handed back for the next caller.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Builds the three write helpers once; here they hold only their SQL text and binding rules,
     * and values are bound fresh on each call.
     */
    public SelectedPurchasesDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The insert adapter's createQuery() returns the statement text. bind fills placeholders 1 to 7 in
        // the same order as the column list, so reordering one side without the other writes
        // values into the wrong columns.
        this.__insertionAdapterOfSelectedPurchases = new EntityInsertionAdapter<SelectedPurchases>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `select_purchases` (`id`,`name`,`price`,`plan`,`discount`,`external`,`sub_url`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SelectedPurchases value) {
                // Every nullable field goes through the same test because a missing value must be
                // bound with bindNull; for example, a purchase with id null and name "Pro" binds
                // NULL at 1 and "Pro" at 2.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getPrice() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPrice());
                }
                if (value.getPlan() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPlan());
                }
                if (value.getDiscount() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDiscount());
                }
                // external is a whole number, so like id it is bound with bindLong; the other five
                // fields are bound as text.
                if (value.getExternal() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getExternal());
                }
                if (value.getSub_url() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getSub_url());
                }
            }
        };
        this.__updateAdapterOfSelectedPurchases = new EntityDeletionOrUpdateAdapter<SelectedPurchases>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 7 set every column, id included, and placeholder 8 picks the
                // row, so bind must fill all eight in exactly this order.
                return "UPDATE OR ABORT `select_purchases` SET `id` = ?,`name` = ?,`price` = ?,`plan` = ?,`discount` = ?,`external` = ?,`sub_url` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SelectedPurchases value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getPrice() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getPrice());
                }
                if (value.getPlan() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPlan());
                }
                if (value.getDiscount() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDiscount());
                }
                if (value.getExternal() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getExternal());
                }
                if (value.getSub_url() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getSub_url());
                }
                // The same id is bound again, so the row is found by its current id and keeps that
                // id; a null id gives WHERE id = NULL, which matches no row, so the update changes
                // nothing and does not throw.
                if (value.getId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row in the table is removed.
                String _query = "DELETE FROM select_purchases";
                return _query;
            }
        };
    }

    @Override
    public void insert(SelectedPurchases purchase) {
        // Room's guard against calling this blocking method inside a suspending transaction; it
        // runs before beginTransaction, so a misuse fails before any transaction is opened.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        // The call in finally runs whether or not the insert throws. setTransactionSuccessful() is reached only when the
        // insert returned normally.
        try {
            this.__insertionAdapterOfSelectedPurchases.insert(purchase);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(SelectedPurchases purchase) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle() runs the UPDATE for this one object; the count of changed rows is not used,
            // so a purchase whose id matches no row leaves the table unchanged without any error.
            this.__updateAdapterOfSelectedPurchases.handle(purchase);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is taken before the try and given back in finally, after endTransaction(), so it is
        // returned even when the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            // On an empty table this deletes zero rows and still commits.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<SelectedPurchases> getAll() {
        final String _sql = "SELECT * FROM select_purchases";
        // The 0 is the number of bind arguments; the query object comes from Room's pool and must
        // go back through release() in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor and null means there is no cancellation signal;
        // the cursor stays open until the finally below closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by column name once, before the loop, because SELECT * fixes
            // no order in the code; if a column is missing, getColumnIndexOrThrow throws here
            // before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
            final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
            final int _cursorIndexOfSubUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_url");
            // Sized from the row count so the list does not have to grow; an empty table gives an
            // empty list, never null.
            final List<SelectedPurchases> _result = new ArrayList<SelectedPurchases>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SelectedPurchases _item;
                final Integer _tmpId;
                // Each column is checked for NULL first because getInt and getString cannot return
                // null for a primitive read, so the check keeps a missing value as null in the
                // object.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                }
                final String _tmpPlan;
                if (_cursor.isNull(_cursorIndexOfPlan)) {
                    _tmpPlan = null;
                } else {
                    _tmpPlan = _cursor.getString(_cursorIndexOfPlan);
                }
                final String _tmpDiscount;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                    _tmpDiscount = null;
                } else {
                    _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
                }
                final Integer _tmpExternal;
                if (_cursor.isNull(_cursorIndexOfExternal)) {
                    _tmpExternal = null;
                } else {
                    _tmpExternal = _cursor.getInt(_cursorIndexOfExternal);
                }
                final String _tmpSubUrl;
                if (_cursor.isNull(_cursorIndexOfSubUrl)) {
                    _tmpSubUrl = null;
                } else {
                    _tmpSubUrl = _cursor.getString(_cursorIndexOfSubUrl);
                }
                // Values are passed in the same column order as the insert statement; the five
                // String fields could be swapped and still compile, but the data would then land
                // in the wrong fields.
                _item = new SelectedPurchases(_tmpId,_tmpName,_tmpPrice,_tmpPlan,_tmpDiscount,_tmpExternal,_tmpSubUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on success and on exceptions, so the cursor is closed and the pooled query is
            // returned either way.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public SelectedPurchases getSubscriptionData(String subUrl) {
        // The ? is bound below instead of being concatenated, so subUrl is passed as a value and
        // any quotes in it cannot change the SQL.
        final String _sql = "SELECT * FROM select_purchases WHERE sub_url = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null subUrl binds NULL, and sub_url = NULL is never true in SQL, so the method then
        // returns null even when rows with a NULL sub_url exist.
        if (subUrl == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, subUrl);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
            final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
            final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
            final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
            final int _cursorIndexOfSubUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_url");
            final SelectedPurchases _result;
            // Only the first matching row is read; with no ORDER BY, SQLite decides which of
            // several rows sharing this sub_url comes first, and no match gives null.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPrice;
                if (_cursor.isNull(_cursorIndexOfPrice)) {
                    _tmpPrice = null;
                } else {
                    _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
                }
                final String _tmpPlan;
                if (_cursor.isNull(_cursorIndexOfPlan)) {
                    _tmpPlan = null;
                } else {
                    _tmpPlan = _cursor.getString(_cursorIndexOfPlan);
                }
                final String _tmpDiscount;
                if (_cursor.isNull(_cursorIndexOfDiscount)) {
                    _tmpDiscount = null;
                } else {
                    _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
                }
                final Integer _tmpExternal;
                if (_cursor.isNull(_cursorIndexOfExternal)) {
                    _tmpExternal = null;
                } else {
                    _tmpExternal = _cursor.getInt(_cursorIndexOfExternal);
                }
                final String _tmpSubUrl;
                if (_cursor.isNull(_cursorIndexOfSubUrl)) {
                    _tmpSubUrl = null;
                } else {
                    _tmpSubUrl = _cursor.getString(_cursorIndexOfSubUrl);
                }
                _result = new SelectedPurchases(_tmpId,_tmpName,_tmpPrice,_tmpPlan,_tmpDiscount,_tmpExternal,_tmpSubUrl);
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
     * The list is empty because every column maps directly to Integer or String, so this DAO needs
     * no type converter classes.
     */
    public static java.util.List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
