package app.apps.dao;

import aaaa.room.daos.PSSMSListRebornReportsDao;

import android.database.Cursor;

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

import seldaLin.models.PSSMSListRebornModel;

/**
 * DAO for accessibility_sms: messages read on the child's phone from other messaging apps.
 */
public final class AccessibilitySmsDao implements PSSMSListRebornReportsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PSSMSListRebornModel> __insertionAdapterOfPSSMSListRebornModel;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AccessibilitySmsDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPSSMSListRebornModel = new EntityInsertionAdapter<PSSMSListRebornModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `accessibility_sms` (`id`,`child_id`,`app_package`,`app_name`,`date`,`content_type`,`contact_name`,`body`,`url`,`mark_as_read`,`unread_count`,`created_at`,`from_me`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PSSMSListRebornModel value) {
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
                if (value.getApp_name() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getApp_name());
                }
                if (value.getDate() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDate());
                }
                if (value.getContent_type() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getContent_type());
                }
                if (value.getContact_name() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getContact_name());
                }
                if (value.getBody() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getBody());
                }
                if (value.getUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getUrl());
                }
                if (value.getMark_as_read() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.getMark_as_read());
                }
                if (value.getUnread_count() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getUnread_count());
                }
                if (value.getCreated_at() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getCreated_at());
                }
                if (value.getFrom_me() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getFrom_me());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM accessibility_sms";
            }
        };
    }

    @Override
    public void insertAll(final List<PSSMSListRebornModel> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPSSMSListRebornModel.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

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
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<PSSMSListRebornModel> getAll() {
        final String _sql = "SELECT * FROM accessibility_sms";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfAppPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
            final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_name");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfMarkAsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "mark_as_read");
            final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfFromMe = CursorUtil.getColumnIndexOrThrow(_cursor, "from_me");
            final List<PSSMSListRebornModel> _result = new ArrayList<PSSMSListRebornModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PSSMSListRebornModel _item;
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
                final String _tmpApp_name;
                if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpApp_name = null;
                } else {
                    _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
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
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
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
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpFrom_me;
                if (_cursor.isNull(_cursorIndexOfFromMe)) {
                    _tmpFrom_me = null;
                } else {
                    _tmpFrom_me = _cursor.getString(_cursorIndexOfFromMe);
                }
                _item = new PSSMSListRebornModel(_tmpId,_tmpChild_id,_tmpApp_package,_tmpApp_name,_tmpDate,_tmpContent_type,_tmpContact_name,_tmpBody,_tmpUrl,_tmpMark_as_read,_tmpUnread_count,_tmpCreated_at,_tmpFrom_me);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public String getLastInsertDataTime() {
        final String _sql = "SELECT created_at from accessibility_sms order by id desc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if(_cursor.moveToFirst()) {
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

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
