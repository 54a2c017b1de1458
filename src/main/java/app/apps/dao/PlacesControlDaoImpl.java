package app.apps.dao;

import aaaa.room.daos.PlacesControlDao;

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

import seldaLin.models.places.PlacesControlModel;

/**
 * DAO for places_controls_list: the places (geofences) set for each child.
 */
public final class PlacesControlDaoImpl implements PlacesControlDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<PlacesControlModel> __insertionAdapterOfPlacesControlModel;

    private final EntityDeletionOrUpdateAdapter<PlacesControlModel> __updateAdapterOfPlacesControlModel;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeletePlaceById;

    public PlacesControlDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPlacesControlModel = new EntityInsertionAdapter<PlacesControlModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `places_controls_list` (`db_id`,`id`,`child_id`,`name`,`function`,`type`,`latitude`,`longitude`,`radius`,`address`,`status`,`checkin_alert`,`visits`,`predefined`,`icon`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PlacesControlModel value) {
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
                if (value.getLatitude() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getLongitude());
                }
                if (value.getRadius() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.getRadius());
                }
                if (value.getAddress() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getAddress());
                }
                if (value.getStatus() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getStatus());
                }
                if (value.getCheckin_alert() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, value.getCheckin_alert());
                }
                if (value.getVisits() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, value.getVisits());
                }
                if (value.getPredefined() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, value.getPredefined());
                }
                if (value.getIcon() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getIcon());
                }
                if (value.getCreated_at() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getCreated_at());
                }
            }
        };
        this.__updateAdapterOfPlacesControlModel = new EntityDeletionOrUpdateAdapter<PlacesControlModel>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `places_controls_list` SET `db_id` = ?,`id` = ?,`child_id` = ?,`name` = ?,`function` = ?,`type` = ?,`latitude` = ?,`longitude` = ?,`radius` = ?,`address` = ?,`status` = ?,`checkin_alert` = ?,`visits` = ?,`predefined` = ?,`icon` = ?,`created_at` = ? WHERE `db_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PlacesControlModel value) {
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
                if (value.getLatitude() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getLatitude());
                }
                if (value.getLongitude() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getLongitude());
                }
                if (value.getRadius() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, value.getRadius());
                }
                if (value.getAddress() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getAddress());
                }
                if (value.getStatus() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, value.getStatus());
                }
                if (value.getCheckin_alert() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, value.getCheckin_alert());
                }
                if (value.getVisits() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, value.getVisits());
                }
                if (value.getPredefined() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, value.getPredefined());
                }
                if (value.getIcon() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getIcon());
                }
                if (value.getCreated_at() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getCreated_at());
                }
                if (value.getDb_id() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, value.getDb_id());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM places_controls_list";
            }
        };
        this.__preparedStmtOfDeletePlaceById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM places_controls_list WHERE id = ? AND child_id = ? AND function = ?";
            }
        };
    }

    @Override
    public void insert(final PlacesControlModel placesControlModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPlacesControlModel.insert(placesControlModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<PlacesControlModel> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPlacesControlModel.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateItem(final PlacesControlModel placesControlModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfPlacesControlModel.handle(placesControlModel);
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
    public void deletePlaceById(final int placeId, final String childId, final String function) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlaceById.acquire();
        _stmt.bindLong(1, placeId);
        if (childId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, childId);
        }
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
            __preparedStmtOfDeletePlaceById.release(_stmt);
        }
    }

    @Override
    public PlacesControlModel getChildPlace(final int placeId, final int childId) {
        final String _sql = "SELECT * FROM places_controls_list WHERE id = ? AND child_id = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, placeId);
        _statement.bindLong(2, childId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCheckinAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_alert");
            final int _cursorIndexOfVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "visits");
            final int _cursorIndexOfPredefined = CursorUtil.getColumnIndexOrThrow(_cursor, "predefined");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final PlacesControlModel _result;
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
                final String _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                }
                final String _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                }
                final Integer _tmpRadius;
                if (_cursor.isNull(_cursorIndexOfRadius)) {
                    _tmpRadius = null;
                } else {
                    _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
                }
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final Integer _tmpCheckin_alert;
                if (_cursor.isNull(_cursorIndexOfCheckinAlert)) {
                    _tmpCheckin_alert = null;
                } else {
                    _tmpCheckin_alert = _cursor.getInt(_cursorIndexOfCheckinAlert);
                }
                final Integer _tmpVisits;
                if (_cursor.isNull(_cursorIndexOfVisits)) {
                    _tmpVisits = null;
                } else {
                    _tmpVisits = _cursor.getInt(_cursorIndexOfVisits);
                }
                final Integer _tmpPredefined;
                if (_cursor.isNull(_cursorIndexOfPredefined)) {
                    _tmpPredefined = null;
                } else {
                    _tmpPredefined = _cursor.getInt(_cursorIndexOfPredefined);
                }
                final String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _result = new PlacesControlModel(_tmpDb_id,_tmpId,_tmpChild_id,_tmpName,_tmpFunction,_tmpType,_tmpLatitude,_tmpLongitude,_tmpRadius,_tmpAddress,_tmpStatus,_tmpCheckin_alert,_tmpVisits,_tmpPredefined,_tmpIcon,_tmpCreated_at);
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
    public List<PlacesControlModel> getChildPlaces(final int childId) {
        final String _sql = "SELECT * FROM places_controls_list WHERE child_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, childId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "db_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "radius");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCheckinAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "checkin_alert");
            final int _cursorIndexOfVisits = CursorUtil.getColumnIndexOrThrow(_cursor, "visits");
            final int _cursorIndexOfPredefined = CursorUtil.getColumnIndexOrThrow(_cursor, "predefined");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final List<PlacesControlModel> _result = new ArrayList<PlacesControlModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PlacesControlModel _item;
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
                final String _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
                }
                final String _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
                }
                final Integer _tmpRadius;
                if (_cursor.isNull(_cursorIndexOfRadius)) {
                    _tmpRadius = null;
                } else {
                    _tmpRadius = _cursor.getInt(_cursorIndexOfRadius);
                }
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final Integer _tmpCheckin_alert;
                if (_cursor.isNull(_cursorIndexOfCheckinAlert)) {
                    _tmpCheckin_alert = null;
                } else {
                    _tmpCheckin_alert = _cursor.getInt(_cursorIndexOfCheckinAlert);
                }
                final Integer _tmpVisits;
                if (_cursor.isNull(_cursorIndexOfVisits)) {
                    _tmpVisits = null;
                } else {
                    _tmpVisits = _cursor.getInt(_cursorIndexOfVisits);
                }
                final Integer _tmpPredefined;
                if (_cursor.isNull(_cursorIndexOfPredefined)) {
                    _tmpPredefined = null;
                } else {
                    _tmpPredefined = _cursor.getInt(_cursorIndexOfPredefined);
                }
                final String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                _item = new PlacesControlModel(_tmpDb_id,_tmpId,_tmpChild_id,_tmpName,_tmpFunction,_tmpType,_tmpLatitude,_tmpLongitude,_tmpRadius,_tmpAddress,_tmpStatus,_tmpCheckin_alert,_tmpVisits,_tmpPredefined,_tmpIcon,_tmpCreated_at);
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
