package app.apps.dao;

import aaaa.room.daos.SeldeRoDao;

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

import seldaLin.models.SeldeRoModel;
import seldaLin.seldeRo.models.AllFeedsRebornReports;

/**
 * DAO for family_feeds: the family activity feed shown on the dashboard.
 */
public final class SeldeRoDaoImpl implements SeldeRoDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<SeldeRoModel> __insertionAdapterOfSeldeRoModel;

    private final SharedSQLiteStatement __preparedStmtOfDeleteFeed;

    public SeldeRoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSeldeRoModel = new EntityInsertionAdapter<SeldeRoModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `family_feeds` (`db_id`,`name`,`child_id`,`created_at`,`data`,`id`,`type`,`requested_time`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SeldeRoModel value) {
                if (value.getDb_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getDb_id());
                }
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getChild_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getChild_id());
                }
                if (value.getCreated_at() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getCreated_at());
                }
                if (value.getData() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getData());
                }
                if (value.getId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getId());
                }
                if (value.getType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getType());
                }
                if (value.getRequested_time() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getRequested_time());
                }
            }
        };
        this.__preparedStmtOfDeleteFeed = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM family_feeds WHERE type = ?";
            }
        };
    }

    @Override
    public void insert(final SeldeRoModel seldeRoModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSeldeRoModel.insert(seldeRoModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<SeldeRoModel> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSeldeRoModel.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteFeed(final String type) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeed.acquire();
        if (type == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, type);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteFeed.release(_stmt);
        }
    }

    @Override
    public List<SeldeRoModel> getAll() {
        final String _sql = "SELECT * FROM family_feeds";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfRequestedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requested_time");
            final List<SeldeRoModel> _result = new ArrayList<SeldeRoModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SeldeRoModel _item;
                final Integer _tmpDb_id;
                if (_cursor.isNull(_cursorIndexOfDbId)) {
                    _tmpDb_id = null;
                } else {
                    _tmpDb_id = _cursor.getInt(_cursorIndexOfDbId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final Integer _tmpChild_id;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChild_id = null;
                } else {
                    _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpData;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmpData = null;
                } else {
                    _tmpData = _cursor.getString(_cursorIndexOfData);
                }
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpRequested_time;
                if (_cursor.isNull(_cursorIndexOfRequestedTime)) {
                    _tmpRequested_time = null;
                } else {
                    _tmpRequested_time = _cursor.getString(_cursorIndexOfRequestedTime);
                }
                _item = new SeldeRoModel(_tmpDb_id,_tmpName,_tmpChild_id,_tmpCreated_at,_tmpData,_tmpId,_tmpType,_tmpRequested_time);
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
        final String _sql = "SELECT created_at from family_feeds order by db_id desc limit 1";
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
    public List<AllFeedsRebornReports> getTopReportsFeeds(final String startDate) {
        final String _sql = "SELECT family_feeds.db_id AS db_id, family_feeds.name AS name, family_feeds.child_id AS child_id, devices_list.name AS child_name, family_feeds.created_at AS created_at, family_feeds.data AS data, family_feeds.id AS id, family_feeds.type AS type, NULL AS sub_type FROM family_feeds LEFT JOIN devices_list ON devices_list.child_id = family_feeds.child_id WHERE datetime(family_feeds.created_at) >= datetime(?) order by datetime(family_feeds.created_at) desc limit 5";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (startDate == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, startDate);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfChildName = CursorUtil.getColumnIndexOrThrow(_cursor, "child_name");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
            final List<AllFeedsRebornReports> _result = new ArrayList<AllFeedsRebornReports>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AllFeedsRebornReports _item;
                final Integer _tmpDb_id;
                if (_cursor.isNull(_cursorIndexOfDbId)) {
                    _tmpDb_id = null;
                } else {
                    _tmpDb_id = _cursor.getInt(_cursorIndexOfDbId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final Integer _tmpChild_id;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChild_id = null;
                } else {
                    _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
                }
                final String _tmpChild_name;
                if (_cursor.isNull(_cursorIndexOfChildName)) {
                    _tmpChild_name = null;
                } else {
                    _tmpChild_name = _cursor.getString(_cursorIndexOfChildName);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpData;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmpData = null;
                } else {
                    _tmpData = _cursor.getString(_cursorIndexOfData);
                }
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpSub_type;
                if (_cursor.isNull(_cursorIndexOfSubType)) {
                    _tmpSub_type = null;
                } else {
                    _tmpSub_type = _cursor.getString(_cursorIndexOfSubType);
                }
                _item = new AllFeedsRebornReports(_tmpDb_id,_tmpName,_tmpChild_id,_tmpChild_name,_tmpCreated_at,_tmpData,_tmpId,_tmpType,_tmpSub_type);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AllFeedsRebornReports> getAllReportsFeeds(final String startDate) {
        final String _sql = "SELECT family_feeds.db_id AS db_id, family_feeds.name AS name, family_feeds.child_id AS child_id, devices_list.name AS child_name, family_feeds.created_at AS created_at, family_feeds.data AS data, family_feeds.id AS id, family_feeds.type AS type, NULL AS sub_type FROM family_feeds LEFT JOIN devices_list ON devices_list.child_id = family_feeds.child_id WHERE datetime(family_feeds.created_at) >= datetime(?) order by datetime(family_feeds.created_at) desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (startDate == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, startDate);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfChildName = CursorUtil.getColumnIndexOrThrow(_cursor, "child_name");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSubType = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_type");
            final List<AllFeedsRebornReports> _result = new ArrayList<AllFeedsRebornReports>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AllFeedsRebornReports _item;
                final Integer _tmpDb_id;
                if (_cursor.isNull(_cursorIndexOfDbId)) {
                    _tmpDb_id = null;
                } else {
                    _tmpDb_id = _cursor.getInt(_cursorIndexOfDbId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final Integer _tmpChild_id;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChild_id = null;
                } else {
                    _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
                }
                final String _tmpChild_name;
                if (_cursor.isNull(_cursorIndexOfChildName)) {
                    _tmpChild_name = null;
                } else {
                    _tmpChild_name = _cursor.getString(_cursorIndexOfChildName);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpData;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmpData = null;
                } else {
                    _tmpData = _cursor.getString(_cursorIndexOfData);
                }
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpSub_type;
                if (_cursor.isNull(_cursorIndexOfSubType)) {
                    _tmpSub_type = null;
                } else {
                    _tmpSub_type = _cursor.getString(_cursorIndexOfSubType);
                }
                _item = new AllFeedsRebornReports(_tmpDb_id,_tmpName,_tmpChild_id,_tmpChild_name,_tmpCreated_at,_tmpData,_tmpId,_tmpType,_tmpSub_type);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SeldeRoModel> getListOfSameDataInFamilyFeed(final String startDate) {
        final String _sql = "SELECT * FROM family_feeds WHERE datetime(created_at) >= datetime(?) AND data IN (SELECT data FROM family_feeds group by data having count(*) > 1)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (startDate == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, startDate);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfRequestedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "requested_time");
            final List<SeldeRoModel> _result = new ArrayList<SeldeRoModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SeldeRoModel _item;
                final Integer _tmpDb_id;
                if (_cursor.isNull(_cursorIndexOfDbId)) {
                    _tmpDb_id = null;
                } else {
                    _tmpDb_id = _cursor.getInt(_cursorIndexOfDbId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final Integer _tmpChild_id;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChild_id = null;
                } else {
                    _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpData;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmpData = null;
                } else {
                    _tmpData = _cursor.getString(_cursorIndexOfData);
                }
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpRequested_time;
                if (_cursor.isNull(_cursorIndexOfRequestedTime)) {
                    _tmpRequested_time = null;
                } else {
                    _tmpRequested_time = _cursor.getString(_cursorIndexOfRequestedTime);
                }
                _item = new SeldeRoModel(_tmpDb_id,_tmpName,_tmpChild_id,_tmpCreated_at,_tmpData,_tmpId,_tmpType,_tmpRequested_time);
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
