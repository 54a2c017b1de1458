/*
 * Stores, reads and updates support chat messages in the `support_messages` table of a Room
 * database, mapping each row's eight columns to and from a `Messages` object. The constructor
 * prepares every write statement once: an insert adapter, an update adapter, and three shared SQL
 * statements for deleting everything and for bulk-updating the `read_at` and `delivered` flags.
 * Each blocking read builds a fresh query, runs it, copies each cursor row into a new `Messages`,
 * then closes the cursor and releases the query. One read instead returns `LiveData`, which runs
 * the same query again whenever the table changes. Each write runs inside its own transaction.
 */
package app.apps.dao;

import aaaa.room.daos.SupportMessageDao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import zentaTix.models.Messages;

public final class SupportMessageDaoImpl implements SupportMessageDao {
  /**
   * The one database that every adapter and statement below is bound to. The `LiveData` query also
   * reaches it through `getDatabase`.
   */
  private final RoomDatabase database;

  /**
   * Writes a whole `Messages` as a new row; used only by `insert`.
   */
  private final EntityInsertionAdapter<Messages> insertionAdapter;

  /**
   * Overwrites every column of the row whose `id` matches the given `Messages`; used only by
   * `update`.
   */
  private final EntityDeletionOrUpdateAdapter<Messages> updateAdapter;

  /**
   * Compiled once and reused: `acquire` hands out the statement, and every caller pairs it with
   * `release` in a `finally` block, so a later call can get it again.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Shared statement for `updateReadAtState`, whose three placeholders are bound fresh on each
   * call.
   */
  private final SharedSQLiteStatement updateReadAtStatement;

  /**
   * Shared statement for `updateDeliveredMessage`, whose two placeholders are bound fresh on each
   * call.
   */
  private final SharedSQLiteStatement updateDeliveredStatement;

  /**
   * Only builds the adapters and statement holders, each bound to `database`. No SQL runs here;
   * each query string is supplied through `createQuery` when the statement is needed.
   */
  public SupportMessageDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Messages> (database) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that would break a uniqueness constraint (such as a second row
        // with the same `id`) is deleted and the new row takes its place, so inserting an existing
        // message overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `support_messages` (`id`,`name`,`message`,`conversation_id`,`from_me`,`delivered`,`read_at`,`created_at`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          Messages value) {
        // Placeholders 1 to 8 follow the column order of the INSERT. Each nullable field goes in
        // as SQL NULL, not as a default value, so a message with no `id` is stored with a NULL id.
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
        if (value.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMessage());
        }
        if (value.getConversationId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getConversationId());
        }
        final Integer _tmp;
        // SQLite has no boolean type, so a `Boolean` is stored as 1 or 0, and an unset one as
        // NULL. For example, `fromMe = true` binds 1 and `fromMe = null` binds NULL.
        _tmp = value.getFromMe() == null ? null : (value.getFromMe() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        // Uses the same three-way mapping for `delivered`: true becomes 1, false becomes 0, and
        // null becomes NULL.
        _tmp_1 = value.getDelivered() == null ? null : (value.getDelivered() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        if (value.getReadAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getReadAt());
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getCreatedAt());
        }
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Messages> (database) {
      @Override
      public String createQuery() {
        // `id` is both set (placeholder 1) and matched (placeholder 9) from the same `getId()`, so
        // the key never changes. OR ABORT makes a constraint failure abort this statement with an
        // error.
        return "UPDATE OR ABORT `support_messages` SET `id` = ?,`name` = ?,`message` = ?,`conversation_id` = ?,`from_me` = ?,`delivered` = ?,`read_at` = ?,`created_at` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement,
          Messages value) {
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
        if (value.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMessage());
        }
        if (value.getConversationId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getConversationId());
        }
        final Integer _tmp;
        _tmp = value.getFromMe() == null ? null : (value.getFromMe() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getDelivered() == null ? null : (value.getDelivered() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        if (value.getReadAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getReadAt());
        }
        if (value.getCreatedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getCreatedAt());
        }
        // The WHERE key. If `getId()` is null, `id = NULL` is never true in SQL, so no row is
        // updated and no error is raised.
        if (value.getId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getId());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the whole table across all conversations.
        final String _query = "DELETE FROM support_messages";
        return _query;
      }
    };
    this.updateReadAtStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Changes only one direction of one conversation: rows whose `from_me` equals the bound 1
        // or 0. Rows with a NULL `from_me` never match.
        final String _query = "UPDATE support_messages SET read_at = ? WHERE conversation_id = ? AND from_me = ?";
        return _query;
      }
    };
    this.updateDeliveredStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Ignores the conversation, so it marks matching messages in every conversation at once.
        final String _query = "UPDATE support_messages SET delivered = ? WHERE from_me = ?";
        return _query;
      }
    };
  }

  /**
   * Static accessor that lets the anonymous `Callable` in `getAllMessageOfConversation` reach the
   * private `database` field.
   */
  static RoomDatabase getDatabase(SupportMessageDaoImpl dao) {
    return dao.database;
  }

  /**
   * Returns an empty list because every column maps directly to a `String`, an `Integer` or a
   * `Boolean` stored as 0 or 1, so no type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes all messages. The statement is taken before the transaction begins and given back only
   * after it ends, including when the delete throws.
   */
  @Override
  public void deleteAll() {
    // Room check that throws if this blocking call is made inside a suspending (coroutine)
    // transaction of the same database. Every blocking method here begins with it.
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Reached only when the delete succeeds. If the delete throws, `endTransaction` in `finally`
      // rolls the change back.
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public List<Messages> getAll() {
    // There is no ORDER BY, so SQL leaves the row order unspecified. Callers must not rely on it.
    final String _sql = "SELECT * FROM support_messages";
    // The second argument is the number of bind arguments; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // `false` means the cursor is not copied into memory first, and `null` means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. If a column is missing from
      // the result, the lookup throws instead of reading the wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfFromMe = CursorUtil.getColumnIndexOrThrow(_cursor, "from_me");
      final int _cursorIndexOfDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered");
      final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_at");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      // Pre-sized to the row count. An empty table gives an empty list, never null.
      final List<Messages> _result = new ArrayList<Messages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Messages _item;
        final Integer _tmpId;
        // `isNull` is checked before `getInt` because `getInt` on a NULL column does not give a
        // null `Integer`. This keeps a missing id as null.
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
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final Integer _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
        }
        final Boolean _tmpFromMe;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFromMe)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFromMe);
        }
        // Turns the stored integer back into a `Boolean`, so any non-zero value reads as true. For
        // example, 1 gives true, 0 gives false, and NULL gives null.
        _tmpFromMe = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpDelivered;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDelivered)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDelivered);
        }
        _tmpDelivered = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpReadAt;
        if (_cursor.isNull(_cursorIndexOfReadAt)) {
          _tmpReadAt = null;
        } else {
          _tmpReadAt = _cursor.getString(_cursorIndexOfReadAt);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        // Constructor arguments must follow this order: id, name, message, conversation id,
        // from-me, delivered, read-at, created-at.
        _item = new Messages(_tmpId,_tmpName,_tmpMessage,_tmpConversationId,_tmpFromMe,_tmpDelivered,_tmpReadAt,_tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every path, including exceptions during mapping, so the cursor and the pooled
      // query are always given back.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking form of the per-conversation query: it returns a snapshot list built with the same
   * row mapping as `getAll`, and there is no ORDER BY.
   */
  @Override
  public List<Messages> getAllChatOfConversation(int conversationId) {
    final String _sql = "SELECT * FROM support_messages WHERE conversation_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binds the conversation id as a long. A conversation with no rows yields an empty list.
    _statement.bindLong(1, conversationId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfFromMe = CursorUtil.getColumnIndexOrThrow(_cursor, "from_me");
      final int _cursorIndexOfDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered");
      final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_at");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final List<Messages> _result = new ArrayList<Messages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Messages _item;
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
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final Integer _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
        }
        final Boolean _tmpFromMe;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFromMe)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFromMe);
        }
        _tmpFromMe = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpDelivered;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDelivered)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDelivered);
        }
        _tmpDelivered = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpReadAt;
        if (_cursor.isNull(_cursorIndexOfReadAt)) {
          _tmpReadAt = null;
        } else {
          _tmpReadAt = _cursor.getString(_cursorIndexOfReadAt);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item = new Messages(_tmpId,_tmpName,_tmpMessage,_tmpConversationId,_tmpFromMe,_tmpDelivered,_tmpReadAt,_tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of the per-conversation query. The returned `LiveData` delivers a fresh list
   * each time `support_messages` changes, but no query runs on the caller's thread, which is why
   * there is no transaction assertion.
   */
  @Override
  public LiveData<List<Messages>> getAllMessageOfConversation(int conversationId) {
    final String _sql = "SELECT * FROM support_messages WHERE conversation_id = ?";
    // Acquired and bound once, outside the `Callable`, so every re-run of `call` reuses the same
    // bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, conversationId);
    // Watches only `support_messages`. The `false` flag means the query is not wrapped in a
    // transaction. Any write to the table, including `insert`, `update` and the bulk updates
    // below, makes the tracker run `call` again.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"support_messages"}, false, new Callable<List<Messages>>() {
      @Override
      public List<Messages> call() throws Exception {
        // The database is reached through the static accessor from inside the anonymous class.
        final Cursor _cursor = DBUtil.query(SupportMessageDaoImpl.getDatabase(SupportMessageDaoImpl.this), _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
          final int _cursorIndexOfFromMe = CursorUtil.getColumnIndexOrThrow(_cursor, "from_me");
          final int _cursorIndexOfDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered");
          final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final List<Messages> _result = new ArrayList<Messages>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Messages _item;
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
            final String _tmpMessage;
            if (_cursor.isNull(_cursorIndexOfMessage)) {
              _tmpMessage = null;
            } else {
              _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            }
            final Integer _tmpConversationId;
            if (_cursor.isNull(_cursorIndexOfConversationId)) {
              _tmpConversationId = null;
            } else {
              _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
            }
            final Boolean _tmpFromMe;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfFromMe)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfFromMe);
            }
            _tmpFromMe = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpDelivered;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDelivered)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDelivered);
            }
            _tmpDelivered = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpReadAt;
            if (_cursor.isNull(_cursorIndexOfReadAt)) {
              _tmpReadAt = null;
            } else {
              _tmpReadAt = _cursor.getString(_cursorIndexOfReadAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            _item = new Messages(_tmpId,_tmpName,_tmpMessage,_tmpConversationId,_tmpFromMe,_tmpDelivered,_tmpReadAt,_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query must stay open because later invalidations
          // run `call` again with it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this `Callable` is garbage-collected, which ties
        // its lifetime to the `LiveData`.
        _statement.release();
      }
    });
  }

  /**
   * Returns the single oldest message of a conversation, or null if it has none.
   */
  @Override
  public Messages getFirstMessageOfConversationData(int conversationId) {
    // `created_at` is bound with `bindString`, so ASC uses SQLite's text order. For example, "10"
    // sorts before "9", and NULL values sort first.
    final String _sql = "SELECT * FROM support_messages WHERE conversation_id = ? ORDER BY created_at ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, conversationId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfFromMe = CursorUtil.getColumnIndexOrThrow(_cursor, "from_me");
      final int _cursorIndexOfDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered");
      final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_at");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final Messages _result;
      // Only the first row is read, and LIMIT 1 ensures there is at most one.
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
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final Integer _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
        }
        final Boolean _tmpFromMe;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFromMe)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFromMe);
        }
        _tmpFromMe = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpDelivered;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDelivered)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDelivered);
        }
        _tmpDelivered = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpReadAt;
        if (_cursor.isNull(_cursorIndexOfReadAt)) {
          _tmpReadAt = null;
        } else {
          _tmpReadAt = _cursor.getString(_cursorIndexOfReadAt);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result = new Messages(_tmpId,_tmpName,_tmpMessage,_tmpConversationId,_tmpFromMe,_tmpDelivered,_tmpReadAt,_tmpCreatedAt);
      } else {
        // An empty result maps to null rather than throwing, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the single newest message of a conversation, or null if it has none.
   */
  @Override
  public Messages getLastMessageOfConversationData(int conversationId) {
    // Same text ordering as the first-message query, but DESC, so NULL `created_at` rows sort last
    // and are picked only when every row is NULL.
    final String _sql = "SELECT * FROM support_messages WHERE conversation_id = ? ORDER BY created_at DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, conversationId);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfFromMe = CursorUtil.getColumnIndexOrThrow(_cursor, "from_me");
      final int _cursorIndexOfDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered");
      final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_at");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final Messages _result;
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
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final Integer _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
        }
        final Boolean _tmpFromMe;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFromMe)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFromMe);
        }
        _tmpFromMe = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpDelivered;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDelivered)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDelivered);
        }
        _tmpDelivered = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpReadAt;
        if (_cursor.isNull(_cursorIndexOfReadAt)) {
          _tmpReadAt = null;
        } else {
          _tmpReadAt = _cursor.getString(_cursorIndexOfReadAt);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result = new Messages(_tmpId,_tmpName,_tmpMessage,_tmpConversationId,_tmpFromMe,_tmpDelivered,_tmpReadAt,_tmpCreatedAt);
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
   * Looks up one message by id, given as a string, and returns null when no row matches.
   */
  @Override
  public Messages getMessageData(String id) {
    final String _sql = "SELECT * FROM support_messages WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL, and `id = NULL` never matches in SQL, so the method then returns null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfFromMe = CursorUtil.getColumnIndexOrThrow(_cursor, "from_me");
      final int _cursorIndexOfDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered");
      final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_at");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final Messages _result;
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
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final Integer _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
        }
        final Boolean _tmpFromMe;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfFromMe)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfFromMe);
        }
        _tmpFromMe = _tmp == null ? null : _tmp != 0;
        final Boolean _tmpDelivered;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDelivered)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDelivered);
        }
        _tmpDelivered = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpReadAt;
        if (_cursor.isNull(_cursorIndexOfReadAt)) {
          _tmpReadAt = null;
        } else {
          _tmpReadAt = _cursor.getString(_cursorIndexOfReadAt);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result = new Messages(_tmpId,_tmpName,_tmpMessage,_tmpConversationId,_tmpFromMe,_tmpDelivered,_tmpReadAt,_tmpCreatedAt);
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
   * Inserts or replaces one message in a transaction of its own, so a failure leaves the table
   * unchanged.
   */
  @Override
  public void insert(Messages messages) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The adapter binds the eight fields with the mapping defined in the constructor and runs
      // the OR REPLACE statement.
      insertionAdapter.insert(messages);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Updates one message by id in a transaction of its own. A message whose id matches no row
   * changes nothing.
   */
  @Override
  public void update(Messages messages) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // `handle` binds all nine placeholders and executes. The count of changed rows it reports is
      // not used here.
      updateAdapter.handle(messages);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Sets `delivered` on every message whose `from_me` matches, in all conversations. For example,
   * `(true, true)` sets `delivered = 1` on each row with `from_me = 1`.
   */
  @Override
  public void updateDeliveredMessage(boolean delivered, boolean fromMe) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateDeliveredStatement.acquire();
    int _argIndex = 1;
    final int _tmp;
    // Booleans go in as 1 or 0 so that they compare equal to the integers stored by the insert
    // adapter.
    _tmp = delivered ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1;
    _tmp_1 = fromMe ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      updateDeliveredStatement.release(_stmt);
    }
  }

  /**
   * Stamps `read_at` with `time` on one side of one conversation. For example, `("t", 7, false)`
   * sets `read_at = 't'` on rows with `conversation_id = 7` and `from_me = 0`.
   */
  @Override
  public void updateReadAtState(String time, int conversationId, boolean fromMe) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateReadAtStatement.acquire();
    int _argIndex = 1;
    // A null `time` clears `read_at` to NULL on the matching rows.
    if (time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, time);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, conversationId);
    _argIndex = 3;
    final int _tmp;
    _tmp = fromMe ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The transaction starts only after all three placeholders are bound. If a bind throws, the
    // statement is never released, because the `try` has not begun.
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      updateReadAtStatement.release(_stmt);
    }
  }
}
