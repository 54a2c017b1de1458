package app.apps.dao;

import aaaa.room.daos.ControlsListRebornReportsDao;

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

import seldaLin.models.ControlsListRebornModel;

/**
 * DAO for controls_reborn: each child's feature switches, one row per child and identifier.
 */
public final class ControlsListRebornDaoImpl implements ControlsListRebornReportsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ControlsListRebornModel> __insertionAdapterOfControlsListRebornModel;

    private final EntityDeletionOrUpdateAdapter<ControlsListRebornModel> __updateAdapterOfControlsListRebornModel;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFeatureState;

    private final SharedSQLiteStatement __preparedStmtOfUpdateFeatureState_1;

    public ControlsListRebornDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfControlsListRebornModel = new EntityInsertionAdapter<ControlsListRebornModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `controls_reborn` (`id`,`child_id`,`super_user_id`,`feature_id`,`identifier`,`state`,`value`,`type`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ControlsListRebornModel value) {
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
                if (value.getSuper_user_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getSuper_user_id());
                }
                if (value.getFeature_id() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getFeature_id());
                }
                if (value.getIdentifier() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getIdentifier());
                }
                if (value.getState() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getState());
                }
                if (value.getValue() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getValue());
                }
                if (value.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getType());
                }
                if (value.getCreated_at() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getCreated_at());
                }
                if (value.getUpdated_at() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getUpdated_at());
                }
            }
        };
        this.__updateAdapterOfControlsListRebornModel = new EntityDeletionOrUpdateAdapter<ControlsListRebornModel>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `controls_reborn` SET `id` = ?,`child_id` = ?,`super_user_id` = ?,`feature_id` = ?,`identifier` = ?,`state` = ?,`value` = ?,`type` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ControlsListRebornModel value) {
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
                if (value.getSuper_user_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getSuper_user_id());
                }
                if (value.getFeature_id() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getFeature_id());
                }
                if (value.getIdentifier() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getIdentifier());
                }
                if (value.getState() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getState());
                }
                if (value.getValue() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getValue());
                }
                if (value.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getType());
                }
                if (value.getCreated_at() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getCreated_at());
                }
                if (value.getUpdated_at() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getUpdated_at());
                }
                if (value.getId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM controls_reborn";
            }
        };
        this.__preparedStmtOfUpdateFeatureState = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Update controls_reborn set state = ? WHERE child_id = ? AND identifier = ?";
            }
        };
        this.__preparedStmtOfUpdateFeatureState_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "Update controls_reborn set state = ? , value = ? WHERE child_id = ? AND identifier = ?";
            }
        };
    }

    @Override
    public void insert(final ControlsListRebornModel webHistory) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfControlsListRebornModel.insert(webHistory);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<ControlsListRebornModel> order) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfControlsListRebornModel.insert(order);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final ControlsListRebornModel appConfig) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfControlsListRebornModel.handle(appConfig);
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
    public void updateFeatureState(final String childId, final String identifier, final int state) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFeatureState.acquire();
        _stmt.bindLong(1, state);
        if (childId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, childId);
        }
        if (identifier == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, identifier);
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
    public void updateFeatureState(final String childId, final String identifier, final int state, final String value) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFeatureState_1.acquire();
        _stmt.bindLong(1, state);
        if (value == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, value);
        }
        if (childId == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, childId);
        }
        if (identifier == null) {
            _stmt.bindNull(4);
        } else {
            _stmt.bindString(4, identifier);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateFeatureState_1.release(_stmt);
        }
    }

    @Override
    public List<ControlsListRebornModel> getAll() {
        final String _sql = "SELECT * FROM controls_reborn";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_id");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final List<ControlsListRebornModel> _result = new ArrayList<ControlsListRebornModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ControlsListRebornModel _item;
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
                final Integer _tmpSuper_user_id;
                if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                    _tmpSuper_user_id = null;
                } else {
                    _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
                }
                final Integer _tmpFeature_id;
                if (_cursor.isNull(_cursorIndexOfFeatureId)) {
                    _tmpFeature_id = null;
                } else {
                    _tmpFeature_id = _cursor.getInt(_cursorIndexOfFeatureId);
                }
                final String _tmpIdentifier;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                    _tmpIdentifier = null;
                } else {
                    _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                }
                final Integer _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmpState = null;
                } else {
                    _tmpState = _cursor.getInt(_cursorIndexOfState);
                }
                final String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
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
                _item = new ControlsListRebornModel(_tmpId,_tmpChild_id,_tmpSuper_user_id,_tmpFeature_id,_tmpIdentifier,_tmpState,_tmpValue,_tmpType,_tmpCreated_at,_tmpUpdated_at);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ControlsListRebornModel> getAllDescOrder() {
        final String _sql = "SELECT * FROM controls_reborn ORDER BY created_at DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_id");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final List<ControlsListRebornModel> _result = new ArrayList<ControlsListRebornModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ControlsListRebornModel _item;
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
                final Integer _tmpSuper_user_id;
                if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                    _tmpSuper_user_id = null;
                } else {
                    _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
                }
                final Integer _tmpFeature_id;
                if (_cursor.isNull(_cursorIndexOfFeatureId)) {
                    _tmpFeature_id = null;
                } else {
                    _tmpFeature_id = _cursor.getInt(_cursorIndexOfFeatureId);
                }
                final String _tmpIdentifier;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                    _tmpIdentifier = null;
                } else {
                    _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                }
                final Integer _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmpState = null;
                } else {
                    _tmpState = _cursor.getInt(_cursorIndexOfState);
                }
                final String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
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
                _item = new ControlsListRebornModel(_tmpId,_tmpChild_id,_tmpSuper_user_id,_tmpFeature_id,_tmpIdentifier,_tmpState,_tmpValue,_tmpType,_tmpCreated_at,_tmpUpdated_at);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<ControlsListRebornModel>> getAllInstallAppsOfChild(final String childId) {
        final String _sql = "SELECT * FROM controls_reborn WHERE child_id = ? ORDER BY created_at DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (childId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, childId);
        }
        return __db.getInvalidationTracker().createLiveData(new String[] {"controls_reborn"}, false, new Callable<List<ControlsListRebornModel>>() {
            @Override
            public List<ControlsListRebornModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
                    final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
                    final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_id");
                    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final List<ControlsListRebornModel> _result = new ArrayList<ControlsListRebornModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ControlsListRebornModel _item;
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
                        final Integer _tmpSuper_user_id;
                        if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                            _tmpSuper_user_id = null;
                        } else {
                            _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
                        }
                        final Integer _tmpFeature_id;
                        if (_cursor.isNull(_cursorIndexOfFeatureId)) {
                            _tmpFeature_id = null;
                        } else {
                            _tmpFeature_id = _cursor.getInt(_cursorIndexOfFeatureId);
                        }
                        final String _tmpIdentifier;
                        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                            _tmpIdentifier = null;
                        } else {
                            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                        }
                        final Integer _tmpState;
                        if (_cursor.isNull(_cursorIndexOfState)) {
                            _tmpState = null;
                        } else {
                            _tmpState = _cursor.getInt(_cursorIndexOfState);
                        }
                        final String _tmpValue;
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getString(_cursorIndexOfValue);
                        }
                        final Integer _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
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
                        _item = new ControlsListRebornModel(_tmpId,_tmpChild_id,_tmpSuper_user_id,_tmpFeature_id,_tmpIdentifier,_tmpState,_tmpValue,_tmpType,_tmpCreated_at,_tmpUpdated_at);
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
    public ControlsListRebornModel getFeatureModel(final String childId, final String identifier) {
        final String _sql = "SELECT * from controls_reborn WHERE child_id = ? AND identifier = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (childId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, childId);
        }
        if (identifier == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, identifier);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_id");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final ControlsListRebornModel _result;
            if(_cursor.moveToFirst()) {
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
                final Integer _tmpSuper_user_id;
                if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                    _tmpSuper_user_id = null;
                } else {
                    _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
                }
                final Integer _tmpFeature_id;
                if (_cursor.isNull(_cursorIndexOfFeatureId)) {
                    _tmpFeature_id = null;
                } else {
                    _tmpFeature_id = _cursor.getInt(_cursorIndexOfFeatureId);
                }
                final String _tmpIdentifier;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                    _tmpIdentifier = null;
                } else {
                    _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                }
                final Integer _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmpState = null;
                } else {
                    _tmpState = _cursor.getInt(_cursorIndexOfState);
                }
                final String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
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
                _result = new ControlsListRebornModel(_tmpId,_tmpChild_id,_tmpSuper_user_id,_tmpFeature_id,_tmpIdentifier,_tmpState,_tmpValue,_tmpType,_tmpCreated_at,_tmpUpdated_at);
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
    public String getLastInsertDataTime() {
        final String _sql = "Select created_at from controls_reborn order by id desc limit 1";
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
    public List<ControlsListRebornModel> getAllASCOrder() {
        final String _sql = "SELECT * FROM controls_reborn ORDER BY created_at ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_id");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final List<ControlsListRebornModel> _result = new ArrayList<ControlsListRebornModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ControlsListRebornModel _item;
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
                final Integer _tmpSuper_user_id;
                if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                    _tmpSuper_user_id = null;
                } else {
                    _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
                }
                final Integer _tmpFeature_id;
                if (_cursor.isNull(_cursorIndexOfFeatureId)) {
                    _tmpFeature_id = null;
                } else {
                    _tmpFeature_id = _cursor.getInt(_cursorIndexOfFeatureId);
                }
                final String _tmpIdentifier;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                    _tmpIdentifier = null;
                } else {
                    _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                }
                final Integer _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmpState = null;
                } else {
                    _tmpState = _cursor.getInt(_cursorIndexOfState);
                }
                final String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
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
                _item = new ControlsListRebornModel(_tmpId,_tmpChild_id,_tmpSuper_user_id,_tmpFeature_id,_tmpIdentifier,_tmpState,_tmpValue,_tmpType,_tmpCreated_at,_tmpUpdated_at);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ControlsListRebornModel> getChildControls(final String childId) {
        final String _sql = "SELECT * FROM controls_reborn WHERE child_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (childId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, childId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_id");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final List<ControlsListRebornModel> _result = new ArrayList<ControlsListRebornModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ControlsListRebornModel _item;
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
                final Integer _tmpSuper_user_id;
                if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                    _tmpSuper_user_id = null;
                } else {
                    _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
                }
                final Integer _tmpFeature_id;
                if (_cursor.isNull(_cursorIndexOfFeatureId)) {
                    _tmpFeature_id = null;
                } else {
                    _tmpFeature_id = _cursor.getInt(_cursorIndexOfFeatureId);
                }
                final String _tmpIdentifier;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                    _tmpIdentifier = null;
                } else {
                    _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                }
                final Integer _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmpState = null;
                } else {
                    _tmpState = _cursor.getInt(_cursorIndexOfState);
                }
                final String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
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
                _item = new ControlsListRebornModel(_tmpId,_tmpChild_id,_tmpSuper_user_id,_tmpFeature_id,_tmpIdentifier,_tmpState,_tmpValue,_tmpType,_tmpCreated_at,_tmpUpdated_at);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ControlsListRebornModel> getFeatureModelList(final String childId) {
        final String _sql = "SELECT * from controls_reborn WHERE child_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (childId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, childId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfFeatureId = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_id");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final List<ControlsListRebornModel> _result = new ArrayList<ControlsListRebornModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ControlsListRebornModel _item;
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
                final Integer _tmpSuper_user_id;
                if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                    _tmpSuper_user_id = null;
                } else {
                    _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
                }
                final Integer _tmpFeature_id;
                if (_cursor.isNull(_cursorIndexOfFeatureId)) {
                    _tmpFeature_id = null;
                } else {
                    _tmpFeature_id = _cursor.getInt(_cursorIndexOfFeatureId);
                }
                final String _tmpIdentifier;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                    _tmpIdentifier = null;
                } else {
                    _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                }
                final Integer _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                    _tmpState = null;
                } else {
                    _tmpState = _cursor.getInt(_cursorIndexOfState);
                }
                final String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                final Integer _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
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
                _item = new ControlsListRebornModel(_tmpId,_tmpChild_id,_tmpSuper_user_id,_tmpFeature_id,_tmpIdentifier,_tmpState,_tmpValue,_tmpType,_tmpCreated_at,_tmpUpdated_at);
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
