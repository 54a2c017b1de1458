/*
 * Maps RebornMessages objects to rows of the support_messages_reborn SQLite table and back,
 * through the Room runtime. Writes go through two entity adapters (insert-or-replace, and update
 * by id) and two shared statements (delete every row, and set read_at by conversation and
 * direction). Each of these binds with 1-based indices whose order must match its SQL text. Reads
 * acquire a pooled RoomSQLiteQuery, bind arguments, run it with DBUtil.query, look up column
 * indices by name and rebuild objects field by field, with nullable Booleans carried as 1, 0 or
 * NULL in both directions. One read returns LiveData that reruns its query whenever the table is
 * invalidated.
 */
package app.apps.dao;

import aaaa.room.daos.RebornSupportMessageDao;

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
import zentaTix.models.supportProfileReborn.RebornMessages;

/**
 * Room-style DAO over the support_messages_reborn table. Every write runs assertNotSuspendingTransaction(), then beginTransaction(), then the
 * statement, then setTransactionSuccessful() only if the statement returned normally, and finally endTransaction() on every path.
 * Every read closes its cursor in a finally block.
 */
public final class RoomSupportMessageDao implements RebornSupportMessageDao {
    /**
     * The one RoomDatabase behind every adapter, shared statement and query in this class. The DAO
     * methods use it for assertNotSuspendingTransaction(), for transactions and for DBUtil.query,
     * and the anonymous adapters are built against the same instance.
     */
    private final RoomDatabase database;

    /**
     * INSERT OR REPLACE adapter. Binding happens in bind(), with indices 1 to 16.
     */
    private final EntityInsertionAdapter<RebornMessages> insertAdapter;

    /**
     * UPDATE OR ABORT adapter. Binding happens in bind(), with indices 1 to 17, where 17 is the key
     * for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<RebornMessages> updateAdapter;

    /**
     * Has no placeholders, so deleteAll() binds nothing before executing it. Each acquire() must
     * be matched by release(), because the library hands out one compiled statement for reuse and
     * only gets it back through release().
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Three placeholders: 1 is the new read_at text or NULL, 2 is conversation_id and 3 is from_me
     * as 1 or 0. The compiled statement can be handed out again on a later call, so
     * updateReadAtState() binds all three every time before executing.
     */
    private final SharedSQLiteStatement updateReadAtStatement;

    /**
     * Each adapter's createQuery() supplies the SQL text and bind() binds one row into it. The index of every
     * bind in bind() must line up with the position of its ? in createQuery(). The SharedSQLiteStatement statements only supply
     * SQL, and their callers bind the arguments.
     */
    public RoomSupportMessageDao(RoomDatabase __db) {
        // The adapters and shared statements below receive __db directly; this field is what the
        // DAO methods themselves use.
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<RebornMessages>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes on a uniqueness constraint is deleted and
                // the new one is inserted, so a second insert with the same key overwrites the
                // first. The 16 placeholders map to the bind indices in bind() in column order.
                return "INSERT OR REPLACE INTO `support_messages_reborn` (`id`,`name`,`email`,`message`,`from_id`,`conversation_id`,`to_id`,`to_type`,`photo_url`,`from_me`,`show_profile`,`created_at`,`is_reply`,`reply_message`,`reply_name`,`read_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called once for each entity the adapter inserts. Each field is tested for null
            // first, because unboxing a null Integer for bindLong throws NullPointerException and
            // bindString rejects null. A null field is therefore stored as SQL NULL instead of
            // failing.
            @Override
            public void bind(SupportSQLiteStatement statement,
                    RebornMessages value) {
                // getId() returns a boxed value; a null id binds NULL at index 1 rather than being
                // unboxed.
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
                if (value.getEmail() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getEmail());
                }
                if (value.getMessage() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getMessage());
                }
                // from_id and conversation_id are numeric and go through bindLong at indices 5 and
                // 6, and the read methods decode them with getInt.
                if (value.getFrom_id() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getFrom_id());
                }
                if (value.getConversation_id() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getConversation_id());
                }
                if (value.getTo_id() == null) {
                    statement.bindNull(7);
                } else {
                    // to_id is bound as a string even though from_id is numeric, and the read
                    // methods mirror this with getString.
                    statement.bindString(7, value.getTo_id());
                }
                if (value.getTo_type() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getTo_type());
                }
                if (value.getPhoto_url() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getPhoto_url());
                }
                // Booleans are encoded in two steps: null stays null, TRUE becomes 1 and FALSE
                // becomes 0, and only then is the integer bound. For example getFrom_me() == FALSE
                // binds 0 at index 10, and every read method turns that 0 back into FALSE.
                final Integer _tmp;
                if (value.getFrom_me() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getFrom_me() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp);
                }
                // show_profile uses the same three-way encoding at index 11; a null field stays
                // NULL in the row and is read back as a null Boolean, not as false.
                final Integer _tmp_1;
                if (value.getShow_profile() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getShow_profile() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_1);
                }
                // created_at is stored as whatever string the entity holds; nothing here parses or
                // normalizes it, so the ORDER BY created_at queries further down compare exactly
                // the stored values.
                if (value.getCreated_at() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getCreated_at());
                }
                // is_reply is read through is_reply() rather than a get-prefixed accessor, but is
                // encoded like the other Booleans, at index 13.
                final Integer _tmp_2;
                if (value.is_reply() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.is_reply() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, _tmp_2);
                }
                // The two reply fields are independent nullable strings; this binding does not
                // require them to be set when is_reply() is TRUE.
                if (value.getReply_message() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getReply_message());
                }
                if (value.getReply_name() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getReply_name());
                }
                // read_at is the last of the 16 bound values. Leaving it null makes the row one of
                // those getAllIdsOfConversation() can return, since that query selects only rows
                // whose read_at is null.
                if (value.getRead_at() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getRead_at());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<RebornMessages>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 16 follow the SET list in this exact order and 17 is the WHERE
                // id. Adding or reordering a column means changing both this string and every
                // index in bind(). On a constraint conflict, OR ABORT stops the statement and raises
                // an error instead of replacing rows.
                return "UPDATE OR ABORT `support_messages_reborn` SET `id` = ?,`name` = ?,`email` = ?,`message` = ?,`from_id` = ?,`conversation_id` = ?,`to_id` = ?,`to_type` = ?,`photo_url` = ?,`from_me` = ?,`show_profile` = ?,`created_at` = ?,`is_reply` = ?,`reply_message` = ?,`reply_name` = ?,`read_at` = ? WHERE `id` = ?";
            }

            // Binds the same 16 values in the same order as the insert adapter's bind(), then the
            // id once more for the WHERE clause. The two bind() methods must change together
            // whenever a column is added, removed or moved.
            @Override
            public void bind(SupportSQLiteStatement statement,
                    RebornMessages value) {
                // Index 1 sets id to the entity's own id, the same value bound as the WHERE key at
                // 17, so a matched row keeps its key.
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
                if (value.getEmail() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getEmail());
                }
                if (value.getMessage() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getMessage());
                }
                if (value.getFrom_id() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.getFrom_id());
                }
                if (value.getConversation_id() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getConversation_id());
                }
                if (value.getTo_id() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getTo_id());
                }
                if (value.getTo_type() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getTo_type());
                }
                if (value.getPhoto_url() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getPhoto_url());
                }
                // Same Boolean encoding as in the insert binding: TRUE to 1, FALSE to 0, null to
                // NULL.
                final Integer _tmp;
                if (value.getFrom_me() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getFrom_me() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp);
                }
                final Integer _tmp_1;
                if (value.getShow_profile() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getShow_profile() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, _tmp_1);
                }
                if (value.getCreated_at() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getCreated_at());
                }
                final Integer _tmp_2;
                if (value.is_reply() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.is_reply() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, _tmp_2);
                }
                if (value.getReply_message() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getReply_message());
                }
                if (value.getReply_name() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getReply_name());
                }
                // read_at at 16 is written even when null, so update() clears a stored read_at
                // when the entity passed in has none. For example an entity loaded before
                // updateReadAtState() ran and then updated would put read_at back to that older
                // value.
                if (value.getRead_at() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getRead_at());
                }
                // When getId() is null, 17 is bound to NULL, and WHERE id = NULL is never true in
                // SQL, so the update matches no row and handle() changes nothing.
                if (value.getId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, value.getId());
                }
            }
        };
        // No WHERE clause: executing it removes every row of the table in one statement.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM support_messages_reborn";
                return _query;
            }
        };
        this.updateReadAtStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on conversation_id and from_me together. A row whose from_me is NULL
                // never equals 0 or 1, so this statement never updates it.
                final String _query = "UPDATE support_messages_reborn SET read_at = ? WHERE conversation_id = ? AND from_me = ?";
                return _query;
            }
        };
    }

    /**
     * Empty because this class needs no type converter: Booleans are turned into 1/0 integers
     * inline in bind() and back with != 0 in each read.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final RebornMessages messages) {
        // The order matters: assertNotSuspendingTransaction() and beginTransaction() come before the write, and setTransactionSuccessful() is reached only if insert()
        // returns without throwing. endTransaction() runs on every path, and the exception then propagates to
        // the caller.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Any value returned by insert() is ignored, so the caller cannot see from here whether a
            // row was replaced.
            insertAdapter.insert(messages);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(final RebornMessages messages) {
        // handle() binds the entity through updateAdapter and runs the UPDATE inside this
        // transaction. If OR ABORT raises a constraint error, the exception skips
        // setTransactionSuccessful(), so endTransaction() rolls the change back before the error
        // reaches the caller.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Any value returned by handle() is ignored. An update whose id matches no row changes
            // nothing and raises no error here.
            updateAdapter.handle(messages);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is taken before beginTransaction() and handed back with release() after endTransaction(). Both calls must
        // stay paired or the statement is not returned.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // executeUpdateDelete() returns the number of rows removed, and that count is dropped;
            // on an empty table the call removes nothing and still commits.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // release() runs after endTransaction(), in the finally block, so the statement is handed back even when
            // the delete throws.
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public void updateReadAtState(final String readAt, final int conversationId,
                                  final boolean fromMe) {
        database.assertNotSuspendingTransaction();
        // acquire() is called before beginTransaction(), and release(_stmt) must run for every acquire(). That is why release is called
        // in the finally block below, even when executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = updateReadAtStatement.acquire();
        // A null readAt binds NULL, which puts the matched rows back among those whose read_at is
        // null.
        if (readAt == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, readAt);
        }
        // conversationId widens from int to long and is compared with the conversation_id column.
        _stmt.bindLong(2, conversationId);
        // fromMe is stored as 1 or 0, the same encoding bind() uses, so true matches rows inserted
        // with getFrom_me() == TRUE.
        final int _tmp = fromMe ? 1 : 0;
        _stmt.bindLong(3, _tmp);
        // All three values are bound before beginTransaction(), so the transaction spans only the
        // execution of the UPDATE.
        database.beginTransaction();
        try {
            // The count of changed rows is dropped; when no row matches, the call still completes
            // and commits.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateReadAtStatement.release(_stmt);
        }
    }

    @Override
    public List<RebornMessages> getAll() {
        // Reads the whole table with no WHERE and no ORDER BY, so the order of the returned list
        // is whatever SQLite yields and is not guaranteed.
        final String _sql = "SELECT * FROM support_messages_reborn";
        // 0 is the number of bind arguments and must equal the count of ? in _sql. The pooled
        // object goes back to the pool through release() in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs before DBUtil.query, so a call from inside a suspending transaction fails before
        // any cursor is opened.
        database.assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the cursor into memory, and null means no cancellation
        // signal. The cursor stays open until the finally block.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Indices are looked up by name once per query, not once per row.
            // getColumnIndexOrThrow throws when a column is absent from the result, so a renamed
            // column that is not renamed here fails at the first read instead of yielding wrong
            // data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
            final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
            final int _cursorIndexOfToType = CursorUtil.getColumnIndexOrThrow(_cursor, "to_type");
            final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
            final int _cursorIndexOfFromMe = CursorUtil.getColumnIndexOrThrow(_cursor, "from_me");
            final int _cursorIndexOfShowProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "show_profile");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reply");
            final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
            final int _cursorIndexOfReplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_name");
            final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_at");
            // getCount() only presizes the list; an empty table gives an empty list, never null.
            final List<RebornMessages> _result = new ArrayList<RebornMessages>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RebornMessages _item;
                final Integer _tmpId;
                // Each nullable column is tested with isNull first, because getInt returns 0 for a
                // NULL value and a missing id must stay distinct from 0.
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
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                final Integer _tmpFromId;
                if (_cursor.isNull(_cursorIndexOfFromId)) {
                    _tmpFromId = null;
                } else {
                    _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
                }
                final Integer _tmpConversationId;
                if (_cursor.isNull(_cursorIndexOfConversationId)) {
                    _tmpConversationId = null;
                } else {
                    _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
                }
                final String _tmpTo_id;
                if (_cursor.isNull(_cursorIndexOfToId)) {
                    _tmpTo_id = null;
                } else {
                    _tmpTo_id = _cursor.getString(_cursorIndexOfToId);
                }
                final String _tmpTo_type;
                if (_cursor.isNull(_cursorIndexOfToType)) {
                    _tmpTo_type = null;
                } else {
                    _tmpTo_type = _cursor.getString(_cursorIndexOfToType);
                }
                final String _tmpPhoto_url;
                if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                    _tmpPhoto_url = null;
                } else {
                    _tmpPhoto_url = _cursor.getString(_cursorIndexOfPhotoUrl);
                }
                // Booleans are decoded with != 0, so any non-zero integer reads as TRUE: a stored
                // 1 gives TRUE, 0 gives FALSE, and NULL gives null.
                final Boolean _tmpFrom_me;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfFromMe)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfFromMe);
                }
                if (_tmp == null) {
                    _tmpFrom_me = null;
                } else {
                    _tmpFrom_me = _tmp != 0;
                }
                // show_profile and is_reply below follow the same two-step decode through a
                // temporary Integer, which keeps NULL apart from 0.
                final Boolean _tmpShow_profile;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfShowProfile)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfShowProfile);
                }
                if (_tmp_1 == null) {
                    _tmpShow_profile = null;
                } else {
                    _tmpShow_profile = _tmp_1 != 0;
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final Boolean _tmpIs_reply;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsReply)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsReply);
                }
                if (_tmp_2 == null) {
                    _tmpIs_reply = null;
                } else {
                    _tmpIs_reply = _tmp_2 != 0;
                }
                final String _tmpReply_message;
                if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
                    _tmpReply_message = null;
                } else {
                    _tmpReply_message = _cursor.getString(_cursorIndexOfReplyMessage);
                }
                final String _tmpReply_name;
                if (_cursor.isNull(_cursorIndexOfReplyName)) {
                    _tmpReply_name = null;
                } else {
                    _tmpReply_name = _cursor.getString(_cursorIndexOfReplyName);
                }
                // read_at comes back as the raw string written by insert, update or
                // updateReadAtState, or null.
                final String _tmpRead_at;
                if (_cursor.isNull(_cursorIndexOfReadAt)) {
                    _tmpRead_at = null;
                } else {
                    _tmpRead_at = _cursor.getString(_cursorIndexOfReadAt);
                }
                // The constructor arguments follow the table's column order, the same order the
                // insert binding uses. Swapping two String arguments would still compile but would
                // put values in the wrong fields.
                _item = new RebornMessages(_tmpId, _tmpName, _tmpEmail, _tmpMessage, _tmpFromId, _tmpConversationId, _tmpTo_id, _tmpTo_type, _tmpPhoto_url, _tmpFrom_me, _tmpShow_profile, _tmpCreated_at, _tmpIs_reply, _tmpReply_message, _tmpReply_name, _tmpRead_at);
                _result.add(_item);
            }
            // The return value is fixed before the finally block closes the cursor and releases
            // the pooled query. The list holds plain objects built from the rows, so it stays
            // usable after the cursor is closed.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Integer> getAllIdsOfConversation(final int conversationId, final boolean fromMe) {
        // Selects only the ids of rows whose read_at is SQL NULL; the int argument is compared
        // with from_id and the Boolean with from_me.
        final String _sql = "SELECT id FROM support_messages_reborn WHERE from_id = ? AND from_me = ? AND read_at is null";
        // 2 must equal the number of ? in _sql, so the pooled query has room for both bindings.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, conversationId);
        _argIndex = 2;
        // fromMe becomes 1 or 0 to match how bind() stored from_me; a row with a NULL from_me
        // matches neither value.
        final int _tmp = fromMe ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _item;
                // Only one column is selected, so index 0 is read directly without a name lookup;
                // a NULL id is added to the list as a null element.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public RebornMessages getFirstMessageOfConversationData(final int conversationId) {
        // ASC with LIMIT 1 picks the row with the smallest created_at among those whose from_id
        // matches. SQLite sorts NULL before every other value, so a matching row with a null
        // created_at is the one returned.
        final String _sql = "SELECT * FROM support_messages_reborn WHERE from_id = ? ORDER BY created_at ASC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, conversationId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
            final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
            final int _cursorIndexOfToType = CursorUtil.getColumnIndexOrThrow(_cursor, "to_type");
            final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
            final int _cursorIndexOfFromMe = CursorUtil.getColumnIndexOrThrow(_cursor, "from_me");
            final int _cursorIndexOfShowProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "show_profile");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reply");
            final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
            final int _cursorIndexOfReplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_name");
            final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_at");
            final RebornMessages _result;
            // moveToFirst() is false when no row matched, and the method then returns null instead
            // of throwing, so callers must handle null.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                // Each field is decoded exactly as in getAll(); these sixteen blocks must stay in
                // step with the column list in the insert SQL.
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
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                final Integer _tmpFromId;
                if (_cursor.isNull(_cursorIndexOfFromId)) {
                    _tmpFromId = null;
                } else {
                    _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
                }
                final Integer _tmpConversationId;
                if (_cursor.isNull(_cursorIndexOfConversationId)) {
                    _tmpConversationId = null;
                } else {
                    _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
                }
                final String _tmpTo_id;
                if (_cursor.isNull(_cursorIndexOfToId)) {
                    _tmpTo_id = null;
                } else {
                    _tmpTo_id = _cursor.getString(_cursorIndexOfToId);
                }
                final String _tmpTo_type;
                if (_cursor.isNull(_cursorIndexOfToType)) {
                    _tmpTo_type = null;
                } else {
                    _tmpTo_type = _cursor.getString(_cursorIndexOfToType);
                }
                final String _tmpPhoto_url;
                if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                    _tmpPhoto_url = null;
                } else {
                    _tmpPhoto_url = _cursor.getString(_cursorIndexOfPhotoUrl);
                }
                // from_me is read as an Integer and then turned into a Boolean, so a NULL column
                // gives null rather than FALSE.
                final Boolean _tmpFrom_me;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfFromMe)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfFromMe);
                }
                if (_tmp == null) {
                    _tmpFrom_me = null;
                } else {
                    _tmpFrom_me = _tmp != 0;
                }
                final Boolean _tmpShow_profile;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfShowProfile)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfShowProfile);
                }
                if (_tmp_1 == null) {
                    _tmpShow_profile = null;
                } else {
                    _tmpShow_profile = _tmp_1 != 0;
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final Boolean _tmpIs_reply;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsReply)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsReply);
                }
                if (_tmp_2 == null) {
                    _tmpIs_reply = null;
                } else {
                    _tmpIs_reply = _tmp_2 != 0;
                }
                final String _tmpReply_message;
                if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
                    _tmpReply_message = null;
                } else {
                    _tmpReply_message = _cursor.getString(_cursorIndexOfReplyMessage);
                }
                final String _tmpReply_name;
                if (_cursor.isNull(_cursorIndexOfReplyName)) {
                    _tmpReply_name = null;
                } else {
                    _tmpReply_name = _cursor.getString(_cursorIndexOfReplyName);
                }
                final String _tmpRead_at;
                if (_cursor.isNull(_cursorIndexOfReadAt)) {
                    _tmpRead_at = null;
                } else {
                    _tmpRead_at = _cursor.getString(_cursorIndexOfReadAt);
                }
                // Built only inside the moveToFirst() branch; LIMIT 1 means there is at most one
                // row to read.
                _result = new RebornMessages(_tmpId, _tmpName, _tmpEmail, _tmpMessage, _tmpFromId, _tmpConversationId, _tmpTo_id, _tmpTo_type, _tmpPhoto_url, _tmpFrom_me, _tmpShow_profile, _tmpCreated_at, _tmpIs_reply, _tmpReply_message, _tmpReply_name, _tmpRead_at);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the pooled query are released on both the found and the not-found
            // path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public RebornMessages getLastMessageOfConversationData(final int conversationId) {
        // Same as the first-message query but DESC, so the largest created_at wins. NULL
        // created_at values sort last here and come back only when every matching row has one, and
        // ties on equal created_at values are resolved in no defined order.
        final String _sql = "SELECT * FROM support_messages_reborn WHERE from_id = ? ORDER BY created_at DESC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, conversationId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
            final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
            final int _cursorIndexOfToType = CursorUtil.getColumnIndexOrThrow(_cursor, "to_type");
            final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
            final int _cursorIndexOfFromMe = CursorUtil.getColumnIndexOrThrow(_cursor, "from_me");
            final int _cursorIndexOfShowProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "show_profile");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reply");
            final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
            final int _cursorIndexOfReplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_name");
            final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_at");
            final RebornMessages _result;
            // An empty match returns null, as in getFirstMessageOfConversationData().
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
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                final Integer _tmpFromId;
                if (_cursor.isNull(_cursorIndexOfFromId)) {
                    _tmpFromId = null;
                } else {
                    _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
                }
                final Integer _tmpConversationId;
                if (_cursor.isNull(_cursorIndexOfConversationId)) {
                    _tmpConversationId = null;
                } else {
                    _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
                }
                final String _tmpTo_id;
                if (_cursor.isNull(_cursorIndexOfToId)) {
                    _tmpTo_id = null;
                } else {
                    _tmpTo_id = _cursor.getString(_cursorIndexOfToId);
                }
                final String _tmpTo_type;
                if (_cursor.isNull(_cursorIndexOfToType)) {
                    _tmpTo_type = null;
                } else {
                    _tmpTo_type = _cursor.getString(_cursorIndexOfToType);
                }
                final String _tmpPhoto_url;
                if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                    _tmpPhoto_url = null;
                } else {
                    _tmpPhoto_url = _cursor.getString(_cursorIndexOfPhotoUrl);
                }
                // Boolean columns decode with != 0, mirroring the 1 and 0 written by bind().
                final Boolean _tmpFrom_me;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfFromMe)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfFromMe);
                }
                if (_tmp == null) {
                    _tmpFrom_me = null;
                } else {
                    _tmpFrom_me = _tmp != 0;
                }
                final Boolean _tmpShow_profile;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfShowProfile)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfShowProfile);
                }
                if (_tmp_1 == null) {
                    _tmpShow_profile = null;
                } else {
                    _tmpShow_profile = _tmp_1 != 0;
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final Boolean _tmpIs_reply;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsReply)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsReply);
                }
                if (_tmp_2 == null) {
                    _tmpIs_reply = null;
                } else {
                    _tmpIs_reply = _tmp_2 != 0;
                }
                final String _tmpReply_message;
                if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
                    _tmpReply_message = null;
                } else {
                    _tmpReply_message = _cursor.getString(_cursorIndexOfReplyMessage);
                }
                final String _tmpReply_name;
                if (_cursor.isNull(_cursorIndexOfReplyName)) {
                    _tmpReply_name = null;
                } else {
                    _tmpReply_name = _cursor.getString(_cursorIndexOfReplyName);
                }
                final String _tmpRead_at;
                if (_cursor.isNull(_cursorIndexOfReadAt)) {
                    _tmpRead_at = null;
                } else {
                    _tmpRead_at = _cursor.getString(_cursorIndexOfReadAt);
                }
                // Same sixteen-argument order as every other RebornMessages built in this class.
                _result = new RebornMessages(_tmpId, _tmpName, _tmpEmail, _tmpMessage, _tmpFromId, _tmpConversationId, _tmpTo_id, _tmpTo_type, _tmpPhoto_url, _tmpFrom_me, _tmpShow_profile, _tmpCreated_at, _tmpIs_reply, _tmpReply_message, _tmpReply_name, _tmpRead_at);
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
    public List<Messages> getAllChatOfConversation(final int conversationId, final boolean seen) {
        // Selects every column but reads only seven of them below; the int argument is compared
        // with from_id and the Boolean with from_me.
        final String _sql = "SELECT * FROM support_messages_reborn WHERE from_id = ?  AND from_me = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, conversationId);
        _argIndex = 2;
        // seen is bound at placeholder 2, which is compared with from_me, using the same 1/0
        // encoding as bind().
        final int _tmp = seen ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Only the seven columns passed to the Messages constructor are looked up; the other
            // columns returned by SELECT * are never read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
            final int _cursorIndexOfFromMe = CursorUtil.getColumnIndexOrThrow(_cursor, "from_me");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_at");
            final List<Messages> _result = new ArrayList<Messages>(_cursor.getCount());
            while (_cursor.moveToNext()) {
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
                // The from_me value read here is passed to the Messages constructor in the slot
                // held by _tmpSeen, decoded with != 0 like the other Booleans.
                final Boolean _tmpSeen;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfFromMe)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfFromMe);
                }
                if (_tmp_1 == null) {
                    _tmpSeen = null;
                } else {
                    _tmpSeen = _tmp_1 != 0;
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpRead_at;
                if (_cursor.isNull(_cursorIndexOfReadAt)) {
                    _tmpRead_at = null;
                } else {
                    _tmpRead_at = _cursor.getString(_cursorIndexOfReadAt);
                }
                // The argument order differs from the column order: created_at goes last, after
                // read_at, and the sixth argument is always null.
                _item = new Messages(_tmpId, _tmpName, _tmpMessage, _tmpConversationId, _tmpSeen, null, _tmpRead_at, _tmpCreated_at);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public RebornMessages getMessageData(final String messageId) {
        final String _sql = "SELECT * FROM support_messages_reborn WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null messageId binds NULL, and WHERE id = NULL matches nothing in SQL, so the method
        // then returns null.
        if (messageId == null) {
            _statement.bindNull(_argIndex);
        } else {
            // messageId is bound as text against the id column, which the write paths bind as an
            // integer; whether the two compare equal depends on the column's SQLite type affinity.
            _statement.bindString(_argIndex, messageId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
            final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
            final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
            final int _cursorIndexOfToType = CursorUtil.getColumnIndexOrThrow(_cursor, "to_type");
            final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
            final int _cursorIndexOfFromMe = CursorUtil.getColumnIndexOrThrow(_cursor, "from_me");
            final int _cursorIndexOfShowProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "show_profile");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reply");
            final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
            final int _cursorIndexOfReplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_name");
            final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_at");
            final RebornMessages _result;
            // Only the first row is read even if more rows match, and no match gives null.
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
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                final Integer _tmpFromId;
                if (_cursor.isNull(_cursorIndexOfFromId)) {
                    _tmpFromId = null;
                } else {
                    _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
                }
                final Integer _tmpConversationId;
                if (_cursor.isNull(_cursorIndexOfConversationId)) {
                    _tmpConversationId = null;
                } else {
                    _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
                }
                final String _tmpTo_id;
                if (_cursor.isNull(_cursorIndexOfToId)) {
                    _tmpTo_id = null;
                } else {
                    _tmpTo_id = _cursor.getString(_cursorIndexOfToId);
                }
                final String _tmpTo_type;
                if (_cursor.isNull(_cursorIndexOfToType)) {
                    _tmpTo_type = null;
                } else {
                    _tmpTo_type = _cursor.getString(_cursorIndexOfToType);
                }
                final String _tmpPhoto_url;
                if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                    _tmpPhoto_url = null;
                } else {
                    _tmpPhoto_url = _cursor.getString(_cursorIndexOfPhotoUrl);
                }
                final Boolean _tmpFrom_me;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfFromMe)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfFromMe);
                }
                if (_tmp == null) {
                    _tmpFrom_me = null;
                } else {
                    _tmpFrom_me = _tmp != 0;
                }
                final Boolean _tmpShow_profile;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfShowProfile)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfShowProfile);
                }
                if (_tmp_1 == null) {
                    _tmpShow_profile = null;
                } else {
                    _tmpShow_profile = _tmp_1 != 0;
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final Boolean _tmpIs_reply;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsReply)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsReply);
                }
                if (_tmp_2 == null) {
                    _tmpIs_reply = null;
                } else {
                    _tmpIs_reply = _tmp_2 != 0;
                }
                final String _tmpReply_message;
                if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
                    _tmpReply_message = null;
                } else {
                    _tmpReply_message = _cursor.getString(_cursorIndexOfReplyMessage);
                }
                final String _tmpReply_name;
                if (_cursor.isNull(_cursorIndexOfReplyName)) {
                    _tmpReply_name = null;
                } else {
                    _tmpReply_name = _cursor.getString(_cursorIndexOfReplyName);
                }
                final String _tmpRead_at;
                if (_cursor.isNull(_cursorIndexOfReadAt)) {
                    _tmpRead_at = null;
                } else {
                    _tmpRead_at = _cursor.getString(_cursorIndexOfReadAt);
                }
                // Built from one row only; any further matching rows are left unread when the
                // cursor is closed.
                _result = new RebornMessages(_tmpId, _tmpName, _tmpEmail, _tmpMessage, _tmpFromId, _tmpConversationId, _tmpTo_id, _tmpTo_type, _tmpPhoto_url, _tmpFrom_me, _tmpShow_profile, _tmpCreated_at, _tmpIs_reply, _tmpReply_message, _tmpReply_name, _tmpRead_at);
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
    public LiveData<List<RebornMessages>> getAllMessageOfConversation(final int conversationId) {
        // This read filters on the conversation_id column and, unlike the other reads, runs on
        // every invalidation rather than once.
        final String _sql = "SELECT * FROM support_messages_reborn WHERE conversation_id = ?";
        // The query is acquired and bound once, here. Every rerun of the callable below reuses
        // this same bound object, and it is not released after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, conversationId);
        // The LiveData watches support_messages_reborn through the invalidation tracker, so any
        // write to that table, deleteAll() included, makes it rerun call() while it has active
        // observers. false means the callable is not run inside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"support_messages_reborn"}, false, new Callable<List<RebornMessages>>() {
            @Override
            public List<RebornMessages> call() throws Exception {
                // call() runs on Room's query executor, not on the thread that called
                // getAllMessageOfConversation(), and a new cursor is opened on each run.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indices are resolved again on every run because each run works on a
                    // new cursor.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
                    final int _cursorIndexOfFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_id");
                    final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
                    final int _cursorIndexOfToId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_id");
                    final int _cursorIndexOfToType = CursorUtil.getColumnIndexOrThrow(_cursor, "to_type");
                    final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
                    final int _cursorIndexOfFromMe = CursorUtil.getColumnIndexOrThrow(_cursor, "from_me");
                    final int _cursorIndexOfShowProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "show_profile");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reply");
                    final int _cursorIndexOfReplyMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_message");
                    final int _cursorIndexOfReplyName = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_name");
                    final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "read_at");
                    // Each run builds a new list, so observers receive a new list object after
                    // every invalidation rather than a changed old one.
                    final List<RebornMessages> _result = new ArrayList<RebornMessages>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RebornMessages _item;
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
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpMessage;
                        if (_cursor.isNull(_cursorIndexOfMessage)) {
                            _tmpMessage = null;
                        } else {
                            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                        }
                        final Integer _tmpFromId;
                        if (_cursor.isNull(_cursorIndexOfFromId)) {
                            _tmpFromId = null;
                        } else {
                            _tmpFromId = _cursor.getInt(_cursorIndexOfFromId);
                        }
                        final Integer _tmpConversationId;
                        if (_cursor.isNull(_cursorIndexOfConversationId)) {
                            _tmpConversationId = null;
                        } else {
                            _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
                        }
                        final String _tmpTo_id;
                        if (_cursor.isNull(_cursorIndexOfToId)) {
                            _tmpTo_id = null;
                        } else {
                            _tmpTo_id = _cursor.getString(_cursorIndexOfToId);
                        }
                        final String _tmpTo_type;
                        if (_cursor.isNull(_cursorIndexOfToType)) {
                            _tmpTo_type = null;
                        } else {
                            _tmpTo_type = _cursor.getString(_cursorIndexOfToType);
                        }
                        final String _tmpPhoto_url;
                        if (_cursor.isNull(_cursorIndexOfPhotoUrl)) {
                            _tmpPhoto_url = null;
                        } else {
                            _tmpPhoto_url = _cursor.getString(_cursorIndexOfPhotoUrl);
                        }
                        final Boolean _tmpFrom_me;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfFromMe)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfFromMe);
                        }
                        if (_tmp == null) {
                            _tmpFrom_me = null;
                        } else {
                            _tmpFrom_me = _tmp != 0;
                        }
                        final Boolean _tmpShow_profile;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfShowProfile)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfShowProfile);
                        }
                        if (_tmp_1 == null) {
                            _tmpShow_profile = null;
                        } else {
                            _tmpShow_profile = _tmp_1 != 0;
                        }
                        final String _tmpCreated_at;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreated_at = null;
                        } else {
                            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final Boolean _tmpIs_reply;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfIsReply)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsReply);
                        }
                        if (_tmp_2 == null) {
                            _tmpIs_reply = null;
                        } else {
                            _tmpIs_reply = _tmp_2 != 0;
                        }
                        final String _tmpReply_message;
                        if (_cursor.isNull(_cursorIndexOfReplyMessage)) {
                            _tmpReply_message = null;
                        } else {
                            _tmpReply_message = _cursor.getString(_cursorIndexOfReplyMessage);
                        }
                        final String _tmpReply_name;
                        if (_cursor.isNull(_cursorIndexOfReplyName)) {
                            _tmpReply_name = null;
                        } else {
                            _tmpReply_name = _cursor.getString(_cursorIndexOfReplyName);
                        }
                        final String _tmpRead_at;
                        if (_cursor.isNull(_cursorIndexOfReadAt)) {
                            _tmpRead_at = null;
                        } else {
                            _tmpRead_at = _cursor.getString(_cursorIndexOfReadAt);
                        }
                        // Same sixteen-argument order as the RebornMessages built in getAll().
                        _item = new RebornMessages(_tmpId, _tmpName, _tmpEmail, _tmpMessage, _tmpFromId, _tmpConversationId, _tmpTo_id, _tmpTo_type, _tmpPhoto_url, _tmpFrom_me, _tmpShow_profile, _tmpCreated_at, _tmpIs_reply, _tmpReply_message, _tmpReply_name, _tmpRead_at);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the query object must outlive the run
                    // because the next invalidation reuses it.
                    _cursor.close();
                }
            }

            // The pooled query is returned only when the garbage collector finalizes this
            // callable, which happens at no defined time after the LiveData is no longer
            // referenced.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
