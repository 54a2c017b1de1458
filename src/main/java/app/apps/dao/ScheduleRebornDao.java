package app.apps.dao;

import aaaa.room.daos.AppRuleRebornDao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

import seldaLin.models.ScheduleListRebornModel;

/**
 * DAO for schedule_screen_reborn: the screen-time schedules, fun-time rules and bedtimes set for
 * each child. db_id is the local key; id is the server's rule id.
 */
public final class ScheduleRebornDao implements AppRuleRebornDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ScheduleListRebornModel> __insertionAdapterOfScheduleListRebornModel;

    private final EntityDeletionOrUpdateAdapter<ScheduleListRebornModel> __updateAdapterOfScheduleListRebornModel;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFeatureModel;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFeatureState;

    private final SharedSQLiteStatement __preparedStmtOfDeleteScheduleModelSst;

    public ScheduleRebornDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfScheduleListRebornModel = new EntityInsertionAdapter<ScheduleListRebornModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `schedule_screen_reborn` (`db_id`,`id`,`child_id`,`name`,`function`,`type`,`start_time`,`end_time`,`on_monday`,`on_tuesday`,`on_wednesday`,`on_thursday`,`on_friday`,`on_saturday`,`on_sunday`,`status`,`is_predefined`,`created_at`,`mdm_payload`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ScheduleListRebornModel value) {
                if (value.getDb_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getDb_id());
                }
                if (value.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getId());
                }
                if (value.getChild_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getChild_id());
                }
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                if (value.getFunction() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getFunction());
                }
                if (value.getType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getType());
                }
                if (value.getStart_time() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getStart_time());
                }
                if (value.getEnd_time() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getEnd_time());
                }
                if (value.getOn_monday() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.getOn_monday());
                }
                if (value.getOn_tuesday() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.getOn_tuesday());
                }
                if (value.getOn_wednesday() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getOn_wednesday());
                }
                if (value.getOn_thursday() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, value.getOn_thursday());
                }
                if (value.getOn_friday() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, value.getOn_friday());
                }
                if (value.getOn_saturday() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, value.getOn_saturday());
                }
                if (value.getOn_sunday() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, value.getOn_sunday());
                }
                if (value.getStatus() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, value.getStatus());
                }
                if (value.is_predefined() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, value.is_predefined());
                }
                if (value.getCreated_at() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getCreated_at());
                }
                if (value.getMdm_payload() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getMdm_payload());
                }
            }
        };
        this.__updateAdapterOfScheduleListRebornModel = new EntityDeletionOrUpdateAdapter<ScheduleListRebornModel>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `schedule_screen_reborn` SET `db_id` = ?,`id` = ?,`child_id` = ?,`name` = ?,`function` = ?,`type` = ?,`start_time` = ?,`end_time` = ?,`on_monday` = ?,`on_tuesday` = ?,`on_wednesday` = ?,`on_thursday` = ?,`on_friday` = ?,`on_saturday` = ?,`on_sunday` = ?,`status` = ?,`is_predefined` = ?,`created_at` = ?,`mdm_payload` = ? WHERE `db_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ScheduleListRebornModel value) {
                if (value.getDb_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getDb_id());
                }
                if (value.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getId());
                }
                if (value.getChild_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getChild_id());
                }
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                if (value.getFunction() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getFunction());
                }
                if (value.getType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getType());
                }
                if (value.getStart_time() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getStart_time());
                }
                if (value.getEnd_time() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getEnd_time());
                }
                if (value.getOn_monday() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.getOn_monday());
                }
                if (value.getOn_tuesday() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.getOn_tuesday());
                }
                if (value.getOn_wednesday() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getOn_wednesday());
                }
                if (value.getOn_thursday() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, value.getOn_thursday());
                }
                if (value.getOn_friday() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, value.getOn_friday());
                }
                if (value.getOn_saturday() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, value.getOn_saturday());
                }
                if (value.getOn_sunday() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, value.getOn_sunday());
                }
                if (value.getStatus() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, value.getStatus());
                }
                if (value.is_predefined() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, value.is_predefined());
                }
                if (value.getCreated_at() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getCreated_at());
                }
                if (value.getMdm_payload() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getMdm_payload());
                }
                if (value.getDb_id() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, value.getDb_id());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM schedule_screen_reborn";
            }
        };
        this.__preparedStmtOfUpdateFeatureModel = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Update schedule_screen_reborn set status = ? WHERE child_id = ? AND id = ?";
            }
        };
        this.__preparedStmtOfUpdateFeatureState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Update schedule_screen_reborn set status = ? WHERE child_id = ? AND id = ? AND function = ?";
            }
        };
        this.__preparedStmtOfDeleteScheduleModelSst = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM schedule_screen_reborn WHERE child_id = ? AND id= ? AND function = ?";
            }
        };
    }

    @Override
    public void insert(final ScheduleListRebornModel webHistory) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfScheduleListRebornModel.insert(webHistory);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<ScheduleListRebornModel> order) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfScheduleListRebornModel.insert(order);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final ScheduleListRebornModel appConfig) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfScheduleListRebornModel.handle(appConfig);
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
    public void updateFeatureModel(final String childId, final int id, final int status) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFeatureModel.acquire();
        _stmt.bindLong(1, status);
        if (childId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, childId);
        }
        _stmt.bindLong(3, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateFeatureModel.release(_stmt);
        }
    }

    @Override
    public void updateFeatureState(final String childId, final int id, final int status, final String function) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFeatureState.acquire();
        _stmt.bindLong(1, status);
        if (childId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, childId);
        }
        _stmt.bindLong(3, id);
        if (function == null) {
            _stmt.bindNull(4);
        } else {
            _stmt.bindString(4, function);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateFeatureState.release(_stmt);
        }
    }

    @Override
    public void deleteScheduleModelSst(final int id, final String childId, final String function) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScheduleModelSst.acquire();
        if (childId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, childId);
        }
        _stmt.bindLong(2, id);
        if (function == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, function);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteScheduleModelSst.release(_stmt);
        }
    }

    @Override
    public List<ScheduleListRebornModel> getAll() {
        final String _sql = "SELECT * FROM schedule_screen_reborn";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfOnMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_monday");
            final int _cursorIndexOfOnTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_tuesday");
            final int _cursorIndexOfOnWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_wednesday");
            final int _cursorIndexOfOnThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_thursday");
            final int _cursorIndexOfOnFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_friday");
            final int _cursorIndexOfOnSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_saturday");
            final int _cursorIndexOfOnSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_sunday");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsPredefined = CursorUtil.getColumnIndexOrThrow(_cursor, "is_predefined");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfMdmPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_payload");
            final List<ScheduleListRebornModel> _result = new ArrayList<ScheduleListRebornModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ScheduleListRebornModel _item;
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
                final Integer _tmpChild_id;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChild_id = null;
                } else {
                    _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpFunction;
                if (_cursor.isNull(_cursorIndexOfFunction)) {
                    _tmpFunction = null;
                } else {
                    _tmpFunction = _cursor.getString(_cursorIndexOfFunction);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpStart_time;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmpStart_time = null;
                } else {
                    _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
                }
                final String _tmpEnd_time;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmpEnd_time = null;
                } else {
                    _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
                }
                final Integer _tmpOn_monday;
                if (_cursor.isNull(_cursorIndexOfOnMonday)) {
                    _tmpOn_monday = null;
                } else {
                    _tmpOn_monday = _cursor.getInt(_cursorIndexOfOnMonday);
                }
                final Integer _tmpOn_tuesday;
                if (_cursor.isNull(_cursorIndexOfOnTuesday)) {
                    _tmpOn_tuesday = null;
                } else {
                    _tmpOn_tuesday = _cursor.getInt(_cursorIndexOfOnTuesday);
                }
                final Integer _tmpOn_wednesday;
                if (_cursor.isNull(_cursorIndexOfOnWednesday)) {
                    _tmpOn_wednesday = null;
                } else {
                    _tmpOn_wednesday = _cursor.getInt(_cursorIndexOfOnWednesday);
                }
                final Integer _tmpOn_thursday;
                if (_cursor.isNull(_cursorIndexOfOnThursday)) {
                    _tmpOn_thursday = null;
                } else {
                    _tmpOn_thursday = _cursor.getInt(_cursorIndexOfOnThursday);
                }
                final Integer _tmpOn_friday;
                if (_cursor.isNull(_cursorIndexOfOnFriday)) {
                    _tmpOn_friday = null;
                } else {
                    _tmpOn_friday = _cursor.getInt(_cursorIndexOfOnFriday);
                }
                final Integer _tmpOn_saturday;
                if (_cursor.isNull(_cursorIndexOfOnSaturday)) {
                    _tmpOn_saturday = null;
                } else {
                    _tmpOn_saturday = _cursor.getInt(_cursorIndexOfOnSaturday);
                }
                final Integer _tmpOn_sunday;
                if (_cursor.isNull(_cursorIndexOfOnSunday)) {
                    _tmpOn_sunday = null;
                } else {
                    _tmpOn_sunday = _cursor.getInt(_cursorIndexOfOnSunday);
                }
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final Integer _tmpIs_predefined;
                if (_cursor.isNull(_cursorIndexOfIsPredefined)) {
                    _tmpIs_predefined = null;
                } else {
                    _tmpIs_predefined = _cursor.getInt(_cursorIndexOfIsPredefined);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpMdm_payload;
                if (_cursor.isNull(_cursorIndexOfMdmPayload)) {
                    _tmpMdm_payload = null;
                } else {
                    _tmpMdm_payload = _cursor.getString(_cursorIndexOfMdmPayload);
                }
                _item = new ScheduleListRebornModel(_tmpDb_id,_tmpId,_tmpChild_id,_tmpName,_tmpFunction,_tmpType,_tmpStart_time,_tmpEnd_time,_tmpOn_monday,_tmpOn_tuesday,_tmpOn_wednesday,_tmpOn_thursday,_tmpOn_friday,_tmpOn_saturday,_tmpOn_sunday,_tmpStatus,_tmpIs_predefined,_tmpCreated_at,_tmpMdm_payload);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<ScheduleListRebornModel>> getAllInstallAppsOfChild(final String childId) {
        final String _sql = "SELECT * FROM schedule_screen_reborn WHERE child_id = ? ORDER BY start_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (childId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, childId);
        }
        return __db.getInvalidationTracker().createLiveData(new String[] {"schedule_screen_reborn"}, false, new Callable<List<ScheduleListRebornModel>>() {
            @Override
            public List<ScheduleListRebornModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
                    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
                    final int _cursorIndexOfOnMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_monday");
                    final int _cursorIndexOfOnTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_tuesday");
                    final int _cursorIndexOfOnWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_wednesday");
                    final int _cursorIndexOfOnThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_thursday");
                    final int _cursorIndexOfOnFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_friday");
                    final int _cursorIndexOfOnSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_saturday");
                    final int _cursorIndexOfOnSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_sunday");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfIsPredefined = CursorUtil.getColumnIndexOrThrow(_cursor, "is_predefined");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfMdmPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_payload");
                    final List<ScheduleListRebornModel> _result = new ArrayList<ScheduleListRebornModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ScheduleListRebornModel _item;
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
                        final Integer _tmpChild_id;
                        if (_cursor.isNull(_cursorIndexOfChildId)) {
                            _tmpChild_id = null;
                        } else {
                            _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpFunction;
                        if (_cursor.isNull(_cursorIndexOfFunction)) {
                            _tmpFunction = null;
                        } else {
                            _tmpFunction = _cursor.getString(_cursorIndexOfFunction);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpStart_time;
                        if (_cursor.isNull(_cursorIndexOfStartTime)) {
                            _tmpStart_time = null;
                        } else {
                            _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
                        }
                        final String _tmpEnd_time;
                        if (_cursor.isNull(_cursorIndexOfEndTime)) {
                            _tmpEnd_time = null;
                        } else {
                            _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
                        }
                        final Integer _tmpOn_monday;
                        if (_cursor.isNull(_cursorIndexOfOnMonday)) {
                            _tmpOn_monday = null;
                        } else {
                            _tmpOn_monday = _cursor.getInt(_cursorIndexOfOnMonday);
                        }
                        final Integer _tmpOn_tuesday;
                        if (_cursor.isNull(_cursorIndexOfOnTuesday)) {
                            _tmpOn_tuesday = null;
                        } else {
                            _tmpOn_tuesday = _cursor.getInt(_cursorIndexOfOnTuesday);
                        }
                        final Integer _tmpOn_wednesday;
                        if (_cursor.isNull(_cursorIndexOfOnWednesday)) {
                            _tmpOn_wednesday = null;
                        } else {
                            _tmpOn_wednesday = _cursor.getInt(_cursorIndexOfOnWednesday);
                        }
                        final Integer _tmpOn_thursday;
                        if (_cursor.isNull(_cursorIndexOfOnThursday)) {
                            _tmpOn_thursday = null;
                        } else {
                            _tmpOn_thursday = _cursor.getInt(_cursorIndexOfOnThursday);
                        }
                        final Integer _tmpOn_friday;
                        if (_cursor.isNull(_cursorIndexOfOnFriday)) {
                            _tmpOn_friday = null;
                        } else {
                            _tmpOn_friday = _cursor.getInt(_cursorIndexOfOnFriday);
                        }
                        final Integer _tmpOn_saturday;
                        if (_cursor.isNull(_cursorIndexOfOnSaturday)) {
                            _tmpOn_saturday = null;
                        } else {
                            _tmpOn_saturday = _cursor.getInt(_cursorIndexOfOnSaturday);
                        }
                        final Integer _tmpOn_sunday;
                        if (_cursor.isNull(_cursorIndexOfOnSunday)) {
                            _tmpOn_sunday = null;
                        } else {
                            _tmpOn_sunday = _cursor.getInt(_cursorIndexOfOnSunday);
                        }
                        final Integer _tmpStatus;
                        if (_cursor.isNull(_cursorIndexOfStatus)) {
                            _tmpStatus = null;
                        } else {
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        }
                        final Integer _tmpIs_predefined;
                        if (_cursor.isNull(_cursorIndexOfIsPredefined)) {
                            _tmpIs_predefined = null;
                        } else {
                            _tmpIs_predefined = _cursor.getInt(_cursorIndexOfIsPredefined);
                        }
                        final String _tmpCreated_at;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreated_at = null;
                        } else {
                            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final String _tmpMdm_payload;
                        if (_cursor.isNull(_cursorIndexOfMdmPayload)) {
                            _tmpMdm_payload = null;
                        } else {
                            _tmpMdm_payload = _cursor.getString(_cursorIndexOfMdmPayload);
                        }
                        _item = new ScheduleListRebornModel(_tmpDb_id,_tmpId,_tmpChild_id,_tmpName,_tmpFunction,_tmpType,_tmpStart_time,_tmpEnd_time,_tmpOn_monday,_tmpOn_tuesday,_tmpOn_wednesday,_tmpOn_thursday,_tmpOn_friday,_tmpOn_saturday,_tmpOn_sunday,_tmpStatus,_tmpIs_predefined,_tmpCreated_at,_tmpMdm_payload);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public List<ScheduleListRebornModel> getAllFunTime(final String childId, final String function) {
        final String _sql = "SELECT * FROM schedule_screen_reborn WHERE child_id = ? AND function = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (childId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, childId);
        }
        if (function == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, function);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfOnMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_monday");
            final int _cursorIndexOfOnTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_tuesday");
            final int _cursorIndexOfOnWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_wednesday");
            final int _cursorIndexOfOnThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_thursday");
            final int _cursorIndexOfOnFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_friday");
            final int _cursorIndexOfOnSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_saturday");
            final int _cursorIndexOfOnSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_sunday");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsPredefined = CursorUtil.getColumnIndexOrThrow(_cursor, "is_predefined");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfMdmPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_payload");
            final List<ScheduleListRebornModel> _result = new ArrayList<ScheduleListRebornModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ScheduleListRebornModel _item;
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
                final Integer _tmpChild_id;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChild_id = null;
                } else {
                    _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpFunction;
                if (_cursor.isNull(_cursorIndexOfFunction)) {
                    _tmpFunction = null;
                } else {
                    _tmpFunction = _cursor.getString(_cursorIndexOfFunction);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpStart_time;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmpStart_time = null;
                } else {
                    _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
                }
                final String _tmpEnd_time;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmpEnd_time = null;
                } else {
                    _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
                }
                final Integer _tmpOn_monday;
                if (_cursor.isNull(_cursorIndexOfOnMonday)) {
                    _tmpOn_monday = null;
                } else {
                    _tmpOn_monday = _cursor.getInt(_cursorIndexOfOnMonday);
                }
                final Integer _tmpOn_tuesday;
                if (_cursor.isNull(_cursorIndexOfOnTuesday)) {
                    _tmpOn_tuesday = null;
                } else {
                    _tmpOn_tuesday = _cursor.getInt(_cursorIndexOfOnTuesday);
                }
                final Integer _tmpOn_wednesday;
                if (_cursor.isNull(_cursorIndexOfOnWednesday)) {
                    _tmpOn_wednesday = null;
                } else {
                    _tmpOn_wednesday = _cursor.getInt(_cursorIndexOfOnWednesday);
                }
                final Integer _tmpOn_thursday;
                if (_cursor.isNull(_cursorIndexOfOnThursday)) {
                    _tmpOn_thursday = null;
                } else {
                    _tmpOn_thursday = _cursor.getInt(_cursorIndexOfOnThursday);
                }
                final Integer _tmpOn_friday;
                if (_cursor.isNull(_cursorIndexOfOnFriday)) {
                    _tmpOn_friday = null;
                } else {
                    _tmpOn_friday = _cursor.getInt(_cursorIndexOfOnFriday);
                }
                final Integer _tmpOn_saturday;
                if (_cursor.isNull(_cursorIndexOfOnSaturday)) {
                    _tmpOn_saturday = null;
                } else {
                    _tmpOn_saturday = _cursor.getInt(_cursorIndexOfOnSaturday);
                }
                final Integer _tmpOn_sunday;
                if (_cursor.isNull(_cursorIndexOfOnSunday)) {
                    _tmpOn_sunday = null;
                } else {
                    _tmpOn_sunday = _cursor.getInt(_cursorIndexOfOnSunday);
                }
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final Integer _tmpIs_predefined;
                if (_cursor.isNull(_cursorIndexOfIsPredefined)) {
                    _tmpIs_predefined = null;
                } else {
                    _tmpIs_predefined = _cursor.getInt(_cursorIndexOfIsPredefined);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpMdm_payload;
                if (_cursor.isNull(_cursorIndexOfMdmPayload)) {
                    _tmpMdm_payload = null;
                } else {
                    _tmpMdm_payload = _cursor.getString(_cursorIndexOfMdmPayload);
                }
                _item = new ScheduleListRebornModel(_tmpDb_id,_tmpId,_tmpChild_id,_tmpName,_tmpFunction,_tmpType,_tmpStart_time,_tmpEnd_time,_tmpOn_monday,_tmpOn_tuesday,_tmpOn_wednesday,_tmpOn_thursday,_tmpOn_friday,_tmpOn_saturday,_tmpOn_sunday,_tmpStatus,_tmpIs_predefined,_tmpCreated_at,_tmpMdm_payload);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ScheduleListRebornModel> getScheduleModelList(final String childId, final String function) {
        final String _sql = "SELECT * from schedule_screen_reborn WHERE child_id = ? AND function = ? ORDER BY db_id ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (childId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, childId);
        }
        if (function == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, function);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfOnMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_monday");
            final int _cursorIndexOfOnTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_tuesday");
            final int _cursorIndexOfOnWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_wednesday");
            final int _cursorIndexOfOnThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_thursday");
            final int _cursorIndexOfOnFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_friday");
            final int _cursorIndexOfOnSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_saturday");
            final int _cursorIndexOfOnSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_sunday");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsPredefined = CursorUtil.getColumnIndexOrThrow(_cursor, "is_predefined");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfMdmPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_payload");
            final List<ScheduleListRebornModel> _result = new ArrayList<ScheduleListRebornModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ScheduleListRebornModel _item;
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
                final Integer _tmpChild_id;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChild_id = null;
                } else {
                    _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpFunction;
                if (_cursor.isNull(_cursorIndexOfFunction)) {
                    _tmpFunction = null;
                } else {
                    _tmpFunction = _cursor.getString(_cursorIndexOfFunction);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpStart_time;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmpStart_time = null;
                } else {
                    _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
                }
                final String _tmpEnd_time;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmpEnd_time = null;
                } else {
                    _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
                }
                final Integer _tmpOn_monday;
                if (_cursor.isNull(_cursorIndexOfOnMonday)) {
                    _tmpOn_monday = null;
                } else {
                    _tmpOn_monday = _cursor.getInt(_cursorIndexOfOnMonday);
                }
                final Integer _tmpOn_tuesday;
                if (_cursor.isNull(_cursorIndexOfOnTuesday)) {
                    _tmpOn_tuesday = null;
                } else {
                    _tmpOn_tuesday = _cursor.getInt(_cursorIndexOfOnTuesday);
                }
                final Integer _tmpOn_wednesday;
                if (_cursor.isNull(_cursorIndexOfOnWednesday)) {
                    _tmpOn_wednesday = null;
                } else {
                    _tmpOn_wednesday = _cursor.getInt(_cursorIndexOfOnWednesday);
                }
                final Integer _tmpOn_thursday;
                if (_cursor.isNull(_cursorIndexOfOnThursday)) {
                    _tmpOn_thursday = null;
                } else {
                    _tmpOn_thursday = _cursor.getInt(_cursorIndexOfOnThursday);
                }
                final Integer _tmpOn_friday;
                if (_cursor.isNull(_cursorIndexOfOnFriday)) {
                    _tmpOn_friday = null;
                } else {
                    _tmpOn_friday = _cursor.getInt(_cursorIndexOfOnFriday);
                }
                final Integer _tmpOn_saturday;
                if (_cursor.isNull(_cursorIndexOfOnSaturday)) {
                    _tmpOn_saturday = null;
                } else {
                    _tmpOn_saturday = _cursor.getInt(_cursorIndexOfOnSaturday);
                }
                final Integer _tmpOn_sunday;
                if (_cursor.isNull(_cursorIndexOfOnSunday)) {
                    _tmpOn_sunday = null;
                } else {
                    _tmpOn_sunday = _cursor.getInt(_cursorIndexOfOnSunday);
                }
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final Integer _tmpIs_predefined;
                if (_cursor.isNull(_cursorIndexOfIsPredefined)) {
                    _tmpIs_predefined = null;
                } else {
                    _tmpIs_predefined = _cursor.getInt(_cursorIndexOfIsPredefined);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpMdm_payload;
                if (_cursor.isNull(_cursorIndexOfMdmPayload)) {
                    _tmpMdm_payload = null;
                } else {
                    _tmpMdm_payload = _cursor.getString(_cursorIndexOfMdmPayload);
                }
                _item = new ScheduleListRebornModel(_tmpDb_id,_tmpId,_tmpChild_id,_tmpName,_tmpFunction,_tmpType,_tmpStart_time,_tmpEnd_time,_tmpOn_monday,_tmpOn_tuesday,_tmpOn_wednesday,_tmpOn_thursday,_tmpOn_friday,_tmpOn_saturday,_tmpOn_sunday,_tmpStatus,_tmpIs_predefined,_tmpCreated_at,_tmpMdm_payload);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ScheduleListRebornModel getScheduleModelSst(final String childId, final int id, final String function) {
        final String _sql = "SELECT * from schedule_screen_reborn WHERE child_id = ? AND id = ? AND function = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        if (childId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, childId);
        }
        _statement.bindLong(2, id);
        if (function == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, function);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfOnMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_monday");
            final int _cursorIndexOfOnTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_tuesday");
            final int _cursorIndexOfOnWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_wednesday");
            final int _cursorIndexOfOnThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_thursday");
            final int _cursorIndexOfOnFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_friday");
            final int _cursorIndexOfOnSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_saturday");
            final int _cursorIndexOfOnSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_sunday");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsPredefined = CursorUtil.getColumnIndexOrThrow(_cursor, "is_predefined");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfMdmPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_payload");
            final ScheduleListRebornModel _result;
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
                final Integer _tmpChild_id;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChild_id = null;
                } else {
                    _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpFunction;
                if (_cursor.isNull(_cursorIndexOfFunction)) {
                    _tmpFunction = null;
                } else {
                    _tmpFunction = _cursor.getString(_cursorIndexOfFunction);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpStart_time;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmpStart_time = null;
                } else {
                    _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
                }
                final String _tmpEnd_time;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmpEnd_time = null;
                } else {
                    _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
                }
                final Integer _tmpOn_monday;
                if (_cursor.isNull(_cursorIndexOfOnMonday)) {
                    _tmpOn_monday = null;
                } else {
                    _tmpOn_monday = _cursor.getInt(_cursorIndexOfOnMonday);
                }
                final Integer _tmpOn_tuesday;
                if (_cursor.isNull(_cursorIndexOfOnTuesday)) {
                    _tmpOn_tuesday = null;
                } else {
                    _tmpOn_tuesday = _cursor.getInt(_cursorIndexOfOnTuesday);
                }
                final Integer _tmpOn_wednesday;
                if (_cursor.isNull(_cursorIndexOfOnWednesday)) {
                    _tmpOn_wednesday = null;
                } else {
                    _tmpOn_wednesday = _cursor.getInt(_cursorIndexOfOnWednesday);
                }
                final Integer _tmpOn_thursday;
                if (_cursor.isNull(_cursorIndexOfOnThursday)) {
                    _tmpOn_thursday = null;
                } else {
                    _tmpOn_thursday = _cursor.getInt(_cursorIndexOfOnThursday);
                }
                final Integer _tmpOn_friday;
                if (_cursor.isNull(_cursorIndexOfOnFriday)) {
                    _tmpOn_friday = null;
                } else {
                    _tmpOn_friday = _cursor.getInt(_cursorIndexOfOnFriday);
                }
                final Integer _tmpOn_saturday;
                if (_cursor.isNull(_cursorIndexOfOnSaturday)) {
                    _tmpOn_saturday = null;
                } else {
                    _tmpOn_saturday = _cursor.getInt(_cursorIndexOfOnSaturday);
                }
                final Integer _tmpOn_sunday;
                if (_cursor.isNull(_cursorIndexOfOnSunday)) {
                    _tmpOn_sunday = null;
                } else {
                    _tmpOn_sunday = _cursor.getInt(_cursorIndexOfOnSunday);
                }
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final Integer _tmpIs_predefined;
                if (_cursor.isNull(_cursorIndexOfIsPredefined)) {
                    _tmpIs_predefined = null;
                } else {
                    _tmpIs_predefined = _cursor.getInt(_cursorIndexOfIsPredefined);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpMdm_payload;
                if (_cursor.isNull(_cursorIndexOfMdmPayload)) {
                    _tmpMdm_payload = null;
                } else {
                    _tmpMdm_payload = _cursor.getString(_cursorIndexOfMdmPayload);
                }
                _result = new ScheduleListRebornModel(_tmpDb_id,_tmpId,_tmpChild_id,_tmpName,_tmpFunction,_tmpType,_tmpStart_time,_tmpEnd_time,_tmpOn_monday,_tmpOn_tuesday,_tmpOn_wednesday,_tmpOn_thursday,_tmpOn_friday,_tmpOn_saturday,_tmpOn_sunday,_tmpStatus,_tmpIs_predefined,_tmpCreated_at,_tmpMdm_payload);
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
    public List<ScheduleListRebornModel> getFunTimeModel(final String childId, final String function) {
        final String _sql = "SELECT * from schedule_screen_reborn WHERE child_id = ? AND function = ? ORDER BY created_at ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (childId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, childId);
        }
        if (function == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, function);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfOnMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_monday");
            final int _cursorIndexOfOnTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_tuesday");
            final int _cursorIndexOfOnWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_wednesday");
            final int _cursorIndexOfOnThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_thursday");
            final int _cursorIndexOfOnFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_friday");
            final int _cursorIndexOfOnSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_saturday");
            final int _cursorIndexOfOnSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_sunday");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsPredefined = CursorUtil.getColumnIndexOrThrow(_cursor, "is_predefined");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfMdmPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_payload");
            final List<ScheduleListRebornModel> _result = new ArrayList<ScheduleListRebornModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ScheduleListRebornModel _item;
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
                final Integer _tmpChild_id;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChild_id = null;
                } else {
                    _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpFunction;
                if (_cursor.isNull(_cursorIndexOfFunction)) {
                    _tmpFunction = null;
                } else {
                    _tmpFunction = _cursor.getString(_cursorIndexOfFunction);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpStart_time;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmpStart_time = null;
                } else {
                    _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
                }
                final String _tmpEnd_time;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmpEnd_time = null;
                } else {
                    _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
                }
                final Integer _tmpOn_monday;
                if (_cursor.isNull(_cursorIndexOfOnMonday)) {
                    _tmpOn_monday = null;
                } else {
                    _tmpOn_monday = _cursor.getInt(_cursorIndexOfOnMonday);
                }
                final Integer _tmpOn_tuesday;
                if (_cursor.isNull(_cursorIndexOfOnTuesday)) {
                    _tmpOn_tuesday = null;
                } else {
                    _tmpOn_tuesday = _cursor.getInt(_cursorIndexOfOnTuesday);
                }
                final Integer _tmpOn_wednesday;
                if (_cursor.isNull(_cursorIndexOfOnWednesday)) {
                    _tmpOn_wednesday = null;
                } else {
                    _tmpOn_wednesday = _cursor.getInt(_cursorIndexOfOnWednesday);
                }
                final Integer _tmpOn_thursday;
                if (_cursor.isNull(_cursorIndexOfOnThursday)) {
                    _tmpOn_thursday = null;
                } else {
                    _tmpOn_thursday = _cursor.getInt(_cursorIndexOfOnThursday);
                }
                final Integer _tmpOn_friday;
                if (_cursor.isNull(_cursorIndexOfOnFriday)) {
                    _tmpOn_friday = null;
                } else {
                    _tmpOn_friday = _cursor.getInt(_cursorIndexOfOnFriday);
                }
                final Integer _tmpOn_saturday;
                if (_cursor.isNull(_cursorIndexOfOnSaturday)) {
                    _tmpOn_saturday = null;
                } else {
                    _tmpOn_saturday = _cursor.getInt(_cursorIndexOfOnSaturday);
                }
                final Integer _tmpOn_sunday;
                if (_cursor.isNull(_cursorIndexOfOnSunday)) {
                    _tmpOn_sunday = null;
                } else {
                    _tmpOn_sunday = _cursor.getInt(_cursorIndexOfOnSunday);
                }
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final Integer _tmpIs_predefined;
                if (_cursor.isNull(_cursorIndexOfIsPredefined)) {
                    _tmpIs_predefined = null;
                } else {
                    _tmpIs_predefined = _cursor.getInt(_cursorIndexOfIsPredefined);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpMdm_payload;
                if (_cursor.isNull(_cursorIndexOfMdmPayload)) {
                    _tmpMdm_payload = null;
                } else {
                    _tmpMdm_payload = _cursor.getString(_cursorIndexOfMdmPayload);
                }
                _item = new ScheduleListRebornModel(_tmpDb_id,_tmpId,_tmpChild_id,_tmpName,_tmpFunction,_tmpType,_tmpStart_time,_tmpEnd_time,_tmpOn_monday,_tmpOn_tuesday,_tmpOn_wednesday,_tmpOn_thursday,_tmpOn_friday,_tmpOn_saturday,_tmpOn_sunday,_tmpStatus,_tmpIs_predefined,_tmpCreated_at,_tmpMdm_payload);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ScheduleListRebornModel> getChildControls(final String childId) {
        final String _sql = "SELECT * from schedule_screen_reborn WHERE child_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (childId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, childId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfOnMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_monday");
            final int _cursorIndexOfOnTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_tuesday");
            final int _cursorIndexOfOnWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_wednesday");
            final int _cursorIndexOfOnThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_thursday");
            final int _cursorIndexOfOnFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_friday");
            final int _cursorIndexOfOnSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_saturday");
            final int _cursorIndexOfOnSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_sunday");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsPredefined = CursorUtil.getColumnIndexOrThrow(_cursor, "is_predefined");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfMdmPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_payload");
            final List<ScheduleListRebornModel> _result = new ArrayList<ScheduleListRebornModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ScheduleListRebornModel _item;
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
                final Integer _tmpChild_id;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChild_id = null;
                } else {
                    _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpFunction;
                if (_cursor.isNull(_cursorIndexOfFunction)) {
                    _tmpFunction = null;
                } else {
                    _tmpFunction = _cursor.getString(_cursorIndexOfFunction);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpStart_time;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmpStart_time = null;
                } else {
                    _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
                }
                final String _tmpEnd_time;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmpEnd_time = null;
                } else {
                    _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
                }
                final Integer _tmpOn_monday;
                if (_cursor.isNull(_cursorIndexOfOnMonday)) {
                    _tmpOn_monday = null;
                } else {
                    _tmpOn_monday = _cursor.getInt(_cursorIndexOfOnMonday);
                }
                final Integer _tmpOn_tuesday;
                if (_cursor.isNull(_cursorIndexOfOnTuesday)) {
                    _tmpOn_tuesday = null;
                } else {
                    _tmpOn_tuesday = _cursor.getInt(_cursorIndexOfOnTuesday);
                }
                final Integer _tmpOn_wednesday;
                if (_cursor.isNull(_cursorIndexOfOnWednesday)) {
                    _tmpOn_wednesday = null;
                } else {
                    _tmpOn_wednesday = _cursor.getInt(_cursorIndexOfOnWednesday);
                }
                final Integer _tmpOn_thursday;
                if (_cursor.isNull(_cursorIndexOfOnThursday)) {
                    _tmpOn_thursday = null;
                } else {
                    _tmpOn_thursday = _cursor.getInt(_cursorIndexOfOnThursday);
                }
                final Integer _tmpOn_friday;
                if (_cursor.isNull(_cursorIndexOfOnFriday)) {
                    _tmpOn_friday = null;
                } else {
                    _tmpOn_friday = _cursor.getInt(_cursorIndexOfOnFriday);
                }
                final Integer _tmpOn_saturday;
                if (_cursor.isNull(_cursorIndexOfOnSaturday)) {
                    _tmpOn_saturday = null;
                } else {
                    _tmpOn_saturday = _cursor.getInt(_cursorIndexOfOnSaturday);
                }
                final Integer _tmpOn_sunday;
                if (_cursor.isNull(_cursorIndexOfOnSunday)) {
                    _tmpOn_sunday = null;
                } else {
                    _tmpOn_sunday = _cursor.getInt(_cursorIndexOfOnSunday);
                }
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final Integer _tmpIs_predefined;
                if (_cursor.isNull(_cursorIndexOfIsPredefined)) {
                    _tmpIs_predefined = null;
                } else {
                    _tmpIs_predefined = _cursor.getInt(_cursorIndexOfIsPredefined);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpMdm_payload;
                if (_cursor.isNull(_cursorIndexOfMdmPayload)) {
                    _tmpMdm_payload = null;
                } else {
                    _tmpMdm_payload = _cursor.getString(_cursorIndexOfMdmPayload);
                }
                _item = new ScheduleListRebornModel(_tmpDb_id,_tmpId,_tmpChild_id,_tmpName,_tmpFunction,_tmpType,_tmpStart_time,_tmpEnd_time,_tmpOn_monday,_tmpOn_tuesday,_tmpOn_wednesday,_tmpOn_thursday,_tmpOn_friday,_tmpOn_saturday,_tmpOn_sunday,_tmpStatus,_tmpIs_predefined,_tmpCreated_at,_tmpMdm_payload);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ScheduleListRebornModel> getAllASCOrder() {
        final String _sql = "SELECT * FROM schedule_screen_reborn ORDER BY start_time ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfOnMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_monday");
            final int _cursorIndexOfOnTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_tuesday");
            final int _cursorIndexOfOnWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_wednesday");
            final int _cursorIndexOfOnThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_thursday");
            final int _cursorIndexOfOnFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_friday");
            final int _cursorIndexOfOnSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_saturday");
            final int _cursorIndexOfOnSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_sunday");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsPredefined = CursorUtil.getColumnIndexOrThrow(_cursor, "is_predefined");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfMdmPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_payload");
            final List<ScheduleListRebornModel> _result = new ArrayList<ScheduleListRebornModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ScheduleListRebornModel _item;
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
                final Integer _tmpChild_id;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChild_id = null;
                } else {
                    _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpFunction;
                if (_cursor.isNull(_cursorIndexOfFunction)) {
                    _tmpFunction = null;
                } else {
                    _tmpFunction = _cursor.getString(_cursorIndexOfFunction);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpStart_time;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmpStart_time = null;
                } else {
                    _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
                }
                final String _tmpEnd_time;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmpEnd_time = null;
                } else {
                    _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
                }
                final Integer _tmpOn_monday;
                if (_cursor.isNull(_cursorIndexOfOnMonday)) {
                    _tmpOn_monday = null;
                } else {
                    _tmpOn_monday = _cursor.getInt(_cursorIndexOfOnMonday);
                }
                final Integer _tmpOn_tuesday;
                if (_cursor.isNull(_cursorIndexOfOnTuesday)) {
                    _tmpOn_tuesday = null;
                } else {
                    _tmpOn_tuesday = _cursor.getInt(_cursorIndexOfOnTuesday);
                }
                final Integer _tmpOn_wednesday;
                if (_cursor.isNull(_cursorIndexOfOnWednesday)) {
                    _tmpOn_wednesday = null;
                } else {
                    _tmpOn_wednesday = _cursor.getInt(_cursorIndexOfOnWednesday);
                }
                final Integer _tmpOn_thursday;
                if (_cursor.isNull(_cursorIndexOfOnThursday)) {
                    _tmpOn_thursday = null;
                } else {
                    _tmpOn_thursday = _cursor.getInt(_cursorIndexOfOnThursday);
                }
                final Integer _tmpOn_friday;
                if (_cursor.isNull(_cursorIndexOfOnFriday)) {
                    _tmpOn_friday = null;
                } else {
                    _tmpOn_friday = _cursor.getInt(_cursorIndexOfOnFriday);
                }
                final Integer _tmpOn_saturday;
                if (_cursor.isNull(_cursorIndexOfOnSaturday)) {
                    _tmpOn_saturday = null;
                } else {
                    _tmpOn_saturday = _cursor.getInt(_cursorIndexOfOnSaturday);
                }
                final Integer _tmpOn_sunday;
                if (_cursor.isNull(_cursorIndexOfOnSunday)) {
                    _tmpOn_sunday = null;
                } else {
                    _tmpOn_sunday = _cursor.getInt(_cursorIndexOfOnSunday);
                }
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final Integer _tmpIs_predefined;
                if (_cursor.isNull(_cursorIndexOfIsPredefined)) {
                    _tmpIs_predefined = null;
                } else {
                    _tmpIs_predefined = _cursor.getInt(_cursorIndexOfIsPredefined);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpMdm_payload;
                if (_cursor.isNull(_cursorIndexOfMdmPayload)) {
                    _tmpMdm_payload = null;
                } else {
                    _tmpMdm_payload = _cursor.getString(_cursorIndexOfMdmPayload);
                }
                _item = new ScheduleListRebornModel(_tmpDb_id,_tmpId,_tmpChild_id,_tmpName,_tmpFunction,_tmpType,_tmpStart_time,_tmpEnd_time,_tmpOn_monday,_tmpOn_tuesday,_tmpOn_wednesday,_tmpOn_thursday,_tmpOn_friday,_tmpOn_saturday,_tmpOn_sunday,_tmpStatus,_tmpIs_predefined,_tmpCreated_at,_tmpMdm_payload);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ScheduleListRebornModel> getAllDescOrder() {
        final String _sql = "SELECT * FROM schedule_screen_reborn ORDER BY start_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
            final int _cursorIndexOfOnMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_monday");
            final int _cursorIndexOfOnTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_tuesday");
            final int _cursorIndexOfOnWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_wednesday");
            final int _cursorIndexOfOnThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_thursday");
            final int _cursorIndexOfOnFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_friday");
            final int _cursorIndexOfOnSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_saturday");
            final int _cursorIndexOfOnSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "on_sunday");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfIsPredefined = CursorUtil.getColumnIndexOrThrow(_cursor, "is_predefined");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfMdmPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_payload");
            final List<ScheduleListRebornModel> _result = new ArrayList<ScheduleListRebornModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ScheduleListRebornModel _item;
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
                final Integer _tmpChild_id;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChild_id = null;
                } else {
                    _tmpChild_id = _cursor.getInt(_cursorIndexOfChildId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpFunction;
                if (_cursor.isNull(_cursorIndexOfFunction)) {
                    _tmpFunction = null;
                } else {
                    _tmpFunction = _cursor.getString(_cursorIndexOfFunction);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpStart_time;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmpStart_time = null;
                } else {
                    _tmpStart_time = _cursor.getString(_cursorIndexOfStartTime);
                }
                final String _tmpEnd_time;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmpEnd_time = null;
                } else {
                    _tmpEnd_time = _cursor.getString(_cursorIndexOfEndTime);
                }
                final Integer _tmpOn_monday;
                if (_cursor.isNull(_cursorIndexOfOnMonday)) {
                    _tmpOn_monday = null;
                } else {
                    _tmpOn_monday = _cursor.getInt(_cursorIndexOfOnMonday);
                }
                final Integer _tmpOn_tuesday;
                if (_cursor.isNull(_cursorIndexOfOnTuesday)) {
                    _tmpOn_tuesday = null;
                } else {
                    _tmpOn_tuesday = _cursor.getInt(_cursorIndexOfOnTuesday);
                }
                final Integer _tmpOn_wednesday;
                if (_cursor.isNull(_cursorIndexOfOnWednesday)) {
                    _tmpOn_wednesday = null;
                } else {
                    _tmpOn_wednesday = _cursor.getInt(_cursorIndexOfOnWednesday);
                }
                final Integer _tmpOn_thursday;
                if (_cursor.isNull(_cursorIndexOfOnThursday)) {
                    _tmpOn_thursday = null;
                } else {
                    _tmpOn_thursday = _cursor.getInt(_cursorIndexOfOnThursday);
                }
                final Integer _tmpOn_friday;
                if (_cursor.isNull(_cursorIndexOfOnFriday)) {
                    _tmpOn_friday = null;
                } else {
                    _tmpOn_friday = _cursor.getInt(_cursorIndexOfOnFriday);
                }
                final Integer _tmpOn_saturday;
                if (_cursor.isNull(_cursorIndexOfOnSaturday)) {
                    _tmpOn_saturday = null;
                } else {
                    _tmpOn_saturday = _cursor.getInt(_cursorIndexOfOnSaturday);
                }
                final Integer _tmpOn_sunday;
                if (_cursor.isNull(_cursorIndexOfOnSunday)) {
                    _tmpOn_sunday = null;
                } else {
                    _tmpOn_sunday = _cursor.getInt(_cursorIndexOfOnSunday);
                }
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final Integer _tmpIs_predefined;
                if (_cursor.isNull(_cursorIndexOfIsPredefined)) {
                    _tmpIs_predefined = null;
                } else {
                    _tmpIs_predefined = _cursor.getInt(_cursorIndexOfIsPredefined);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpMdm_payload;
                if (_cursor.isNull(_cursorIndexOfMdmPayload)) {
                    _tmpMdm_payload = null;
                } else {
                    _tmpMdm_payload = _cursor.getString(_cursorIndexOfMdmPayload);
                }
                _item = new ScheduleListRebornModel(_tmpDb_id,_tmpId,_tmpChild_id,_tmpName,_tmpFunction,_tmpType,_tmpStart_time,_tmpEnd_time,_tmpOn_monday,_tmpOn_tuesday,_tmpOn_wednesday,_tmpOn_thursday,_tmpOn_friday,_tmpOn_saturday,_tmpOn_sunday,_tmpStatus,_tmpIs_predefined,_tmpCreated_at,_tmpMdm_payload);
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
