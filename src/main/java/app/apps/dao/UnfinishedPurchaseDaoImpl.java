/*
 * Stores and reads rows of the unfinished_purchases table for the UnfinishedPurchaseDao interface,
 * mapping each row to an UnfinishSelectedPurchase with nine nullable columns. The constructor
 * builds three reusable statement holders on one shared RoomDatabase: an insert adapter, an update
 * adapter keyed on id, and a delete-all statement. Each write method wraps one of these holders in
 * a begin, mark-successful, end transaction bracket. The two readers take a pooled query, walk a
 * cursor, and release both in a finally block. Every method runs synchronously on the caller's
 * thread.
 */
package app.apps.dao;

import aaaa.newApis.newModels.UnfinishSelectedPurchase;
import aaaa.room.daos.UnfinishedPurchaseDao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UnfinishedPurchaseDaoImpl implements UnfinishedPurchaseDao {
  /**
   * All methods use this one instance, and the adapters and statement below are built on it, so
   * their writes join the transactions opened here.
   */
  private final RoomDatabase unfinishedPurchaseDatabase;

  /**
   * Binds nine values in the column order of its INSERT. A null getter result becomes SQL NULL
   * rather than a default such as 0 or an empty string.
   */
  private final EntityInsertionAdapter<UnfinishSelectedPurchase> unfinishedPurchaseInsertAdapter;

  private final EntityDeletionOrUpdateAdapter<UnfinishSelectedPurchase> unfinishedPurchaseUpdateAdapter;

  private final SharedSQLiteStatement unfinishedPurchaseDeleteAllStatement;

  public UnfinishedPurchaseDaoImpl(final RoomDatabase __db) {
    this.unfinishedPurchaseDatabase = __db;
    this.unfinishedPurchaseInsertAdapter = new EntityInsertionAdapter<UnfinishSelectedPurchase>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict makes the statement throw, so insert() never
        // reaches setTransactionSuccessful(). An example is an id already held by a unique or
        // primary key.
        return "INSERT OR ABORT INTO `unfinished_purchases` (`id`,`name`,`title`,`description`,`price`,`plan`,`discount`,`external`,`sub_url`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UnfinishSelectedPurchase entity) {
        // Placeholder numbers are 1-based and follow the column list in the SQL: id is 1 and
        // sub_url is 9. If the column order in the SQL changes, these indexes must change with it.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          // Only id and external are bound as longs. The other seven values are bound as strings.
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPrice());
        }
        if (entity.getPlan() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPlan());
        }
        if (entity.getDiscount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDiscount());
        }
        if (entity.getExternal() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getExternal());
        }
        if (entity.getSub_url() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSub_url());
        }
      }
    };
    // Used only by update(). It compiles the UPDATE once and binds each entity through bind()
    // before running it.
    this.unfinishedPurchaseUpdateAdapter = new EntityDeletionOrUpdateAdapter<UnfinishSelectedPurchase>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites every column, id included, and the WHERE clause finds the row by
        // the entity's id. When the id is null the clause becomes id = NULL, which SQL never
        // treats as true, so no row changes.
        return "UPDATE OR ABORT `unfinished_purchases` SET `id` = ?,`name` = ?,`title` = ?,`description` = ?,`price` = ?,`plan` = ?,`discount` = ?,`external` = ?,`sub_url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final UnfinishSelectedPurchase entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPrice());
        }
        if (entity.getPlan() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPlan());
        }
        if (entity.getDiscount() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDiscount());
        }
        if (entity.getExternal() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getExternal());
        }
        if (entity.getSub_url() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getSub_url());
        }
        // Parameter of the WHERE clause
        if (entity.getId() == null) {
          // Placeholder 10 repeats the id bound at 1 and is the only value the WHERE clause reads.
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getId());
        }
      }
    };
    // A DELETE with no WHERE clause, held as a SharedSQLiteStatement so that repeated deleteAll()
    // calls reuse one compiled statement through acquire() and release().
    this.unfinishedPurchaseDeleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM unfinished_purchases";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps straight to Integer or String, so no converter
   * classes are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(UnfinishSelectedPurchase unfinishSelectedPurchase) {
    // The write sits in try/finally so endTransaction() runs even when the adapter throws. setTransactionSuccessful() is reached only
    // when the insert returns normally.
    unfinishedPurchaseDatabase.assertNotSuspendingTransaction();
    unfinishedPurchaseDatabase.beginTransaction();
    try {
      unfinishedPurchaseInsertAdapter.insert(unfinishSelectedPurchase);
      unfinishedPurchaseDatabase.setTransactionSuccessful();
    } finally {
      unfinishedPurchaseDatabase.endTransaction();
    }
  }

  @Override
  public void update(UnfinishSelectedPurchase unfinishSelectedPurchase) {
    // This follows the same bracket as insert. setTransactionSuccessful() is skipped if handle throws, and endTransaction() always
    // runs.
    unfinishedPurchaseDatabase.assertNotSuspendingTransaction();
    unfinishedPurchaseDatabase.beginTransaction();
    try {
      // handle() runs the UPDATE for this one entity. The changed-row count it reports is not
      // passed back, so an update that matches no row ends silently.
      unfinishedPurchaseUpdateAdapter.handle(unfinishSelectedPurchase);
      unfinishedPurchaseDatabase.setTransactionSuccessful();
    } finally {
      unfinishedPurchaseDatabase.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    unfinishedPurchaseDatabase.assertNotSuspendingTransaction();
    // The statement is taken before the try and handed back in the finally, after endTransaction(), so it is
    // released on both success and failure.
    final SupportSQLiteStatement _stmt = unfinishedPurchaseDeleteAllStatement.acquire();
    unfinishedPurchaseDatabase.beginTransaction();
    try {
      // Removes every row. On an empty table it changes nothing and the transaction still commits.
      _stmt.executeUpdateDelete();
      unfinishedPurchaseDatabase.setTransactionSuccessful();
    } finally {
      unfinishedPurchaseDatabase.endTransaction();
      unfinishedPurchaseDeleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<UnfinishSelectedPurchase> getAll() {
    // This reads the same columns as getSubscriptionData but with no filter, so the pooled query
    // is acquired with zero arguments.
    final String _sql = "SELECT * FROM unfinished_purchases";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    unfinishedPurchaseDatabase.assertNotSuspendingTransaction();
    // Unlike the write methods, this read opens no transaction of its own.
    final Cursor _cursor = DBUtil.query(unfinishedPurchaseDatabase, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is absent, so the read fails before any row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
      final int _cursorIndexOfSubUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_url");
      // The list is presized from the row count, so an empty table yields an empty list, never
      // null.
      final List<UnfinishSelectedPurchase> _result = new ArrayList<UnfinishSelectedPurchase>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UnfinishSelectedPurchase _item;
        final Integer _tmpId;
        // isNull is checked before each read because getInt and getString cannot report NULL. This
        // keeps a missing value as null in the entity.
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
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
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
        // The constructor arguments follow the column order of the INSERT: id, name, title,
        // description, price, plan, discount, external, sub_url.
        _item = new UnfinishSelectedPurchase(_tmpId,_tmpName,_tmpTitle,_tmpDescription,_tmpPrice,_tmpPlan,_tmpDiscount,_tmpExternal,_tmpSubUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, both after a normal return and
      // after a mapping error.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UnfinishSelectedPurchase getSubscriptionData(String url) {
    // Filters on sub_url. If url is null, sub_url = NULL is never true in SQL, so the method
    // returns null even when rows with a NULL sub_url exist.
    final String _sql = "SELECT * FROM unfinished_purchases WHERE sub_url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    unfinishedPurchaseDatabase.assertNotSuspendingTransaction();
    // The bound argument lives in the pooled query, which stays in use until the finally block
    // releases it.
    final Cursor _cursor = DBUtil.query(unfinishedPurchaseDatabase, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
      final int _cursorIndexOfSubUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_url");
      final UnfinishSelectedPurchase _result;
      // Only the first row is read. The query has no ORDER BY, so if two rows share a sub_url,
      // which one is returned is not fixed.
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
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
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
        _result = new UnfinishSelectedPurchase(_tmpId,_tmpName,_tmpTitle,_tmpDescription,_tmpPrice,_tmpPlan,_tmpDiscount,_tmpExternal,_tmpSubUrl);
      } else {
        // When no row matches, the result is null, and callers must check for that before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
