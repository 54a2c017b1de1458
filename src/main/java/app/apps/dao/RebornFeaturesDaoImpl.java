/*
 * Stores and reads Features objects in the features_reborn table through Room, using five columns:
 * db_id, id, identifier, params and status. The constructor builds four reusable statement holders
 * on the shared RoomDatabase. The insert and update methods bind a Features' fields into those
 * holders, and two shared statements set a status by identifier and clear the table. Every write
 * runs in its own transaction, so a thrown exception rolls it back. The three reads build a fresh
 * query, map each cursor row to a Features with SQL NULL kept as Java null, and then close the
 * cursor and release the query.
 */
package app.apps.dao;

import aaaa.room.daos.RebornFeaturesDao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import seldaLin.models.Features;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RebornFeaturesDaoImpl implements RebornFeaturesDao {
  // Shared database handle. Every method checks it is not inside a suspending transaction before
  // running its SQL through it.
  private final RoomDatabase database;

  // Inserts all five fields; a row that clashes on a unique key is replaced instead of raising an
  // error.
  private final EntityInsertionAdapter<Features> insertionAdapter;

  // Rewrites all five columns of the row whose db_id equals the entity's db_id; used only by
  // update.
  private final EntityDeletionOrUpdateAdapter<Features> updateAdapter;

  // The acquire and release calls must be paired so the cached statement can be handed out again
  // on the next call.
  private final SharedSQLiteStatement updateStatusStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public RebornFeaturesDaoImpl(RoomDatabase database) {
    this.database = database;
    // Each nullable getter is tested first because bindLong and bindString need a value, so a null
    // field is stored as SQL NULL. Placeholders 1 to 5 must follow the column order in the query.
    this.insertionAdapter = new EntityInsertionAdapter<Features>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `features_reborn` (`db_id`,`id`,`identifier`,`params`,`status`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Features entity) {
        if (entity.getDb_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDb_id());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getIdentifier() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIdentifier());
        }
        if (entity.getParams() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getParams());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStatus());
        }
      }
    };
    // Binds the same five values as the insert, then db_id again at position 6 for the WHERE
    // clause. With a null db_id, the condition db_id = NULL is never true in SQL, so no row
    // changes.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Features>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception, which then
        // rolls back the caller's transaction.
        return "UPDATE OR ABORT `features_reborn` SET `db_id` = ?,`id` = ?,`identifier` = ?,`params` = ?,`status` = ? WHERE `db_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Features entity) {
        if (entity.getDb_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getDb_id());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getId());
        }
        if (entity.getIdentifier() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIdentifier());
        }
        if (entity.getParams() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getParams());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getStatus());
        }
        if (entity.getDb_id() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getDb_id());
        }
      }
    };
    this.updateStatusStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE features_reborn SET status = ? WHERE identifier = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM features_reborn";
        return _query;
      }
    };
  }

  // Every column maps directly to Integer or String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Features features) {
    // Room's guard against running this blocking call inside a suspending transaction; it throws
    // instead of running.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(features);
      // Reached only if the insert did not throw, so the endTransaction in finally commits;
      // otherwise it rolls back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Features> metadata) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure partway leaves none of it stored. An
      // empty list commits with no change.
      insertionAdapter.insert(metadata);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void update(final Features featuresReborn) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // A db_id that matches no row changes nothing and is not reported as an error.
      updateAdapter.handle(featuresReborn);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateFeature(final String identifier, final int status) {
    database.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction begins and released only after the
    // transaction ends, in finally, so a failed update still returns it.
    final SupportSQLiteStatement _stmt = updateStatusStatement.acquire();
    int _argIndex = 1;
    // Status fills placeholder 1 and identifier fills placeholder 2, matching SET status = ? WHERE
    // identifier = ?.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    // A null identifier binds NULL, which matches no row, so the call then changes nothing.
    // Otherwise every row with that identifier gets the status; for example, two rows with
    // identifier x both change.
    if (identifier == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, identifier);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      updateStatusStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // Removes every row in one transaction; on an empty table it succeeds with no effect.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<Features> getAll() {
    final String _sql = "SELECT * FROM features_reborn";
    // A pooled query with zero arguments. It must be released only after the cursor is closed,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are looked up by name, so the mapping does not depend on column order;
      // getColumnIndexOrThrow throws if a column is absent.
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Sized from the row count. An empty table gives an empty list, never null.
      final List<Features> _result = new ArrayList<Features>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Features _item;
        final Integer _tmpDb_id;
        // isNull is checked before each read so that a NULL column becomes a null field instead of
        // a number.
        if (_cursor.isNull(_cursorIndexOfDbId)) {
          _tmpDb_id = null;
        } else {
          _tmpDb_id = _cursor.getInt(_cursorIndexOfDbId);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        final String _tmpParams;
        if (_cursor.isNull(_cursorIndexOfParams)) {
          _tmpParams = null;
        } else {
          _tmpParams = _cursor.getString(_cursorIndexOfParams);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        // Arguments follow the constructor's order: db_id, id, identifier, params, status.
        _item = new Features(_tmpDb_id,_tmpId,_tmpIdentifier,_tmpParams,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Features getMessageData(final String titleId) {
    // Looks up by the id column. A null titleId binds NULL, which matches nothing, so the method
    // then returns null.
    final String _sql = "SELECT * FROM features_reborn WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final Features _result;
      // Only the first row is mapped; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final Integer _tmpDb_id;
        if (_cursor.isNull(_cursorIndexOfDbId)) {
          _tmpDb_id = null;
        } else {
          _tmpDb_id = _cursor.getInt(_cursorIndexOfDbId);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        final String _tmpParams;
        if (_cursor.isNull(_cursorIndexOfParams)) {
          _tmpParams = null;
        } else {
          _tmpParams = _cursor.getString(_cursorIndexOfParams);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result = new Features(_tmpDb_id,_tmpId,_tmpIdentifier,_tmpParams,_tmpStatus);
      } else {
        // No matching row yields null instead of an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen whether mapping
      // succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Features getFeatureDetails(final String identifier) {
    // Same mapping as getMessageData, but keyed on identifier. If several rows share an
    // identifier, the first row the cursor yields is returned, and the query sets no order.
    final String _sql = "SELECT * FROM features_reborn WHERE identifier = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final Features _result;
      // An empty cursor skips mapping entirely and the method returns null.
      if(_cursor.moveToFirst()) {
        final Integer _tmpDb_id;
        if (_cursor.isNull(_cursorIndexOfDbId)) {
          _tmpDb_id = null;
        } else {
          _tmpDb_id = _cursor.getInt(_cursorIndexOfDbId);
        }
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        final String _tmpParams;
        if (_cursor.isNull(_cursorIndexOfParams)) {
          _tmpParams = null;
        } else {
          _tmpParams = _cursor.getString(_cursorIndexOfParams);
        }
        final Integer _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result = new Features(_tmpDb_id,_tmpId,_tmpIdentifier,_tmpParams,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query to its pool on every path, including a failed
      // column lookup.
      _cursor.close();
      _statement.release();
    }
  }
}
