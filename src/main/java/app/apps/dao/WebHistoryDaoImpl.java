package app.apps.dao;

import aaaa.room.daos.WebHistoryDao;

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

import aaaa.newApis.newModels.WebHistory;

/**
 * DAO for web_history: the websites a child visited. Dates are compared with date(), so
 * time_visit and created_at must be ISO-like text.
 */
public final class WebHistoryDaoImpl implements WebHistoryDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<WebHistory> __insertionAdapterOfWebHistory;

    private final EntityDeletionOrUpdateAdapter<WebHistory> __updateAdapterOfWebHistory;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public WebHistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWebHistory = new EntityInsertionAdapter<WebHistory>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `web_history` (`browsinghistory_id`,`super_user_id`,`title`,`domain`,`url`,`time_visit`,`number_visits`,`child_id`,`deleted`,`created_at`,`updated_at`,`feed_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WebHistory value) {
                if (value.getBrowsinghistory_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getBrowsinghistory_id());
                }
                if (value.getSuper_user_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getSuper_user_id());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTitle());
                }
                if (value.getDomain() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getDomain());
                }
                if (value.getUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getUrl());
                }
                if (value.getTime_visit() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getTime_visit());
                }
                if (value.getNumber_visits() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getNumber_visits());
                }
                if (value.getChild_id() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getChild_id());
                }
                if (value.getDeleted() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.getDeleted());
                }
                if (value.getCreated_at() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getCreated_at());
                }
                if (value.getUpdated_at() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getUpdated_at());
                }
                if (value.getFeed_type() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getFeed_type());
                }
            }
        };
        this.__updateAdapterOfWebHistory = new EntityDeletionOrUpdateAdapter<WebHistory>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `web_history` SET `browsinghistory_id` = ?,`super_user_id` = ?,`title` = ?,`domain` = ?,`url` = ?,`time_visit` = ?,`number_visits` = ?,`child_id` = ?,`deleted` = ?,`created_at` = ?,`updated_at` = ?,`feed_type` = ? WHERE `browsinghistory_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WebHistory value) {
                if (value.getBrowsinghistory_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getBrowsinghistory_id());
                }
                if (value.getSuper_user_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getSuper_user_id());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTitle());
                }
                if (value.getDomain() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getDomain());
                }
                if (value.getUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getUrl());
                }
                if (value.getTime_visit() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getTime_visit());
                }
                if (value.getNumber_visits() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.getNumber_visits());
                }
                if (value.getChild_id() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getChild_id());
                }
                if (value.getDeleted() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.getDeleted());
                }
                if (value.getCreated_at() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getCreated_at());
                }
                if (value.getUpdated_at() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getUpdated_at());
                }
                if (value.getFeed_type() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getFeed_type());
                }
                if (value.getBrowsinghistory_id() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, value.getBrowsinghistory_id());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM web_history";
            }
        };
    }

    @Override
    public void insert(final WebHistory webHistory) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWebHistory.insert(webHistory);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<WebHistory> order) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWebHistory.insert(order);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final WebHistory appConfig) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfWebHistory.handle(appConfig);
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
    public List<WebHistory> getAll() {
        final String _sql = "SELECT * FROM web_history";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBrowsinghistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browsinghistory_id");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfTimeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_visit");
            final int _cursorIndexOfNumberVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "number_visits");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
            final List<WebHistory> _result = new ArrayList<WebHistory>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final WebHistory _item;
                final Integer _tmpBrowsinghistory_id;
                if (_cursor.isNull(_cursorIndexOfBrowsinghistoryId)) {
                    _tmpBrowsinghistory_id = null;
                } else {
                    _tmpBrowsinghistory_id = _cursor.getInt(_cursorIndexOfBrowsinghistoryId);
                }
                final Integer _tmpSuper_user_id;
                if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                    _tmpSuper_user_id = null;
                } else {
                    _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDomain;
                if (_cursor.isNull(_cursorIndexOfDomain)) {
                    _tmpDomain = null;
                } else {
                    _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpTime_visit;
                if (_cursor.isNull(_cursorIndexOfTimeVisit)) {
                    _tmpTime_visit = null;
                } else {
                    _tmpTime_visit = _cursor.getString(_cursorIndexOfTimeVisit);
                }
                final Integer _tmpNumber_visits;
                if (_cursor.isNull(_cursorIndexOfNumberVisits)) {
                    _tmpNumber_visits = null;
                } else {
                    _tmpNumber_visits = _cursor.getInt(_cursorIndexOfNumberVisits);
                }
                final Integer _tmpChild_id;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChild_id = null;
                } else {
                    _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
                }
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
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
                final String _tmpFeed_type;
                if (_cursor.isNull(_cursorIndexOfFeedType)) {
                    _tmpFeed_type = null;
                } else {
                    _tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
                }
                _item = new WebHistory(_tmpBrowsinghistory_id,_tmpSuper_user_id,_tmpTitle,_tmpDomain,_tmpUrl,_tmpTime_visit,_tmpNumber_visits,_tmpChild_id,_tmpDeleted,_tmpCreated_at,_tmpUpdated_at,_tmpFeed_type);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<WebHistory> getAllWebHistorss(final String childId, final String date) {
        final String _sql = "SELECT * FROM web_history WHERE child_id = ? AND date(time_visit) = ? ORDER BY time_visit DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (childId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, childId);
        }
        if (date == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, date);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBrowsinghistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browsinghistory_id");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfTimeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_visit");
            final int _cursorIndexOfNumberVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "number_visits");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
            final List<WebHistory> _result = new ArrayList<WebHistory>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final WebHistory _item;
                final Integer _tmpBrowsinghistory_id;
                if (_cursor.isNull(_cursorIndexOfBrowsinghistoryId)) {
                    _tmpBrowsinghistory_id = null;
                } else {
                    _tmpBrowsinghistory_id = _cursor.getInt(_cursorIndexOfBrowsinghistoryId);
                }
                final Integer _tmpSuper_user_id;
                if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                    _tmpSuper_user_id = null;
                } else {
                    _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDomain;
                if (_cursor.isNull(_cursorIndexOfDomain)) {
                    _tmpDomain = null;
                } else {
                    _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpTime_visit;
                if (_cursor.isNull(_cursorIndexOfTimeVisit)) {
                    _tmpTime_visit = null;
                } else {
                    _tmpTime_visit = _cursor.getString(_cursorIndexOfTimeVisit);
                }
                final Integer _tmpNumber_visits;
                if (_cursor.isNull(_cursorIndexOfNumberVisits)) {
                    _tmpNumber_visits = null;
                } else {
                    _tmpNumber_visits = _cursor.getInt(_cursorIndexOfNumberVisits);
                }
                final Integer _tmpChild_id;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChild_id = null;
                } else {
                    _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
                }
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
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
                final String _tmpFeed_type;
                if (_cursor.isNull(_cursorIndexOfFeedType)) {
                    _tmpFeed_type = null;
                } else {
                    _tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
                }
                _item = new WebHistory(_tmpBrowsinghistory_id,_tmpSuper_user_id,_tmpTitle,_tmpDomain,_tmpUrl,_tmpTime_visit,_tmpNumber_visits,_tmpChild_id,_tmpDeleted,_tmpCreated_at,_tmpUpdated_at,_tmpFeed_type);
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
        final String _sql = "Select created_at from web_history order by browsinghistory_id desc limit 1";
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

    @Override
    public List<WebHistory> getAllASCOrder() {
        final String _sql = "SELECT * FROM web_history ORDER BY time_visit ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBrowsinghistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browsinghistory_id");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfTimeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_visit");
            final int _cursorIndexOfNumberVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "number_visits");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
            final List<WebHistory> _result = new ArrayList<WebHistory>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final WebHistory _item;
                final Integer _tmpBrowsinghistory_id;
                if (_cursor.isNull(_cursorIndexOfBrowsinghistoryId)) {
                    _tmpBrowsinghistory_id = null;
                } else {
                    _tmpBrowsinghistory_id = _cursor.getInt(_cursorIndexOfBrowsinghistoryId);
                }
                final Integer _tmpSuper_user_id;
                if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                    _tmpSuper_user_id = null;
                } else {
                    _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDomain;
                if (_cursor.isNull(_cursorIndexOfDomain)) {
                    _tmpDomain = null;
                } else {
                    _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpTime_visit;
                if (_cursor.isNull(_cursorIndexOfTimeVisit)) {
                    _tmpTime_visit = null;
                } else {
                    _tmpTime_visit = _cursor.getString(_cursorIndexOfTimeVisit);
                }
                final Integer _tmpNumber_visits;
                if (_cursor.isNull(_cursorIndexOfNumberVisits)) {
                    _tmpNumber_visits = null;
                } else {
                    _tmpNumber_visits = _cursor.getInt(_cursorIndexOfNumberVisits);
                }
                final Integer _tmpChild_id;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChild_id = null;
                } else {
                    _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
                }
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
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
                final String _tmpFeed_type;
                if (_cursor.isNull(_cursorIndexOfFeedType)) {
                    _tmpFeed_type = null;
                } else {
                    _tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
                }
                _item = new WebHistory(_tmpBrowsinghistory_id,_tmpSuper_user_id,_tmpTitle,_tmpDomain,_tmpUrl,_tmpTime_visit,_tmpNumber_visits,_tmpChild_id,_tmpDeleted,_tmpCreated_at,_tmpUpdated_at,_tmpFeed_type);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<WebHistory> getAllWebHistoryBetweenDates(final String childId, final String startDate, final String endDate, final String mLimitDate) {
        final String _sql = "SELECT * FROM web_history WHERE child_id = ? AND date(time_visit) BETWEEN ? AND ? AND (date(created_at) > date(?) OR created_at is null) order by browsinghistory_id desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        if (childId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, childId);
        }
        if (startDate == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, startDate);
        }
        if (endDate == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, endDate);
        }
        if (mLimitDate == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, mLimitDate);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBrowsinghistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browsinghistory_id");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfTimeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_visit");
            final int _cursorIndexOfNumberVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "number_visits");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
            final List<WebHistory> _result = new ArrayList<WebHistory>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final WebHistory _item;
                final Integer _tmpBrowsinghistory_id;
                if (_cursor.isNull(_cursorIndexOfBrowsinghistoryId)) {
                    _tmpBrowsinghistory_id = null;
                } else {
                    _tmpBrowsinghistory_id = _cursor.getInt(_cursorIndexOfBrowsinghistoryId);
                }
                final Integer _tmpSuper_user_id;
                if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                    _tmpSuper_user_id = null;
                } else {
                    _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDomain;
                if (_cursor.isNull(_cursorIndexOfDomain)) {
                    _tmpDomain = null;
                } else {
                    _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpTime_visit;
                if (_cursor.isNull(_cursorIndexOfTimeVisit)) {
                    _tmpTime_visit = null;
                } else {
                    _tmpTime_visit = _cursor.getString(_cursorIndexOfTimeVisit);
                }
                final Integer _tmpNumber_visits;
                if (_cursor.isNull(_cursorIndexOfNumberVisits)) {
                    _tmpNumber_visits = null;
                } else {
                    _tmpNumber_visits = _cursor.getInt(_cursorIndexOfNumberVisits);
                }
                final Integer _tmpChild_id;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChild_id = null;
                } else {
                    _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
                }
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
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
                final String _tmpFeed_type;
                if (_cursor.isNull(_cursorIndexOfFeedType)) {
                    _tmpFeed_type = null;
                } else {
                    _tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
                }
                _item = new WebHistory(_tmpBrowsinghistory_id,_tmpSuper_user_id,_tmpTitle,_tmpDomain,_tmpUrl,_tmpTime_visit,_tmpNumber_visits,_tmpChild_id,_tmpDeleted,_tmpCreated_at,_tmpUpdated_at,_tmpFeed_type);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<WebHistory> getAllWebHistoryOfChild(final String childId) {
        final String _sql = "SELECT * FROM web_history WHERE child_id = ? ORDER BY time_visit DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (childId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, childId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBrowsinghistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browsinghistory_id");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfTimeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_visit");
            final int _cursorIndexOfNumberVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "number_visits");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
            final List<WebHistory> _result = new ArrayList<WebHistory>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final WebHistory _item;
                final Integer _tmpBrowsinghistory_id;
                if (_cursor.isNull(_cursorIndexOfBrowsinghistoryId)) {
                    _tmpBrowsinghistory_id = null;
                } else {
                    _tmpBrowsinghistory_id = _cursor.getInt(_cursorIndexOfBrowsinghistoryId);
                }
                final Integer _tmpSuper_user_id;
                if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                    _tmpSuper_user_id = null;
                } else {
                    _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDomain;
                if (_cursor.isNull(_cursorIndexOfDomain)) {
                    _tmpDomain = null;
                } else {
                    _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpTime_visit;
                if (_cursor.isNull(_cursorIndexOfTimeVisit)) {
                    _tmpTime_visit = null;
                } else {
                    _tmpTime_visit = _cursor.getString(_cursorIndexOfTimeVisit);
                }
                final Integer _tmpNumber_visits;
                if (_cursor.isNull(_cursorIndexOfNumberVisits)) {
                    _tmpNumber_visits = null;
                } else {
                    _tmpNumber_visits = _cursor.getInt(_cursorIndexOfNumberVisits);
                }
                final Integer _tmpChild_id;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChild_id = null;
                } else {
                    _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
                }
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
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
                final String _tmpFeed_type;
                if (_cursor.isNull(_cursorIndexOfFeedType)) {
                    _tmpFeed_type = null;
                } else {
                    _tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
                }
                _item = new WebHistory(_tmpBrowsinghistory_id,_tmpSuper_user_id,_tmpTitle,_tmpDomain,_tmpUrl,_tmpTime_visit,_tmpNumber_visits,_tmpChild_id,_tmpDeleted,_tmpCreated_at,_tmpUpdated_at,_tmpFeed_type);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<WebHistory> getAllDescOrder() {
        final String _sql = "SELECT * FROM web_history ORDER BY time_visit DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBrowsinghistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browsinghistory_id");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfTimeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_visit");
            final int _cursorIndexOfNumberVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "number_visits");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
            final List<WebHistory> _result = new ArrayList<WebHistory>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final WebHistory _item;
                final Integer _tmpBrowsinghistory_id;
                if (_cursor.isNull(_cursorIndexOfBrowsinghistoryId)) {
                    _tmpBrowsinghistory_id = null;
                } else {
                    _tmpBrowsinghistory_id = _cursor.getInt(_cursorIndexOfBrowsinghistoryId);
                }
                final Integer _tmpSuper_user_id;
                if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                    _tmpSuper_user_id = null;
                } else {
                    _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDomain;
                if (_cursor.isNull(_cursorIndexOfDomain)) {
                    _tmpDomain = null;
                } else {
                    _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpTime_visit;
                if (_cursor.isNull(_cursorIndexOfTimeVisit)) {
                    _tmpTime_visit = null;
                } else {
                    _tmpTime_visit = _cursor.getString(_cursorIndexOfTimeVisit);
                }
                final Integer _tmpNumber_visits;
                if (_cursor.isNull(_cursorIndexOfNumberVisits)) {
                    _tmpNumber_visits = null;
                } else {
                    _tmpNumber_visits = _cursor.getInt(_cursorIndexOfNumberVisits);
                }
                final Integer _tmpChild_id;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChild_id = null;
                } else {
                    _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
                }
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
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
                final String _tmpFeed_type;
                if (_cursor.isNull(_cursorIndexOfFeedType)) {
                    _tmpFeed_type = null;
                } else {
                    _tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
                }
                _item = new WebHistory(_tmpBrowsinghistory_id,_tmpSuper_user_id,_tmpTitle,_tmpDomain,_tmpUrl,_tmpTime_visit,_tmpNumber_visits,_tmpChild_id,_tmpDeleted,_tmpCreated_at,_tmpUpdated_at,_tmpFeed_type);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<WebHistory> getAllWebHistoryWithSelectedDate(final String childId, final String date, final String mLimitDate) {
        final String _sql = "SELECT * FROM web_history WHERE child_id = ? AND date(time_visit) = ? AND (date(created_at) > date(?) OR created_at is null) order by browsinghistory_id desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (childId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, childId);
        }
        if (date == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, date);
        }
        if (mLimitDate == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, mLimitDate);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBrowsinghistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "browsinghistory_id");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfTimeVisit = CursorUtil.getColumnIndexOrThrow(_cursor, "time_visit");
            final int _cursorIndexOfNumberVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "number_visits");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfFeedType = CursorUtil.getColumnIndexOrThrow(_cursor, "feed_type");
            final List<WebHistory> _result = new ArrayList<WebHistory>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final WebHistory _item;
                final Integer _tmpBrowsinghistory_id;
                if (_cursor.isNull(_cursorIndexOfBrowsinghistoryId)) {
                    _tmpBrowsinghistory_id = null;
                } else {
                    _tmpBrowsinghistory_id = _cursor.getInt(_cursorIndexOfBrowsinghistoryId);
                }
                final Integer _tmpSuper_user_id;
                if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                    _tmpSuper_user_id = null;
                } else {
                    _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDomain;
                if (_cursor.isNull(_cursorIndexOfDomain)) {
                    _tmpDomain = null;
                } else {
                    _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpTime_visit;
                if (_cursor.isNull(_cursorIndexOfTimeVisit)) {
                    _tmpTime_visit = null;
                } else {
                    _tmpTime_visit = _cursor.getString(_cursorIndexOfTimeVisit);
                }
                final Integer _tmpNumber_visits;
                if (_cursor.isNull(_cursorIndexOfNumberVisits)) {
                    _tmpNumber_visits = null;
                } else {
                    _tmpNumber_visits = _cursor.getInt(_cursorIndexOfNumberVisits);
                }
                final Integer _tmpChild_id;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChild_id = null;
                } else {
                    _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
                }
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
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
                final String _tmpFeed_type;
                if (_cursor.isNull(_cursorIndexOfFeedType)) {
                    _tmpFeed_type = null;
                } else {
                    _tmpFeed_type = _cursor.getString(_cursorIndexOfFeedType);
                }
                _item = new WebHistory(_tmpBrowsinghistory_id,_tmpSuper_user_id,_tmpTitle,_tmpDomain,_tmpUrl,_tmpTime_visit,_tmpNumber_visits,_tmpChild_id,_tmpDeleted,_tmpCreated_at,_tmpUpdated_at,_tmpFeed_type);
                _result.add(_item);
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
