package app.apps.dao;

import aaaa.room.daos.SmsRebornReportsDao;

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

import seldaLin.models.SmsRebornReports;
import seldaLin.models.SmsRoomDBModel;
import seldaLin.models.SmsRoomModelWithUnReadCount;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Room access to the sms_reports table. Writes run in explicit transactions. List reads return a
 * new list, empty when nothing matches. Single-row reads return null when nothing matches. The two
 * live data methods rerun whenever the table changes.
 */
public final class GarlaRixDaoImpl implements SmsRebornReportsDao {
	/**
	 * All transactions, statements and change tracking below go through this one database.
	 */
	private final RoomDatabase __db;

	private final EntityInsertionAdapter<SmsRebornReports> __insertionAdapterOfGarlaRix;

	private final EntityDeletionOrUpdateAdapter<SmsRebornReports> __updateAdapterOfGarlaRix;

	private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

	private final SharedSQLiteStatement __preparedStmtOfUpdateMarkAsReadSmsList;

	private final SharedSQLiteStatement __preparedStmtOfUpdateThreadPinSmsChat;

	/**
	 * The adapters and shared statements are built once per instance. Their SQL must agree column
	 * for column with the sms_reports table.
	 */
	public GarlaRixDaoImpl(RoomDatabase __db) {
		this.__db = __db;
		this.__insertionAdapterOfGarlaRix =
				new EntityInsertionAdapter<SmsRebornReports>(__db) {
					@Override
					public String createQuery() {
						// OR REPLACE deletes any row that clashes on a unique or primary key and
						// writes the new one in full. Re-inserting a known report overwrites
						// mark_as_read and thread_pined, which the two update statements below
						// change in place.
						return "INSERT OR REPLACE INTO `sms_reports` (`id`,`child_id`,`thread_id`,`sms_id`,`mark_as_read`,`thread_pined`,`contact_name`,`body`,`type`,`feed_type`,`sms_time`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
					}

					@Override
					public void bind(SupportSQLiteStatement stmt, SmsRebornReports value) {
						// Slots 1 to 12 must follow the column list of the insert text one for
						// one. Null wrapper values are bound as SQL NULL, since unboxing them
						// would throw.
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
						if (value.getThread_id() == null) {
							stmt.bindNull(3);
						} else {
							stmt.bindLong(3, value.getThread_id());
						}
						if (value.getSms_id() == null) {
							stmt.bindNull(4);
						} else {
							stmt.bindLong(4, value.getSms_id());
						}
						if (value.getMark_as_read() == null) {
							stmt.bindNull(5);
						} else {
							stmt.bindLong(5, value.getMark_as_read());
						}
						if (value.getThread_pined() == null) {
							stmt.bindNull(6);
						} else {
							stmt.bindLong(6, value.getThread_pined());
						}
						if (value.getContact_name() == null) {
							stmt.bindNull(7);
						} else {
							stmt.bindString(7, value.getContact_name());
						}
						if (value.getBody() == null) {
							stmt.bindNull(8);
						} else {
							stmt.bindString(8, value.getBody());
						}
						if (value.getType() == null) {
							stmt.bindNull(9);
						} else {
							stmt.bindString(9, value.getType());
						}
						if (value.getFeed_type() == null) {
							stmt.bindNull(10);
						} else {
							stmt.bindString(10, value.getFeed_type());
						}
						if (value.getSms_time() == null) {
							stmt.bindNull(11);
						} else {
							stmt.bindString(11, value.getSms_time());
						}
						if (value.getCreated_at() == null) {
							stmt.bindNull(12);
						} else {
							stmt.bindString(12, value.getCreated_at());
						}
					}
				};
		this.__updateAdapterOfGarlaRix =
				new EntityDeletionOrUpdateAdapter<SmsRebornReports>(__db) {
					@Override
					public String createQuery() {
						// SET rewrites every column from the passed object, id included, so null
						// fields overwrite stored values. OR ABORT undoes only this statement on a
						// constraint violation and throws, so update() leaves its transaction
						// without committing.
						return "UPDATE OR ABORT `sms_reports` SET `id` = ?,`child_id` = ?,`thread_id` = ?,`sms_id` = ?,`mark_as_read` = ?,`thread_pined` = ?,`contact_name` = ?,`body` = ?,`type` = ?,`feed_type` = ?,`sms_time` = ?,`created_at` = ? WHERE `id` = ?";
					}

					@Override
					public void bind(SupportSQLiteStatement stmt, SmsRebornReports value) {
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
						if (value.getThread_id() == null) {
							stmt.bindNull(3);
						} else {
							stmt.bindLong(3, value.getThread_id());
						}
						if (value.getSms_id() == null) {
							stmt.bindNull(4);
						} else {
							stmt.bindLong(4, value.getSms_id());
						}
						if (value.getMark_as_read() == null) {
							stmt.bindNull(5);
						} else {
							stmt.bindLong(5, value.getMark_as_read());
						}
						if (value.getThread_pined() == null) {
							stmt.bindNull(6);
						} else {
							stmt.bindLong(6, value.getThread_pined());
						}
						if (value.getContact_name() == null) {
							stmt.bindNull(7);
						} else {
							stmt.bindString(7, value.getContact_name());
						}
						if (value.getBody() == null) {
							stmt.bindNull(8);
						} else {
							stmt.bindString(8, value.getBody());
						}
						if (value.getType() == null) {
							stmt.bindNull(9);
						} else {
							stmt.bindString(9, value.getType());
						}
						if (value.getFeed_type() == null) {
							stmt.bindNull(10);
						} else {
							stmt.bindString(10, value.getFeed_type());
						}
						if (value.getSms_time() == null) {
							stmt.bindNull(11);
						} else {
							stmt.bindString(11, value.getSms_time());
						}
						if (value.getCreated_at() == null) {
							stmt.bindNull(12);
						} else {
							stmt.bindString(12, value.getCreated_at());
						}
						// The id is bound again at slot 13 for the WHERE clause. A null id turns
						// the clause into id = NULL, which is never true, so the call commits
						// without changing any row.
						if (value.getId() == null) {
							stmt.bindNull(13);
						} else {
							stmt.bindLong(13, value.getId());
						}
					}
				};
		this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "DELETE FROM sms_reports";
				return _query;
			}
		};
		this.__preparedStmtOfUpdateMarkAsReadSmsList = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "UPDATE sms_reports SET mark_as_read = ? WHERE child_id = ? AND thread_id = ?";
				return _query;
			}
		};
		this.__preparedStmtOfUpdateThreadPinSmsChat = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				final String _query = "UPDATE sms_reports SET thread_pined = ? WHERE child_id = ? AND thread_id = ?";
				return _query;
			}
		};
	}

	/**
	 * No type converters are needed, since every column maps straight to an Integer or a String.
	 */
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}

	/**
	 * Writes one report through the OR REPLACE insert inside its own transaction.
	 */
	@Override
	public void insert(final SmsRebornReports garlaRix) {
		// This throws at once if the thread is inside a suspending Room transaction, rather than
		// blocking it.
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__insertionAdapterOfGarlaRix.insert(garlaRix);
			__db.setTransactionSuccessful();
		} finally {
			// endTransaction runs on every path. If setTransactionSuccessful was not reached, the
			// insert is rolled back and nothing stays written.
			__db.endTransaction();
		}
	}

	@Override
	public void insertAll(final List<SmsRebornReports> garlaRix) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			// The whole list is written in one transaction, so every row lands or none does. An
			// empty list commits an empty transaction.
			__insertionAdapterOfGarlaRix.insert(garlaRix);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	/**
	 * Rewrites the stored row whose id matches the object's id; a missing or null id changes
	 * nothing.
	 */
	@Override
	public void update(final SmsRebornReports garlaRix) {
		__db.assertNotSuspendingTransaction();
		__db.beginTransaction();
		try {
			__updateAdapterOfGarlaRix.handle(garlaRix);
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
		}
	}

	/**
	 * This clears the table for every child, not just one. Live data built on sms_reports
	 * refreshes after the transaction ends.
	 */
	@Override
	public void deleteAll() {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			// The release comes after endTransaction, still inside finally, so the statement
			// returns even when the delete throws.
			__preparedStmtOfDeleteAll.release(_stmt);
		}
	}

	/**
	 * This sets mark_as_read on every row of one thread for one child, not on a single message.
	 */
	@Override
	public void updateMarkAsReadSmsList(final String child_id, final String thread_id,
			final int mark_as_read) {
		__db.assertNotSuspendingTransaction();
		// The shared statement is taken before binding and given back in finally. While it is
		// held, another caller gets a freshly compiled copy instead.
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMarkAsReadSmsList.acquire();
		int _argIndex = 1;
		_stmt.bindLong(_argIndex, mark_as_read);
		_argIndex = 2;
		// A null child_id or thread_id binds NULL. child_id = NULL is never true, so nothing is
		// updated and no error is raised.
		if (child_id == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, child_id);
		}
		_argIndex = 3;
		if (thread_id == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, thread_id);
		}
		// Binding happens before the transaction starts; only the execute step runs inside it.
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfUpdateMarkAsReadSmsList.release(_stmt);
		}
	}

	/**
	 * Every row of the thread for that child gets the same thread_pined value.
	 */
	@Override
	public void updateThreadPinSmsChat(final String child_id, final String thread_id,
			final int thread_pined) {
		__db.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateThreadPinSmsChat.acquire();
		int _argIndex = 1;
		_stmt.bindLong(_argIndex, thread_pined);
		_argIndex = 2;
		if (child_id == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, child_id);
		}
		_argIndex = 3;
		if (thread_id == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, thread_id);
		}
		__db.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			__db.setTransactionSuccessful();
		} finally {
			__db.endTransaction();
			__preparedStmtOfUpdateThreadPinSmsChat.release(_stmt);
		}
	}

	/**
	 * Returns every row for every child in storage order. An empty table gives an empty list.
	 */
	@Override
	public List<SmsRebornReports> getAll() {
		final String _sql = "SELECT * FROM sms_reports";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
			final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
			final int _cursorIndexOfSmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_id");
			final int _cursorIndexOfMarkAsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_read");
			final int _cursorIndexOfThreadPined = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_pined");
			final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
			final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
			final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
			final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
			final int _cursorIndexOfSmsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_time");
			final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
			// The list is sized up front from the cursor's row count.
			final List<SmsRebornReports> _result = new ArrayList<SmsRebornReports>(
					_cursor.getCount());
			// The cursor starts before the first row, so an empty result skips the loop and
			// returns an empty list, never null.
			while (_cursor.moveToNext()) {
				final SmsRebornReports _item;
				final Integer _tmpId;
				// NULL is checked first because getInt returns 0 for a null cell, which would hide
				// the difference between unset and zero.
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
				final Integer _tmpThread_id;
				if (_cursor.isNull(_cursorIndexOfThreadId)) {
					_tmpThread_id = null;
				} else {
					_tmpThread_id = _cursor.getInt(_cursorIndexOfThreadId);
				}
				final Integer _tmpSms_id;
				if (_cursor.isNull(_cursorIndexOfSmsId)) {
					_tmpSms_id = null;
				} else {
					_tmpSms_id = _cursor.getInt(_cursorIndexOfSmsId);
				}
				final Integer _tmpMark_as_read;
				if (_cursor.isNull(_cursorIndexOfMarkAsRead)) {
					_tmpMark_as_read = null;
				} else {
					_tmpMark_as_read = _cursor.getInt(_cursorIndexOfMarkAsRead);
				}
				final Integer _tmpThread_pined;
				if (_cursor.isNull(_cursorIndexOfThreadPined)) {
					_tmpThread_pined = null;
				} else {
					_tmpThread_pined = _cursor.getInt(_cursorIndexOfThreadPined);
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
				final String _tmpType;
				if (_cursor.isNull(_cursorIndexOfType)) {
					_tmpType = null;
				} else {
					_tmpType = _cursor.getString(_cursorIndexOfType);
				}
				final String _tmpFeed_type;
				if (_cursor.isNull(_cursorIndexOfFeedType)) {
					_tmpFeed_type = null;
				} else {
					_tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
				}
				final String _tmpSms_time;
				if (_cursor.isNull(_cursorIndexOfSmsTime)) {
					_tmpSms_time = null;
				} else {
					_tmpSms_time = _cursor.getString(_cursorIndexOfSmsTime);
				}
				final String _tmpCreated_at;
				if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
					_tmpCreated_at = null;
				} else {
					_tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
				}
				_item = new SmsRebornReports(_tmpId, _tmpChild_id, _tmpThread_id, _tmpSms_id,
						_tmpMark_as_read, _tmpThread_pined, _tmpContact_name, _tmpBody, _tmpType,
						_tmpFeed_type, _tmpSms_time, _tmpCreated_at);
				_result.add(_item);
			}
			return _result;
		} finally {
			// The cursor is closed and the query object handed back even when mapping a row
			// throws.
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public List<SmsRebornReports> getAllASCOrder() {
		// sms_time is stored as text, so this sorts by characters. The order follows time only
		// while every value uses the same zero-padded layout. getLastSmsDetails sorts through
		// datetime() instead.
		final String _sql = "SELECT * FROM sms_reports ORDER BY sms_time ASC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
			final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
			final int _cursorIndexOfSmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_id");
			final int _cursorIndexOfMarkAsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_read");
			final int _cursorIndexOfThreadPined = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_pined");
			final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
			final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
			final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
			final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
			final int _cursorIndexOfSmsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_time");
			final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
			final List<SmsRebornReports> _result = new ArrayList<SmsRebornReports>(
					_cursor.getCount());
			while (_cursor.moveToNext()) {
				final SmsRebornReports _item;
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
				final Integer _tmpThread_id;
				if (_cursor.isNull(_cursorIndexOfThreadId)) {
					_tmpThread_id = null;
				} else {
					_tmpThread_id = _cursor.getInt(_cursorIndexOfThreadId);
				}
				final Integer _tmpSms_id;
				if (_cursor.isNull(_cursorIndexOfSmsId)) {
					_tmpSms_id = null;
				} else {
					_tmpSms_id = _cursor.getInt(_cursorIndexOfSmsId);
				}
				final Integer _tmpMark_as_read;
				if (_cursor.isNull(_cursorIndexOfMarkAsRead)) {
					_tmpMark_as_read = null;
				} else {
					_tmpMark_as_read = _cursor.getInt(_cursorIndexOfMarkAsRead);
				}
				final Integer _tmpThread_pined;
				if (_cursor.isNull(_cursorIndexOfThreadPined)) {
					_tmpThread_pined = null;
				} else {
					_tmpThread_pined = _cursor.getInt(_cursorIndexOfThreadPined);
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
				final String _tmpType;
				if (_cursor.isNull(_cursorIndexOfType)) {
					_tmpType = null;
				} else {
					_tmpType = _cursor.getString(_cursorIndexOfType);
				}
				final String _tmpFeed_type;
				if (_cursor.isNull(_cursorIndexOfFeedType)) {
					_tmpFeed_type = null;
				} else {
					_tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
				}
				final String _tmpSms_time;
				if (_cursor.isNull(_cursorIndexOfSmsTime)) {
					_tmpSms_time = null;
				} else {
					_tmpSms_time = _cursor.getString(_cursorIndexOfSmsTime);
				}
				final String _tmpCreated_at;
				if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
					_tmpCreated_at = null;
				} else {
					_tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
				}
				_item = new SmsRebornReports(_tmpId, _tmpChild_id, _tmpThread_id, _tmpSms_id,
						_tmpMark_as_read, _tmpThread_pined, _tmpContact_name, _tmpBody, _tmpType,
						_tmpFeed_type, _tmpSms_time, _tmpCreated_at);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public List<SmsRebornReports> getAllDescOrder() {
		// This is the same text ordering as the ascending query, reversed, so values in a
		// different layout land out of time order.
		final String _sql = "SELECT * FROM sms_reports ORDER BY sms_time DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
			final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
			final int _cursorIndexOfSmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_id");
			final int _cursorIndexOfMarkAsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_read");
			final int _cursorIndexOfThreadPined = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_pined");
			final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
			final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
			final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
			final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
			final int _cursorIndexOfSmsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_time");
			final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
			final List<SmsRebornReports> _result = new ArrayList<SmsRebornReports>(
					_cursor.getCount());
			while (_cursor.moveToNext()) {
				final SmsRebornReports _item;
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
				final Integer _tmpThread_id;
				if (_cursor.isNull(_cursorIndexOfThreadId)) {
					_tmpThread_id = null;
				} else {
					_tmpThread_id = _cursor.getInt(_cursorIndexOfThreadId);
				}
				final Integer _tmpSms_id;
				if (_cursor.isNull(_cursorIndexOfSmsId)) {
					_tmpSms_id = null;
				} else {
					_tmpSms_id = _cursor.getInt(_cursorIndexOfSmsId);
				}
				final Integer _tmpMark_as_read;
				if (_cursor.isNull(_cursorIndexOfMarkAsRead)) {
					_tmpMark_as_read = null;
				} else {
					_tmpMark_as_read = _cursor.getInt(_cursorIndexOfMarkAsRead);
				}
				final Integer _tmpThread_pined;
				if (_cursor.isNull(_cursorIndexOfThreadPined)) {
					_tmpThread_pined = null;
				} else {
					_tmpThread_pined = _cursor.getInt(_cursorIndexOfThreadPined);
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
				final String _tmpType;
				if (_cursor.isNull(_cursorIndexOfType)) {
					_tmpType = null;
				} else {
					_tmpType = _cursor.getString(_cursorIndexOfType);
				}
				final String _tmpFeed_type;
				if (_cursor.isNull(_cursorIndexOfFeedType)) {
					_tmpFeed_type = null;
				} else {
					_tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
				}
				final String _tmpSms_time;
				if (_cursor.isNull(_cursorIndexOfSmsTime)) {
					_tmpSms_time = null;
				} else {
					_tmpSms_time = _cursor.getString(_cursorIndexOfSmsTime);
				}
				final String _tmpCreated_at;
				if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
					_tmpCreated_at = null;
				} else {
					_tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
				}
				_item = new SmsRebornReports(_tmpId, _tmpChild_id, _tmpThread_id, _tmpSms_id,
						_tmpMark_as_read, _tmpThread_pined, _tmpContact_name, _tmpBody, _tmpType,
						_tmpFeed_type, _tmpSms_time, _tmpCreated_at);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public List<SmsRebornReports> getAllInboxData(final String child_id) {
		// group by thread_id without an aggregate still returns one row per thread. SQLite does
		// not fix which row supplies the other columns. The desc sort then orders threads by that
		// row's sms_time, compared as text, not as a time.
		final String _sql = "SELECT * FROM sms_reports WHERE child_id = ? group by thread_id order by sms_time desc";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (child_id == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, child_id);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
			final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
			final int _cursorIndexOfSmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_id");
			final int _cursorIndexOfMarkAsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_read");
			final int _cursorIndexOfThreadPined = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_pined");
			final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
			final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
			final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
			final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
			final int _cursorIndexOfSmsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_time");
			final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
			final List<SmsRebornReports> _result = new ArrayList<SmsRebornReports>(
					_cursor.getCount());
			while (_cursor.moveToNext()) {
				final SmsRebornReports _item;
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
				final Integer _tmpThread_id;
				if (_cursor.isNull(_cursorIndexOfThreadId)) {
					_tmpThread_id = null;
				} else {
					_tmpThread_id = _cursor.getInt(_cursorIndexOfThreadId);
				}
				final Integer _tmpSms_id;
				if (_cursor.isNull(_cursorIndexOfSmsId)) {
					_tmpSms_id = null;
				} else {
					_tmpSms_id = _cursor.getInt(_cursorIndexOfSmsId);
				}
				final Integer _tmpMark_as_read;
				if (_cursor.isNull(_cursorIndexOfMarkAsRead)) {
					_tmpMark_as_read = null;
				} else {
					_tmpMark_as_read = _cursor.getInt(_cursorIndexOfMarkAsRead);
				}
				final Integer _tmpThread_pined;
				if (_cursor.isNull(_cursorIndexOfThreadPined)) {
					_tmpThread_pined = null;
				} else {
					_tmpThread_pined = _cursor.getInt(_cursorIndexOfThreadPined);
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
				final String _tmpType;
				if (_cursor.isNull(_cursorIndexOfType)) {
					_tmpType = null;
				} else {
					_tmpType = _cursor.getString(_cursorIndexOfType);
				}
				final String _tmpFeed_type;
				if (_cursor.isNull(_cursorIndexOfFeedType)) {
					_tmpFeed_type = null;
				} else {
					_tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
				}
				final String _tmpSms_time;
				if (_cursor.isNull(_cursorIndexOfSmsTime)) {
					_tmpSms_time = null;
				} else {
					_tmpSms_time = _cursor.getString(_cursorIndexOfSmsTime);
				}
				final String _tmpCreated_at;
				if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
					_tmpCreated_at = null;
				} else {
					_tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
				}
				_item = new SmsRebornReports(_tmpId, _tmpChild_id, _tmpThread_id, _tmpSms_id,
						_tmpMark_as_read, _tmpThread_pined, _tmpContact_name, _tmpBody, _tmpType,
						_tmpFeed_type, _tmpSms_time, _tmpCreated_at);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns one row per thread for a child within an inclusive day range, in no stated thread
	 * order.
	 */
	@Override
	public List<SmsRebornReports> getAllMessageBetweenDates(final String child_id,
			final String startDate, final String end_date) {
		// max(id) is the only aggregate here, so SQLite takes each thread's bare columns from its
		// row with the highest id. Each item is therefore the newest-inserted row of its thread.
		// The sms_count alias holds that id and is never read below. BETWEEN includes both ends
		// and compares date(sms_time), a YYYY-MM-DD text, with the bound strings as plain text, so
		// the bounds must use that same form. A start bound with a time part shuts out its own
		// day, because the shorter day text sorts before it. A row whose sms_time does not parse
		// gives a null date and never matches.
		final String _sql = "SELECT *, max(id) as sms_count FROM sms_reports WHERE child_id = ? AND date(sms_time) BETWEEN ? AND ? group by thread_id";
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
		_argIndex = 3;
		if (end_date == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, end_date);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
			final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
			final int _cursorIndexOfSmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_id");
			final int _cursorIndexOfMarkAsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_read");
			final int _cursorIndexOfThreadPined = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_pined");
			final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
			final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
			final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
			final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
			final int _cursorIndexOfSmsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_time");
			final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
			final List<SmsRebornReports> _result = new ArrayList<SmsRebornReports>(
					_cursor.getCount());
			while (_cursor.moveToNext()) {
				final SmsRebornReports _item;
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
				final Integer _tmpThread_id;
				if (_cursor.isNull(_cursorIndexOfThreadId)) {
					_tmpThread_id = null;
				} else {
					_tmpThread_id = _cursor.getInt(_cursorIndexOfThreadId);
				}
				final Integer _tmpSms_id;
				if (_cursor.isNull(_cursorIndexOfSmsId)) {
					_tmpSms_id = null;
				} else {
					_tmpSms_id = _cursor.getInt(_cursorIndexOfSmsId);
				}
				final Integer _tmpMark_as_read;
				if (_cursor.isNull(_cursorIndexOfMarkAsRead)) {
					_tmpMark_as_read = null;
				} else {
					_tmpMark_as_read = _cursor.getInt(_cursorIndexOfMarkAsRead);
				}
				final Integer _tmpThread_pined;
				if (_cursor.isNull(_cursorIndexOfThreadPined)) {
					_tmpThread_pined = null;
				} else {
					_tmpThread_pined = _cursor.getInt(_cursorIndexOfThreadPined);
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
				final String _tmpType;
				if (_cursor.isNull(_cursorIndexOfType)) {
					_tmpType = null;
				} else {
					_tmpType = _cursor.getString(_cursorIndexOfType);
				}
				final String _tmpFeed_type;
				if (_cursor.isNull(_cursorIndexOfFeedType)) {
					_tmpFeed_type = null;
				} else {
					_tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
				}
				final String _tmpSms_time;
				if (_cursor.isNull(_cursorIndexOfSmsTime)) {
					_tmpSms_time = null;
				} else {
					_tmpSms_time = _cursor.getString(_cursorIndexOfSmsTime);
				}
				final String _tmpCreated_at;
				if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
					_tmpCreated_at = null;
				} else {
					_tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
				}
				_item = new SmsRebornReports(_tmpId, _tmpChild_id, _tmpThread_id, _tmpSms_id,
						_tmpMark_as_read, _tmpThread_pined, _tmpContact_name, _tmpBody, _tmpType,
						_tmpFeed_type, _tmpSms_time, _tmpCreated_at);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns one row per thread for a child within an inclusive day range, each with its unread
	 * count, newest first by parsed time.
	 */
	@Override
	public List<SmsRoomModelWithUnReadCount> getAllMessageBetweenDatesWithMarkCount(
			final String child_id, final String start_Date, final String endDate,
			final String currentDate) {
		// One row comes back per thread. total(mark_as_read = 0) adds 1.0 for each row with
		// mark_as_read 0. Rows with mark_as_read 1 add 0.0, and rows where it is null are skipped.
		// Example: a thread whose rows hold 0, 0, 1 and null yields unread_count 2.0. A row counts
		// only when its created_at day is after the given day or created_at is null. If
		// currentDate is null, date(?) is null and the comparison is never true, so only rows
		// without a created_at pass.
		final String _sql = "SELECT *, max(id), total(mark_as_read = 0) as unread_count FROM sms_reports WHERE child_id = ? AND date(sms_time) BETWEEN ? AND ? AND (date(created_at) > date(?) OR created_at is null) group by thread_id order by datetime(sms_time) desc";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
		int _argIndex = 1;
		if (child_id == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, child_id);
		}
		_argIndex = 2;
		if (start_Date == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, start_Date);
		}
		_argIndex = 3;
		if (endDate == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, endDate);
		}
		_argIndex = 4;
		if (currentDate == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, currentDate);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
			final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
			final int _cursorIndexOfSmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_id");
			final int _cursorIndexOfMarkAsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_read");
			final int _cursorIndexOfThreadPined = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_pined");
			final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
			final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
			final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
			final int _cursorIndexOfSmsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_time");
			final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
			// Only this count is read beyond the table's columns. This model gets no feed_type
			// value.
			final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
			final List<SmsRoomModelWithUnReadCount> _result = new ArrayList<SmsRoomModelWithUnReadCount>(
					_cursor.getCount());
			while (_cursor.moveToNext()) {
				final SmsRoomModelWithUnReadCount _item;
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
				final Integer _tmpThread_id;
				if (_cursor.isNull(_cursorIndexOfThreadId)) {
					_tmpThread_id = null;
				} else {
					_tmpThread_id = _cursor.getInt(_cursorIndexOfThreadId);
				}
				final Integer _tmpSms_id;
				if (_cursor.isNull(_cursorIndexOfSmsId)) {
					_tmpSms_id = null;
				} else {
					_tmpSms_id = _cursor.getInt(_cursorIndexOfSmsId);
				}
				final Integer _tmpMark_as_read;
				if (_cursor.isNull(_cursorIndexOfMarkAsRead)) {
					_tmpMark_as_read = null;
				} else {
					_tmpMark_as_read = _cursor.getInt(_cursorIndexOfMarkAsRead);
				}
				final Integer _tmpThread_pined;
				if (_cursor.isNull(_cursorIndexOfThreadPined)) {
					_tmpThread_pined = null;
				} else {
					_tmpThread_pined = _cursor.getInt(_cursorIndexOfThreadPined);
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
				final String _tmpSms_type;
				if (_cursor.isNull(_cursorIndexOfType)) {
					_tmpSms_type = null;
				} else {
					_tmpSms_type = _cursor.getString(_cursorIndexOfType);
				}
				final String _tmpDate;
				if (_cursor.isNull(_cursorIndexOfSmsTime)) {
					_tmpDate = null;
				} else {
					_tmpDate = _cursor.getString(_cursorIndexOfSmsTime);
				}
				final String _tmpCreated_at;
				if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
					_tmpCreated_at = null;
				} else {
					_tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
				}
				// total() returns a floating value and gives 0.0 rather than null when nothing is
				// unread. getInt truncates it, so 2.0 becomes 2, and a fully read thread reads as
				// 0, not null.
				final Integer _tmp_unread_count;
				if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
					_tmp_unread_count = null;
				} else {
					_tmp_unread_count = _cursor.getInt(_cursorIndexOfUnreadCount);
				}
				// The argument order differs from the column order. unread_count follows
				// mark_as_read, and created_at comes before the sms_time value.
				_item = new SmsRoomModelWithUnReadCount(_tmpId, _tmpChild_id, _tmpThread_id,
						_tmpSms_id, _tmpMark_as_read, _tmp_unread_count, _tmpThread_pined,
						_tmpContact_name, _tmpBody, _tmpSms_type, _tmpCreated_at, _tmpDate);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public List<SmsRebornReports> getAllMessageWithDate(final String child_id, final String date) {
		// date(sms_time) is compared with the bound string as plain text, so the day must be
		// passed exactly as YYYY-MM-DD. Unlike getAllSmsListWithDates, the argument is not passed
		// through date(). As with the range query, each thread is represented by its row with the
		// highest id.
		final String _sql = "SELECT *, max(id) as sms_count FROM sms_reports WHERE child_id = ? AND date(sms_time) = ? group by thread_id";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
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
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
			final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
			final int _cursorIndexOfSmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_id");
			final int _cursorIndexOfMarkAsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_read");
			final int _cursorIndexOfThreadPined = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_pined");
			final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
			final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
			final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
			final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
			final int _cursorIndexOfSmsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_time");
			final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
			final List<SmsRebornReports> _result = new ArrayList<SmsRebornReports>(
					_cursor.getCount());
			while (_cursor.moveToNext()) {
				final SmsRebornReports _item;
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
				final Integer _tmpThread_id;
				if (_cursor.isNull(_cursorIndexOfThreadId)) {
					_tmpThread_id = null;
				} else {
					_tmpThread_id = _cursor.getInt(_cursorIndexOfThreadId);
				}
				final Integer _tmpSms_id;
				if (_cursor.isNull(_cursorIndexOfSmsId)) {
					_tmpSms_id = null;
				} else {
					_tmpSms_id = _cursor.getInt(_cursorIndexOfSmsId);
				}
				final Integer _tmpMark_as_read;
				if (_cursor.isNull(_cursorIndexOfMarkAsRead)) {
					_tmpMark_as_read = null;
				} else {
					_tmpMark_as_read = _cursor.getInt(_cursorIndexOfMarkAsRead);
				}
				final Integer _tmpThread_pined;
				if (_cursor.isNull(_cursorIndexOfThreadPined)) {
					_tmpThread_pined = null;
				} else {
					_tmpThread_pined = _cursor.getInt(_cursorIndexOfThreadPined);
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
				final String _tmpType;
				if (_cursor.isNull(_cursorIndexOfType)) {
					_tmpType = null;
				} else {
					_tmpType = _cursor.getString(_cursorIndexOfType);
				}
				final String _tmpFeed_type;
				if (_cursor.isNull(_cursorIndexOfFeedType)) {
					_tmpFeed_type = null;
				} else {
					_tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
				}
				final String _tmpSms_time;
				if (_cursor.isNull(_cursorIndexOfSmsTime)) {
					_tmpSms_time = null;
				} else {
					_tmpSms_time = _cursor.getString(_cursorIndexOfSmsTime);
				}
				final String _tmpCreated_at;
				if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
					_tmpCreated_at = null;
				} else {
					_tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
				}
				_item = new SmsRebornReports(_tmpId, _tmpChild_id, _tmpThread_id, _tmpSms_id,
						_tmpMark_as_read, _tmpThread_pined, _tmpContact_name, _tmpBody, _tmpType,
						_tmpFeed_type, _tmpSms_time, _tmpCreated_at);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public List<SmsRebornReports> getAllGarlaRix(final String child_id, final String sms_time) {
		// sms_time must equal the argument character for character. It is not matched by day,
		// unlike the date() based queries.
		final String _sql = "SELECT * FROM sms_reports WHERE child_id = ? AND sms_time = ? ORDER BY sms_time DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		int _argIndex = 1;
		if (child_id == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, child_id);
		}
		_argIndex = 2;
		if (sms_time == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, sms_time);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
			final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
			final int _cursorIndexOfSmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_id");
			final int _cursorIndexOfMarkAsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_read");
			final int _cursorIndexOfThreadPined = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_pined");
			final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
			final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
			final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
			final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
			final int _cursorIndexOfSmsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_time");
			final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
			final List<SmsRebornReports> _result = new ArrayList<SmsRebornReports>(
					_cursor.getCount());
			while (_cursor.moveToNext()) {
				final SmsRebornReports _item;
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
				final Integer _tmpThread_id;
				if (_cursor.isNull(_cursorIndexOfThreadId)) {
					_tmpThread_id = null;
				} else {
					_tmpThread_id = _cursor.getInt(_cursorIndexOfThreadId);
				}
				final Integer _tmpSms_id;
				if (_cursor.isNull(_cursorIndexOfSmsId)) {
					_tmpSms_id = null;
				} else {
					_tmpSms_id = _cursor.getInt(_cursorIndexOfSmsId);
				}
				final Integer _tmpMark_as_read;
				if (_cursor.isNull(_cursorIndexOfMarkAsRead)) {
					_tmpMark_as_read = null;
				} else {
					_tmpMark_as_read = _cursor.getInt(_cursorIndexOfMarkAsRead);
				}
				final Integer _tmpThread_pined;
				if (_cursor.isNull(_cursorIndexOfThreadPined)) {
					_tmpThread_pined = null;
				} else {
					_tmpThread_pined = _cursor.getInt(_cursorIndexOfThreadPined);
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
				final String _tmpType;
				if (_cursor.isNull(_cursorIndexOfType)) {
					_tmpType = null;
				} else {
					_tmpType = _cursor.getString(_cursorIndexOfType);
				}
				final String _tmpFeed_type;
				if (_cursor.isNull(_cursorIndexOfFeedType)) {
					_tmpFeed_type = null;
				} else {
					_tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
				}
				final String _tmpSms_time;
				if (_cursor.isNull(_cursorIndexOfSmsTime)) {
					_tmpSms_time = null;
				} else {
					_tmpSms_time = _cursor.getString(_cursorIndexOfSmsTime);
				}
				final String _tmpCreated_at;
				if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
					_tmpCreated_at = null;
				} else {
					_tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
				}
				_item = new SmsRebornReports(_tmpId, _tmpChild_id, _tmpThread_id, _tmpSms_id,
						_tmpMark_as_read, _tmpThread_pined, _tmpContact_name, _tmpBody, _tmpType,
						_tmpFeed_type, _tmpSms_time, _tmpCreated_at);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns all rows of one child, newest first by the text order of sms_time.
	 */
	@Override
	public List<SmsRebornReports> getAllSmsReportOfChild(final String child_id) {
		final String _sql = "SELECT * FROM sms_reports WHERE child_id = ? ORDER BY sms_time DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (child_id == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, child_id);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
			final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
			final int _cursorIndexOfSmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_id");
			final int _cursorIndexOfMarkAsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_read");
			final int _cursorIndexOfThreadPined = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_pined");
			final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
			final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
			final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
			final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
			final int _cursorIndexOfSmsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_time");
			final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
			final List<SmsRebornReports> _result = new ArrayList<SmsRebornReports>(
					_cursor.getCount());
			while (_cursor.moveToNext()) {
				final SmsRebornReports _item;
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
				final Integer _tmpThread_id;
				if (_cursor.isNull(_cursorIndexOfThreadId)) {
					_tmpThread_id = null;
				} else {
					_tmpThread_id = _cursor.getInt(_cursorIndexOfThreadId);
				}
				final Integer _tmpSms_id;
				if (_cursor.isNull(_cursorIndexOfSmsId)) {
					_tmpSms_id = null;
				} else {
					_tmpSms_id = _cursor.getInt(_cursorIndexOfSmsId);
				}
				final Integer _tmpMark_as_read;
				if (_cursor.isNull(_cursorIndexOfMarkAsRead)) {
					_tmpMark_as_read = null;
				} else {
					_tmpMark_as_read = _cursor.getInt(_cursorIndexOfMarkAsRead);
				}
				final Integer _tmpThread_pined;
				if (_cursor.isNull(_cursorIndexOfThreadPined)) {
					_tmpThread_pined = null;
				} else {
					_tmpThread_pined = _cursor.getInt(_cursorIndexOfThreadPined);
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
				final String _tmpType;
				if (_cursor.isNull(_cursorIndexOfType)) {
					_tmpType = null;
				} else {
					_tmpType = _cursor.getString(_cursorIndexOfType);
				}
				final String _tmpFeed_type;
				if (_cursor.isNull(_cursorIndexOfFeedType)) {
					_tmpFeed_type = null;
				} else {
					_tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
				}
				final String _tmpSms_time;
				if (_cursor.isNull(_cursorIndexOfSmsTime)) {
					_tmpSms_time = null;
				} else {
					_tmpSms_time = _cursor.getString(_cursorIndexOfSmsTime);
				}
				final String _tmpCreated_at;
				if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
					_tmpCreated_at = null;
				} else {
					_tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
				}
				_item = new SmsRebornReports(_tmpId, _tmpChild_id, _tmpThread_id, _tmpSms_id,
						_tmpMark_as_read, _tmpThread_pined, _tmpContact_name, _tmpBody, _tmpType,
						_tmpFeed_type, _tmpSms_time, _tmpCreated_at);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public SmsRebornReports getLastBodyOfThread(final String thread_id) {
		// The lookup is by thread alone, across every child. Only body is selected, so it is read
		// by position 0. The newest row is picked by text order of sms_time.
		final String _sql = "SELECT body FROM sms_reports WHERE thread_id = ? order by sms_time desc limit 1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (thread_id == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, thread_id);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final SmsRebornReports _result;
			// An empty result gives null rather than an empty object.
			if (_cursor.moveToFirst()) {
				final String _tmpBody;
				if (_cursor.isNull(0)) {
					_tmpBody = null;
				} else {
					_tmpBody = _cursor.getString(0);
				}
				// Every field except body is null. A thread with no rows gives null from this
				// method. A row with a null body gives an object whose body is null.
				_result = new SmsRebornReports(null, null, null, null, null, null, null, _tmpBody,
						null, null, null, null);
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
	 * Reads only sms_time from the row with the highest id.
	 */
	@Override
	public String getLastInsertDataTime() {
		// This orders by id, not sms_time, so it returns the time on the row with the highest id,
		// which need not be the latest message. It returns null both for an empty table and when
		// that row's sms_time is null, so callers cannot tell the two apart.
		final String _sql = "SELECT sms_time from sms_reports order by id desc limit 1";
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

	@Override
	public SmsRebornReports getLastSmsDetails() {
		// datetime() parses sms_time, so this ordering follows real time rather than text. Values
		// it cannot parse become null and sort after every real time under desc.
		final String _sql = "SELECT * FROM sms_reports order by datetime(sms_time) desc limit 1";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
			final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
			final int _cursorIndexOfSmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_id");
			final int _cursorIndexOfMarkAsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_read");
			final int _cursorIndexOfThreadPined = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_pined");
			final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
			final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
			final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
			final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
			final int _cursorIndexOfSmsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_time");
			final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
			final SmsRebornReports _result;
			// An empty table gives null. Otherwise the row with the latest parseable sms_time is
			// mapped in full.
			if (_cursor.moveToFirst()) {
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
				final Integer _tmpThread_id;
				if (_cursor.isNull(_cursorIndexOfThreadId)) {
					_tmpThread_id = null;
				} else {
					_tmpThread_id = _cursor.getInt(_cursorIndexOfThreadId);
				}
				final Integer _tmpSms_id;
				if (_cursor.isNull(_cursorIndexOfSmsId)) {
					_tmpSms_id = null;
				} else {
					_tmpSms_id = _cursor.getInt(_cursorIndexOfSmsId);
				}
				final Integer _tmpMark_as_read;
				if (_cursor.isNull(_cursorIndexOfMarkAsRead)) {
					_tmpMark_as_read = null;
				} else {
					_tmpMark_as_read = _cursor.getInt(_cursorIndexOfMarkAsRead);
				}
				final Integer _tmpThread_pined;
				if (_cursor.isNull(_cursorIndexOfThreadPined)) {
					_tmpThread_pined = null;
				} else {
					_tmpThread_pined = _cursor.getInt(_cursorIndexOfThreadPined);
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
				final String _tmpType;
				if (_cursor.isNull(_cursorIndexOfType)) {
					_tmpType = null;
				} else {
					_tmpType = _cursor.getString(_cursorIndexOfType);
				}
				final String _tmpFeed_type;
				if (_cursor.isNull(_cursorIndexOfFeedType)) {
					_tmpFeed_type = null;
				} else {
					_tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
				}
				final String _tmpSms_time;
				if (_cursor.isNull(_cursorIndexOfSmsTime)) {
					_tmpSms_time = null;
				} else {
					_tmpSms_time = _cursor.getString(_cursorIndexOfSmsTime);
				}
				final String _tmpCreated_at;
				if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
					_tmpCreated_at = null;
				} else {
					_tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
				}
				_result = new SmsRebornReports(_tmpId, _tmpChild_id, _tmpThread_id, _tmpSms_id,
						_tmpMark_as_read, _tmpThread_pined, _tmpContact_name, _tmpBody, _tmpType,
						_tmpFeed_type, _tmpSms_time, _tmpCreated_at);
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
	 * Returns up to five contact names with their message counts for a day range, busiest first.
	 */
	@Override
	public List<SmsRoomDBModel> getMostMessagesBetweenDates(final String child_id,
			final String start_date, final String end_date, final String currentDate) {
		// count(body) skips null bodies, so a thread whose rows all lack a body counts 0. The sort
		// plus limit 5 keeps at most the five busiest threads; example: threads with 9, 7, 7, 3, 2
		// and 1 messages return the first five. contact_name is a bare column and comes from an
		// unspecified row of each thread.
		final String _sql = "SELECT contact_name, count(body) as sms_count FROM sms_reports WHERE child_id = ? AND date(sms_time) BETWEEN ? AND ? AND (date(created_at) > date(?) OR created_at is null) group by thread_id order by count(body) desc limit 5";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
		int _argIndex = 1;
		if (child_id == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, child_id);
		}
		_argIndex = 2;
		if (start_date == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, start_date);
		}
		_argIndex = 3;
		if (end_date == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, end_date);
		}
		_argIndex = 4;
		if (currentDate == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, currentDate);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final List<SmsRoomDBModel> _result = new ArrayList<SmsRoomDBModel>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final SmsRoomDBModel _item;
				final String _tmpContact_name;
				// Columns are read by position, so the select list must keep contact_name first
				// and the count second.
				if (_cursor.isNull(0)) {
					_tmpContact_name = null;
				} else {
					_tmpContact_name = _cursor.getString(0);
				}
				final Integer _tmpSms_count;
				if (_cursor.isNull(1)) {
					_tmpSms_count = null;
				} else {
					_tmpSms_count = _cursor.getInt(1);
				}
				// Only the count and contact name are filled. Every other field of the model stays
				// null.
				_item = new SmsRoomDBModel(null, null, null, _tmpSms_count, null, _tmpContact_name,
						null, null, null);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public LiveData<List<SmsRoomDBModel>> getMostMessagesData(final String child_id) {
		// The ranking is the same as in getMostMessagesBetweenDates, but over all dates and
		// without the created_at filter.
		final String _sql = "SELECT contact_name, count(body) as sms_count FROM sms_reports WHERE child_id = ? group by thread_id order by count(body) desc limit 5";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (child_id == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, child_id);
		}
		// The live data reruns this query whenever a write through this database touches
		// sms_reports. false means each run is not wrapped in a transaction. The statement bound
		// above is reused on every run, so child_id is fixed for the life of the returned live
		// data.
		return __db.getInvalidationTracker().createLiveData(new String[] {"sms_reports"}, false, new Callable<List<SmsRoomDBModel>>() {
			@Override
			public List<SmsRoomDBModel> call() throws Exception {
				// No assertNotSuspendingTransaction here, since the callable runs on the live
				// data's query executor and not on the caller's thread.
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final List<SmsRoomDBModel> _result = new ArrayList<SmsRoomDBModel>(
							_cursor.getCount());
					while (_cursor.moveToNext()) {
						final SmsRoomDBModel _item;
						final String _tmpContact_name;
						if (_cursor.isNull(0)) {
							_tmpContact_name = null;
						} else {
							_tmpContact_name = _cursor.getString(0);
						}
						final Integer _tmpSms_count;
						if (_cursor.isNull(1)) {
							_tmpSms_count = null;
						} else {
							_tmpSms_count = _cursor.getInt(1);
						}
						_item = new SmsRoomDBModel(null, null, null, _tmpSms_count, null,
								_tmpContact_name, null, null, null);
						_result.add(_item);
					}
					return _result;
				} finally {
					// Only the cursor is closed per run. The statement must stay open for later
					// refreshes.
					_cursor.close();
				}
			}

			// The query is reused on every refresh, so it is only released once the callable is collected
			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}

	/**
	 * Returns up to five contact names with their message counts for one day, busiest first.
	 */
	@Override
	public List<SmsRoomDBModel> getMostMessagesWithData(final String child_id, final String date,
			final String currentDate) {
		// The day must be YYYY-MM-DD text, since it is not normalized. Ranking and the five-thread
		// cap match getMostMessagesBetweenDates.
		final String _sql = "SELECT contact_name, count(body) as sms_count FROM sms_reports WHERE child_id = ? AND date(sms_time) = ? AND (date(created_at) > date(?) OR created_at is null) group by thread_id order by count(body) desc limit 5";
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
		_argIndex = 3;
		if (currentDate == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, currentDate);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final List<SmsRoomDBModel> _result = new ArrayList<SmsRoomDBModel>(_cursor.getCount());
			while (_cursor.moveToNext()) {
				final SmsRoomDBModel _item;
				final String _tmpContact_name;
				if (_cursor.isNull(0)) {
					_tmpContact_name = null;
				} else {
					_tmpContact_name = _cursor.getString(0);
				}
				final Integer _tmpSms_count;
				if (_cursor.isNull(1)) {
					_tmpSms_count = null;
				} else {
					_tmpSms_count = _cursor.getInt(1);
				}
				_item = new SmsRoomDBModel(null, null, null, _tmpSms_count, null, _tmpContact_name,
						null, null, null);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns all messages of one thread for one child that pass the created_at filter.
	 */
	@Override
	public List<SmsRebornReports> getSMSDetailWithThreadId(final String thread_id,
			final String child_id, final String currentDate) {
		// Messages of one thread for one child come back newest first by parsed time. Unparsable
		// sms_time values sort last. Rows pass the created_at filter the same way as in the
		// unread-count queries; a null currentDate keeps only rows whose created_at is null.
		final String _sql = "SELECT * FROM sms_reports WHERE child_id = ? AND thread_id = ?  AND (date(created_at) > date(?) OR created_at is null) order by datetime(sms_time) desc";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
		// Placeholders are bound in SQL order. child_id takes slot 1 even though thread_id is the
		// method's first parameter, and swapping them would quietly match no rows.
		int _argIndex = 1;
		if (child_id == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, child_id);
		}
		_argIndex = 2;
		if (thread_id == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, thread_id);
		}
		_argIndex = 3;
		if (currentDate == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, currentDate);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
			final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
			final int _cursorIndexOfSmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_id");
			final int _cursorIndexOfMarkAsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_read");
			final int _cursorIndexOfThreadPined = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_pined");
			final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
			final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
			final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
			final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
			final int _cursorIndexOfSmsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_time");
			final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
			final List<SmsRebornReports> _result = new ArrayList<SmsRebornReports>(
					_cursor.getCount());
			while (_cursor.moveToNext()) {
				final SmsRebornReports _item;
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
				final Integer _tmpThread_id;
				if (_cursor.isNull(_cursorIndexOfThreadId)) {
					_tmpThread_id = null;
				} else {
					_tmpThread_id = _cursor.getInt(_cursorIndexOfThreadId);
				}
				final Integer _tmpSms_id;
				if (_cursor.isNull(_cursorIndexOfSmsId)) {
					_tmpSms_id = null;
				} else {
					_tmpSms_id = _cursor.getInt(_cursorIndexOfSmsId);
				}
				final Integer _tmpMark_as_read;
				if (_cursor.isNull(_cursorIndexOfMarkAsRead)) {
					_tmpMark_as_read = null;
				} else {
					_tmpMark_as_read = _cursor.getInt(_cursorIndexOfMarkAsRead);
				}
				final Integer _tmpThread_pined;
				if (_cursor.isNull(_cursorIndexOfThreadPined)) {
					_tmpThread_pined = null;
				} else {
					_tmpThread_pined = _cursor.getInt(_cursorIndexOfThreadPined);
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
				final String _tmpType;
				if (_cursor.isNull(_cursorIndexOfType)) {
					_tmpType = null;
				} else {
					_tmpType = _cursor.getString(_cursorIndexOfType);
				}
				final String _tmpFeed_type;
				if (_cursor.isNull(_cursorIndexOfFeedType)) {
					_tmpFeed_type = null;
				} else {
					_tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
				}
				final String _tmpSms_time;
				if (_cursor.isNull(_cursorIndexOfSmsTime)) {
					_tmpSms_time = null;
				} else {
					_tmpSms_time = _cursor.getString(_cursorIndexOfSmsTime);
				}
				final String _tmpCreated_at;
				if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
					_tmpCreated_at = null;
				} else {
					_tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
				}
				_item = new SmsRebornReports(_tmpId, _tmpChild_id, _tmpThread_id, _tmpSms_id,
						_tmpMark_as_read, _tmpThread_pined, _tmpContact_name, _tmpBody, _tmpType,
						_tmpFeed_type, _tmpSms_time, _tmpCreated_at);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public LiveData<List<SmsRebornReports>> getAllMessageWithLastMessage(final String child_id) {
		// One row per thread for the child: the thread's row with the highest id, chosen by the
		// single max(id). There is no date filter and no ordering, so thread order is not fixed.
		final String _sql = "SELECT *, max(id) as sms_count FROM sms_reports WHERE child_id = ? group by thread_id";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (child_id == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, child_id);
		}
		// This reruns on each write to sms_reports. Its child_id stays bound to the value given at
		// creation.
		return __db.getInvalidationTracker().createLiveData(new String[] {"sms_reports"}, false, new Callable<List<SmsRebornReports>>() {
			@Override
			public List<SmsRebornReports> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
					final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
					final int _cursorIndexOfSmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_id");
					final int _cursorIndexOfMarkAsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_read");
					final int _cursorIndexOfThreadPined = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_pined");
					final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
					final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
					final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
					final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
					final int _cursorIndexOfSmsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_time");
					final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
					final List<SmsRebornReports> _result = new ArrayList<SmsRebornReports>(
							_cursor.getCount());
					while (_cursor.moveToNext()) {
						final SmsRebornReports _item;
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
						final Integer _tmpThread_id;
						if (_cursor.isNull(_cursorIndexOfThreadId)) {
							_tmpThread_id = null;
						} else {
							_tmpThread_id = _cursor.getInt(_cursorIndexOfThreadId);
						}
						final Integer _tmpSms_id;
						if (_cursor.isNull(_cursorIndexOfSmsId)) {
							_tmpSms_id = null;
						} else {
							_tmpSms_id = _cursor.getInt(_cursorIndexOfSmsId);
						}
						final Integer _tmpMark_as_read;
						if (_cursor.isNull(_cursorIndexOfMarkAsRead)) {
							_tmpMark_as_read = null;
						} else {
							_tmpMark_as_read = _cursor.getInt(_cursorIndexOfMarkAsRead);
						}
						final Integer _tmpThread_pined;
						if (_cursor.isNull(_cursorIndexOfThreadPined)) {
							_tmpThread_pined = null;
						} else {
							_tmpThread_pined = _cursor.getInt(_cursorIndexOfThreadPined);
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
						final String _tmpType;
						if (_cursor.isNull(_cursorIndexOfType)) {
							_tmpType = null;
						} else {
							_tmpType = _cursor.getString(_cursorIndexOfType);
						}
						final String _tmpFeed_type;
						if (_cursor.isNull(_cursorIndexOfFeedType)) {
							_tmpFeed_type = null;
						} else {
							_tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
						}
						final String _tmpSms_time;
						if (_cursor.isNull(_cursorIndexOfSmsTime)) {
							_tmpSms_time = null;
						} else {
							_tmpSms_time = _cursor.getString(_cursorIndexOfSmsTime);
						}
						final String _tmpCreated_at;
						if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
							_tmpCreated_at = null;
						} else {
							_tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
						}
						_item = new SmsRebornReports(_tmpId, _tmpChild_id, _tmpThread_id,
								_tmpSms_id, _tmpMark_as_read, _tmpThread_pined, _tmpContact_name,
								_tmpBody, _tmpType, _tmpFeed_type, _tmpSms_time, _tmpCreated_at);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}

			// The query is reused on every refresh, so it is only released once the callable is collected
			@Override
			protected void finalize() {
				_statement.release();
			}
		});
	}

	@Override
	public List<SmsRoomModelWithUnReadCount> getAllMessageWithSelectedDateWithMarkCount(
			final String child_id, final String date, final String currentDate) {
		// This works like getAllMessageBetweenDatesWithMarkCount, but for a single day matched as
		// text against date(sms_time). The same total() counting and created_at rule apply.
		final String _sql = "SELECT *, max(id), total(mark_as_read = 0) as unread_count FROM sms_reports WHERE child_id = ? AND date(sms_time) = ? AND (date(created_at) > date(?) OR created_at is null) group by thread_id order by datetime(sms_time) desc";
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
		_argIndex = 3;
		if (currentDate == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, currentDate);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
			final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
			final int _cursorIndexOfSmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_id");
			final int _cursorIndexOfMarkAsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_read");
			final int _cursorIndexOfThreadPined = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_pined");
			final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
			final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
			final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
			final int _cursorIndexOfSmsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_time");
			final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
			final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
			final List<SmsRoomModelWithUnReadCount> _result = new ArrayList<SmsRoomModelWithUnReadCount>(
					_cursor.getCount());
			while (_cursor.moveToNext()) {
				final SmsRoomModelWithUnReadCount _item;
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
				final Integer _tmpThread_id;
				if (_cursor.isNull(_cursorIndexOfThreadId)) {
					_tmpThread_id = null;
				} else {
					_tmpThread_id = _cursor.getInt(_cursorIndexOfThreadId);
				}
				final Integer _tmpSms_id;
				if (_cursor.isNull(_cursorIndexOfSmsId)) {
					_tmpSms_id = null;
				} else {
					_tmpSms_id = _cursor.getInt(_cursorIndexOfSmsId);
				}
				final Integer _tmpMark_as_read;
				if (_cursor.isNull(_cursorIndexOfMarkAsRead)) {
					_tmpMark_as_read = null;
				} else {
					_tmpMark_as_read = _cursor.getInt(_cursorIndexOfMarkAsRead);
				}
				final Integer _tmpThread_pined;
				if (_cursor.isNull(_cursorIndexOfThreadPined)) {
					_tmpThread_pined = null;
				} else {
					_tmpThread_pined = _cursor.getInt(_cursorIndexOfThreadPined);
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
				final String _tmpType;
				if (_cursor.isNull(_cursorIndexOfType)) {
					_tmpType = null;
				} else {
					_tmpType = _cursor.getString(_cursorIndexOfType);
				}
				final String _tmpSms_time;
				if (_cursor.isNull(_cursorIndexOfSmsTime)) {
					_tmpSms_time = null;
				} else {
					_tmpSms_time = _cursor.getString(_cursorIndexOfSmsTime);
				}
				final String _tmpCreated_at;
				if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
					_tmpCreated_at = null;
				} else {
					_tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
				}
				final Integer _tmp_unread_count;
				if (_cursor.isNull(_cursorIndexOfUnreadCount)) {
					_tmp_unread_count = null;
				} else {
					_tmp_unread_count = _cursor.getInt(_cursorIndexOfUnreadCount);
				}
				_item = new SmsRoomModelWithUnReadCount(_tmpId, _tmpChild_id, _tmpThread_id,
						_tmpSms_id, _tmpMark_as_read, _tmp_unread_count, _tmpThread_pined,
						_tmpContact_name, _tmpBody, _tmpType, _tmpCreated_at, _tmpSms_time);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Returns every message of a child in the day range; the unread count is never filled.
	 */
	@Override
	public List<SmsRoomModelWithUnReadCount> getAllSmsListBetweenDates(final String child_id,
			final String start_date, final String end_date) {
		// Both bounds go through date(), so they may carry a time part and still cover whole days,
		// both ends included. There is no grouping, so every message in range comes back once, in
		// no stated order. An unparsable bound becomes null and yields an empty list.
		final String _sql = "SELECT * FROM sms_reports WHERE child_id = ? AND date(sms_time) BETWEEN date(?) AND date(?)";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
		int _argIndex = 1;
		if (child_id == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, child_id);
		}
		_argIndex = 2;
		if (start_date == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, start_date);
		}
		_argIndex = 3;
		if (end_date == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, end_date);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
			final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
			final int _cursorIndexOfSmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_id");
			final int _cursorIndexOfMarkAsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_read");
			final int _cursorIndexOfThreadPined = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_pined");
			final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
			final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
			final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
			final int _cursorIndexOfSmsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_time");
			final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
			final List<SmsRoomModelWithUnReadCount> _result = new ArrayList<SmsRoomModelWithUnReadCount>(
					_cursor.getCount());
			while (_cursor.moveToNext()) {
				final SmsRoomModelWithUnReadCount _item;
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
				final Integer _tmpThread_id;
				if (_cursor.isNull(_cursorIndexOfThreadId)) {
					_tmpThread_id = null;
				} else {
					_tmpThread_id = _cursor.getInt(_cursorIndexOfThreadId);
				}
				final Integer _tmpSms_id;
				if (_cursor.isNull(_cursorIndexOfSmsId)) {
					_tmpSms_id = null;
				} else {
					_tmpSms_id = _cursor.getInt(_cursorIndexOfSmsId);
				}
				final Integer _tmpMark_as_read;
				if (_cursor.isNull(_cursorIndexOfMarkAsRead)) {
					_tmpMark_as_read = null;
				} else {
					_tmpMark_as_read = _cursor.getInt(_cursorIndexOfMarkAsRead);
				}
				final Integer _tmpThread_pined;
				if (_cursor.isNull(_cursorIndexOfThreadPined)) {
					_tmpThread_pined = null;
				} else {
					_tmpThread_pined = _cursor.getInt(_cursorIndexOfThreadPined);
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
				final String _tmpSms_type;
				if (_cursor.isNull(_cursorIndexOfType)) {
					_tmpSms_type = null;
				} else {
					_tmpSms_type = _cursor.getString(_cursorIndexOfType);
				}
				final String _tmpDate;
				if (_cursor.isNull(_cursorIndexOfSmsTime)) {
					_tmpDate = null;
				} else {
					_tmpDate = _cursor.getString(_cursorIndexOfSmsTime);
				}
				final String _tmpCreated_at;
				if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
					_tmpCreated_at = null;
				} else {
					_tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
				}
				// This query computes no unread count, so the field is always null in these items.
				final Integer _tmp_unread_count = null;
				_item = new SmsRoomModelWithUnReadCount(_tmpId, _tmpChild_id, _tmpThread_id,
						_tmpSms_id, _tmpMark_as_read, _tmp_unread_count, _tmpThread_pined,
						_tmpContact_name, _tmpBody, _tmpSms_type, _tmpCreated_at, _tmpDate);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public List<SmsRoomModelWithUnReadCount> getAllSmsListWithDates(final String child_id,
			final String sms_time) {
		// date(?) drops any time part of the argument, so a full timestamp still selects its whole
		// day. An unparsable argument makes date(?) null and returns an empty list.
		final String _sql = "SELECT * FROM sms_reports WHERE child_id = ? AND date(sms_time) = date(?)";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		int _argIndex = 1;
		if (child_id == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, child_id);
		}
		_argIndex = 2;
		if (sms_time == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, sms_time);
		}
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
			final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
			final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_id");
			final int _cursorIndexOfSmsId = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_id");
			final int _cursorIndexOfMarkAsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_read");
			final int _cursorIndexOfThreadPined = CursorUtil.getColumnIndexOrThrow(_cursor, "thread_pined");
			final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
			final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
			final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
			final int _cursorIndexOfSmsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sms_time");
			final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
			final List<SmsRoomModelWithUnReadCount> _result = new ArrayList<SmsRoomModelWithUnReadCount>(
					_cursor.getCount());
			while (_cursor.moveToNext()) {
				final SmsRoomModelWithUnReadCount _item;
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
				final Integer _tmpThread_id;
				if (_cursor.isNull(_cursorIndexOfThreadId)) {
					_tmpThread_id = null;
				} else {
					_tmpThread_id = _cursor.getInt(_cursorIndexOfThreadId);
				}
				final Integer _tmpSms_id;
				if (_cursor.isNull(_cursorIndexOfSmsId)) {
					_tmpSms_id = null;
				} else {
					_tmpSms_id = _cursor.getInt(_cursorIndexOfSmsId);
				}
				final Integer _tmpMark_as_read;
				if (_cursor.isNull(_cursorIndexOfMarkAsRead)) {
					_tmpMark_as_read = null;
				} else {
					_tmpMark_as_read = _cursor.getInt(_cursorIndexOfMarkAsRead);
				}
				final Integer _tmpThread_pined;
				if (_cursor.isNull(_cursorIndexOfThreadPined)) {
					_tmpThread_pined = null;
				} else {
					_tmpThread_pined = _cursor.getInt(_cursorIndexOfThreadPined);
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
				final String _tmpType;
				if (_cursor.isNull(_cursorIndexOfType)) {
					_tmpType = null;
				} else {
					_tmpType = _cursor.getString(_cursorIndexOfType);
				}
				final String _tmpSms_time;
				if (_cursor.isNull(_cursorIndexOfSmsTime)) {
					_tmpSms_time = null;
				} else {
					_tmpSms_time = _cursor.getString(_cursorIndexOfSmsTime);
				}
				final String _tmpCreated_at;
				if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
					_tmpCreated_at = null;
				} else {
					_tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
				}
				// No unread count is selected here either, so this field is always null.
				final Integer _tmp_unread_count = null;
				_item = new SmsRoomModelWithUnReadCount(_tmpId, _tmpChild_id, _tmpThread_id,
						_tmpSms_id, _tmpMark_as_read, _tmp_unread_count, _tmpThread_pined,
						_tmpContact_name, _tmpBody, _tmpType, _tmpCreated_at, _tmpSms_time);
				_result.add(_item);
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}
}
