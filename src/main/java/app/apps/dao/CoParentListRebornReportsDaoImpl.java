package app.apps.dao;

import aaaa.room.daos.CoParentListRebornReportsDao;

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

import seldaLin.models.CalveRexListRebornModel;

/**
 * DAO for co_parents_reborn: the co-parents invited to the family.
 */
public final class CoParentListRebornReportsDaoImpl implements CoParentListRebornReportsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<CalveRexListRebornModel> __insertionAdapterOfCalveRexListRebornModel;

    private final EntityDeletionOrUpdateAdapter<CalveRexListRebornModel> __updateAdapterOfCalveRexListRebornModel;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CoParentListRebornReportsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCalveRexListRebornModel = new EntityInsertionAdapter<CalveRexListRebornModel>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `co_parents_reborn` (`id`,`user_id`,`name`,`birthday`,`gender`,`relationship`,`email`,`phone`,`profile_img_src`,`cover_img_src`,`color`,`active`,`deleted`,`type`,`super_user_id`,`language`,`email_complaints`,`email_bounce`,`email_verified_at`,`created_at`,`co_status`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CalveRexListRebornModel value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                if (value.getUser_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getUser_id());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                if (value.getBirthday() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getBirthday());
                }
                if (value.getGender() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getGender());
                }
                if (value.getRelationship() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getRelationship());
                }
                if (value.getEmail() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getEmail());
                }
                if (value.getPhone() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getPhone());
                }
                if (value.getProfile_img_src() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getProfile_img_src());
                }
                if (value.getCover_img_src() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getCover_img_src());
                }
                if (value.getColor() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getColor());
                }
                if (value.getActive() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getActive());
                }
                if (value.getDeleted() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getDeleted());
                }
                if (value.getType() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getType());
                }
                if (value.getSuper_user_id() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getSuper_user_id());
                }
                if (value.getLanguage() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getLanguage());
                }
                if (value.getEmail_complaints() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getEmail_complaints());
                }
                if (value.getEmail_bounce() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getEmail_bounce());
                }
                if (value.getEmail_verified_at() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getEmail_verified_at());
                }
                if (value.getCreated_at() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getCreated_at());
                }
                if (value.getCo_status() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getCo_status());
                }
                if (value.getUpdated_at() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getUpdated_at());
                }
            }
        };
        this.__updateAdapterOfCalveRexListRebornModel = new EntityDeletionOrUpdateAdapter<CalveRexListRebornModel>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `co_parents_reborn` SET `id` = ?,`user_id` = ?,`name` = ?,`birthday` = ?,`gender` = ?,`relationship` = ?,`email` = ?,`phone` = ?,`profile_img_src` = ?,`cover_img_src` = ?,`color` = ?,`active` = ?,`deleted` = ?,`type` = ?,`super_user_id` = ?,`language` = ?,`email_complaints` = ?,`email_bounce` = ?,`email_verified_at` = ?,`created_at` = ?,`co_status` = ?,`updated_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CalveRexListRebornModel value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId());
                }
                if (value.getUser_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getUser_id());
                }
                if (value.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getName());
                }
                if (value.getBirthday() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getBirthday());
                }
                if (value.getGender() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getGender());
                }
                if (value.getRelationship() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getRelationship());
                }
                if (value.getEmail() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getEmail());
                }
                if (value.getPhone() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getPhone());
                }
                if (value.getProfile_img_src() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getProfile_img_src());
                }
                if (value.getCover_img_src() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getCover_img_src());
                }
                if (value.getColor() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getColor());
                }
                if (value.getActive() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getActive());
                }
                if (value.getDeleted() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getDeleted());
                }
                if (value.getType() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getType());
                }
                if (value.getSuper_user_id() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getSuper_user_id());
                }
                if (value.getLanguage() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getLanguage());
                }
                if (value.getEmail_complaints() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getEmail_complaints());
                }
                if (value.getEmail_bounce() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getEmail_bounce());
                }
                if (value.getEmail_verified_at() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getEmail_verified_at());
                }
                if (value.getCreated_at() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getCreated_at());
                }
                if (value.getCo_status() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getCo_status());
                }
                if (value.getUpdated_at() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getUpdated_at());
                }
                if (value.getId() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM co_parents_reborn";
            }
        };
    }

    @Override
    public void insert(final CalveRexListRebornModel webHistory) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCalveRexListRebornModel.insert(webHistory);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<CalveRexListRebornModel> order) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCalveRexListRebornModel.insert(order);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final CalveRexListRebornModel appConfig) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfCalveRexListRebornModel.handle(appConfig);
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
    public LiveData<List<CalveRexListRebornModel>> getAll() {
        final String _sql = "SELECT * FROM co_parents_reborn";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"co_parents_reborn"}, false, new Callable<List<CalveRexListRebornModel>>() {
            @Override
            public List<CalveRexListRebornModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfProfileImgSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_img_src");
                    final int _cursorIndexOfCoverImgSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img_src");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfEmailComplaints = CursorUtil.getColumnIndexOrThrow(_cursor, "email_complaints");
                    final int _cursorIndexOfEmailBounce = CursorUtil.getColumnIndexOrThrow(_cursor, "email_bounce");
                    final int _cursorIndexOfEmailVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "email_verified_at");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfCoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "co_status");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final List<CalveRexListRebornModel> _result = new ArrayList<CalveRexListRebornModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CalveRexListRebornModel _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final Integer _tmpUser_id;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUser_id = null;
                        } else {
                            _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpBirthday;
                        if (_cursor.isNull(_cursorIndexOfBirthday)) {
                            _tmpBirthday = null;
                        } else {
                            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                        }
                        final String _tmpGender;
                        if (_cursor.isNull(_cursorIndexOfGender)) {
                            _tmpGender = null;
                        } else {
                            _tmpGender = _cursor.getString(_cursorIndexOfGender);
                        }
                        final String _tmpRelationship;
                        if (_cursor.isNull(_cursorIndexOfRelationship)) {
                            _tmpRelationship = null;
                        } else {
                            _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
                        }
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        final String _tmpProfile_img_src;
                        if (_cursor.isNull(_cursorIndexOfProfileImgSrc)) {
                            _tmpProfile_img_src = null;
                        } else {
                            _tmpProfile_img_src = _cursor.getString(_cursorIndexOfProfileImgSrc);
                        }
                        final String _tmpCover_img_src;
                        if (_cursor.isNull(_cursorIndexOfCoverImgSrc)) {
                            _tmpCover_img_src = null;
                        } else {
                            _tmpCover_img_src = _cursor.getString(_cursorIndexOfCoverImgSrc);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final String _tmpActive;
                        if (_cursor.isNull(_cursorIndexOfActive)) {
                            _tmpActive = null;
                        } else {
                            _tmpActive = _cursor.getString(_cursorIndexOfActive);
                        }
                        final String _tmpDeleted;
                        if (_cursor.isNull(_cursorIndexOfDeleted)) {
                            _tmpDeleted = null;
                        } else {
                            _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpSuper_user_id;
                        if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                            _tmpSuper_user_id = null;
                        } else {
                            _tmpSuper_user_id = _cursor.getString(_cursorIndexOfSuperUserId);
                        }
                        final String _tmpLanguage;
                        if (_cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmpLanguage = null;
                        } else {
                            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                        }
                        final String _tmpEmail_complaints;
                        if (_cursor.isNull(_cursorIndexOfEmailComplaints)) {
                            _tmpEmail_complaints = null;
                        } else {
                            _tmpEmail_complaints = _cursor.getString(_cursorIndexOfEmailComplaints);
                        }
                        final String _tmpEmail_bounce;
                        if (_cursor.isNull(_cursorIndexOfEmailBounce)) {
                            _tmpEmail_bounce = null;
                        } else {
                            _tmpEmail_bounce = _cursor.getString(_cursorIndexOfEmailBounce);
                        }
                        final String _tmpEmail_verified_at;
                        if (_cursor.isNull(_cursorIndexOfEmailVerifiedAt)) {
                            _tmpEmail_verified_at = null;
                        } else {
                            _tmpEmail_verified_at = _cursor.getString(_cursorIndexOfEmailVerifiedAt);
                        }
                        final String _tmpCreated_at;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreated_at = null;
                        } else {
                            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final String _tmpCo_status;
                        if (_cursor.isNull(_cursorIndexOfCoStatus)) {
                            _tmpCo_status = null;
                        } else {
                            _tmpCo_status = _cursor.getString(_cursorIndexOfCoStatus);
                        }
                        final String _tmpUpdated_at;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdated_at = null;
                        } else {
                            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }
                        _item = new CalveRexListRebornModel(_tmpId,_tmpUser_id,_tmpName,_tmpBirthday,_tmpGender,_tmpRelationship,_tmpEmail,_tmpPhone,_tmpProfile_img_src,_tmpCover_img_src,_tmpColor,_tmpActive,_tmpDeleted,_tmpType,_tmpSuper_user_id,_tmpLanguage,_tmpEmail_complaints,_tmpEmail_bounce,_tmpEmail_verified_at,_tmpCreated_at,_tmpCo_status,_tmpUpdated_at);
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
    public LiveData<List<CalveRexListRebornModel>> getAllInstallAppsOfChild(final String childId) {
        final String _sql = "SELECT * FROM co_parents_reborn WHERE user_id = ? ORDER BY created_at DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (childId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, childId);
        }
        return __db.getInvalidationTracker().createLiveData(new String[] {"co_parents_reborn"}, false, new Callable<List<CalveRexListRebornModel>>() {
            @Override
            public List<CalveRexListRebornModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfProfileImgSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_img_src");
                    final int _cursorIndexOfCoverImgSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img_src");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfEmailComplaints = CursorUtil.getColumnIndexOrThrow(_cursor, "email_complaints");
                    final int _cursorIndexOfEmailBounce = CursorUtil.getColumnIndexOrThrow(_cursor, "email_bounce");
                    final int _cursorIndexOfEmailVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "email_verified_at");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfCoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "co_status");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final List<CalveRexListRebornModel> _result = new ArrayList<CalveRexListRebornModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CalveRexListRebornModel _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final Integer _tmpUser_id;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUser_id = null;
                        } else {
                            _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpBirthday;
                        if (_cursor.isNull(_cursorIndexOfBirthday)) {
                            _tmpBirthday = null;
                        } else {
                            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                        }
                        final String _tmpGender;
                        if (_cursor.isNull(_cursorIndexOfGender)) {
                            _tmpGender = null;
                        } else {
                            _tmpGender = _cursor.getString(_cursorIndexOfGender);
                        }
                        final String _tmpRelationship;
                        if (_cursor.isNull(_cursorIndexOfRelationship)) {
                            _tmpRelationship = null;
                        } else {
                            _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
                        }
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        final String _tmpProfile_img_src;
                        if (_cursor.isNull(_cursorIndexOfProfileImgSrc)) {
                            _tmpProfile_img_src = null;
                        } else {
                            _tmpProfile_img_src = _cursor.getString(_cursorIndexOfProfileImgSrc);
                        }
                        final String _tmpCover_img_src;
                        if (_cursor.isNull(_cursorIndexOfCoverImgSrc)) {
                            _tmpCover_img_src = null;
                        } else {
                            _tmpCover_img_src = _cursor.getString(_cursorIndexOfCoverImgSrc);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final String _tmpActive;
                        if (_cursor.isNull(_cursorIndexOfActive)) {
                            _tmpActive = null;
                        } else {
                            _tmpActive = _cursor.getString(_cursorIndexOfActive);
                        }
                        final String _tmpDeleted;
                        if (_cursor.isNull(_cursorIndexOfDeleted)) {
                            _tmpDeleted = null;
                        } else {
                            _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpSuper_user_id;
                        if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                            _tmpSuper_user_id = null;
                        } else {
                            _tmpSuper_user_id = _cursor.getString(_cursorIndexOfSuperUserId);
                        }
                        final String _tmpLanguage;
                        if (_cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmpLanguage = null;
                        } else {
                            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                        }
                        final String _tmpEmail_complaints;
                        if (_cursor.isNull(_cursorIndexOfEmailComplaints)) {
                            _tmpEmail_complaints = null;
                        } else {
                            _tmpEmail_complaints = _cursor.getString(_cursorIndexOfEmailComplaints);
                        }
                        final String _tmpEmail_bounce;
                        if (_cursor.isNull(_cursorIndexOfEmailBounce)) {
                            _tmpEmail_bounce = null;
                        } else {
                            _tmpEmail_bounce = _cursor.getString(_cursorIndexOfEmailBounce);
                        }
                        final String _tmpEmail_verified_at;
                        if (_cursor.isNull(_cursorIndexOfEmailVerifiedAt)) {
                            _tmpEmail_verified_at = null;
                        } else {
                            _tmpEmail_verified_at = _cursor.getString(_cursorIndexOfEmailVerifiedAt);
                        }
                        final String _tmpCreated_at;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreated_at = null;
                        } else {
                            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final String _tmpCo_status;
                        if (_cursor.isNull(_cursorIndexOfCoStatus)) {
                            _tmpCo_status = null;
                        } else {
                            _tmpCo_status = _cursor.getString(_cursorIndexOfCoStatus);
                        }
                        final String _tmpUpdated_at;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdated_at = null;
                        } else {
                            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }
                        _item = new CalveRexListRebornModel(_tmpId,_tmpUser_id,_tmpName,_tmpBirthday,_tmpGender,_tmpRelationship,_tmpEmail,_tmpPhone,_tmpProfile_img_src,_tmpCover_img_src,_tmpColor,_tmpActive,_tmpDeleted,_tmpType,_tmpSuper_user_id,_tmpLanguage,_tmpEmail_complaints,_tmpEmail_bounce,_tmpEmail_verified_at,_tmpCreated_at,_tmpCo_status,_tmpUpdated_at);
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
    public List<CalveRexListRebornModel> getAllASCOrder() {
        final String _sql = "SELECT * FROM co_parents_reborn ORDER BY created_at ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfProfileImgSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_img_src");
            final int _cursorIndexOfCoverImgSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img_src");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfEmailComplaints = CursorUtil.getColumnIndexOrThrow(_cursor, "email_complaints");
            final int _cursorIndexOfEmailBounce = CursorUtil.getColumnIndexOrThrow(_cursor, "email_bounce");
            final int _cursorIndexOfEmailVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "email_verified_at");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "co_status");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final List<CalveRexListRebornModel> _result = new ArrayList<CalveRexListRebornModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CalveRexListRebornModel _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpUser_id;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUser_id = null;
                } else {
                    _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpBirthday;
                if (_cursor.isNull(_cursorIndexOfBirthday)) {
                    _tmpBirthday = null;
                } else {
                    _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                }
                final String _tmpGender;
                if (_cursor.isNull(_cursorIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getString(_cursorIndexOfGender);
                }
                final String _tmpRelationship;
                if (_cursor.isNull(_cursorIndexOfRelationship)) {
                    _tmpRelationship = null;
                } else {
                    _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                final String _tmpProfile_img_src;
                if (_cursor.isNull(_cursorIndexOfProfileImgSrc)) {
                    _tmpProfile_img_src = null;
                } else {
                    _tmpProfile_img_src = _cursor.getString(_cursorIndexOfProfileImgSrc);
                }
                final String _tmpCover_img_src;
                if (_cursor.isNull(_cursorIndexOfCoverImgSrc)) {
                    _tmpCover_img_src = null;
                } else {
                    _tmpCover_img_src = _cursor.getString(_cursorIndexOfCoverImgSrc);
                }
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _tmpColor = null;
                } else {
                    _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                final String _tmpActive;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _cursor.getString(_cursorIndexOfActive);
                }
                final String _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final String _tmpSuper_user_id;
                if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                    _tmpSuper_user_id = null;
                } else {
                    _tmpSuper_user_id = _cursor.getString(_cursorIndexOfSuperUserId);
                }
                final String _tmpLanguage;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmpLanguage = null;
                } else {
                    _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                }
                final String _tmpEmail_complaints;
                if (_cursor.isNull(_cursorIndexOfEmailComplaints)) {
                    _tmpEmail_complaints = null;
                } else {
                    _tmpEmail_complaints = _cursor.getString(_cursorIndexOfEmailComplaints);
                }
                final String _tmpEmail_bounce;
                if (_cursor.isNull(_cursorIndexOfEmailBounce)) {
                    _tmpEmail_bounce = null;
                } else {
                    _tmpEmail_bounce = _cursor.getString(_cursorIndexOfEmailBounce);
                }
                final String _tmpEmail_verified_at;
                if (_cursor.isNull(_cursorIndexOfEmailVerifiedAt)) {
                    _tmpEmail_verified_at = null;
                } else {
                    _tmpEmail_verified_at = _cursor.getString(_cursorIndexOfEmailVerifiedAt);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final String _tmpCo_status;
                if (_cursor.isNull(_cursorIndexOfCoStatus)) {
                    _tmpCo_status = null;
                } else {
                    _tmpCo_status = _cursor.getString(_cursorIndexOfCoStatus);
                }
                final String _tmpUpdated_at;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdated_at = null;
                } else {
                    _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _item = new CalveRexListRebornModel(_tmpId,_tmpUser_id,_tmpName,_tmpBirthday,_tmpGender,_tmpRelationship,_tmpEmail,_tmpPhone,_tmpProfile_img_src,_tmpCover_img_src,_tmpColor,_tmpActive,_tmpDeleted,_tmpType,_tmpSuper_user_id,_tmpLanguage,_tmpEmail_complaints,_tmpEmail_bounce,_tmpEmail_verified_at,_tmpCreated_at,_tmpCo_status,_tmpUpdated_at);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<CalveRexListRebornModel>> getAllDescOrder() {
        final String _sql = "SELECT * FROM co_parents_reborn ORDER BY created_at DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"co_parents_reborn"}, false, new Callable<List<CalveRexListRebornModel>>() {
            @Override
            public List<CalveRexListRebornModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfProfileImgSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_img_src");
                    final int _cursorIndexOfCoverImgSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_img_src");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfEmailComplaints = CursorUtil.getColumnIndexOrThrow(_cursor, "email_complaints");
                    final int _cursorIndexOfEmailBounce = CursorUtil.getColumnIndexOrThrow(_cursor, "email_bounce");
                    final int _cursorIndexOfEmailVerifiedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "email_verified_at");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfCoStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "co_status");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final List<CalveRexListRebornModel> _result = new ArrayList<CalveRexListRebornModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CalveRexListRebornModel _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final Integer _tmpUser_id;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUser_id = null;
                        } else {
                            _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpBirthday;
                        if (_cursor.isNull(_cursorIndexOfBirthday)) {
                            _tmpBirthday = null;
                        } else {
                            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                        }
                        final String _tmpGender;
                        if (_cursor.isNull(_cursorIndexOfGender)) {
                            _tmpGender = null;
                        } else {
                            _tmpGender = _cursor.getString(_cursorIndexOfGender);
                        }
                        final String _tmpRelationship;
                        if (_cursor.isNull(_cursorIndexOfRelationship)) {
                            _tmpRelationship = null;
                        } else {
                            _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
                        }
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        final String _tmpProfile_img_src;
                        if (_cursor.isNull(_cursorIndexOfProfileImgSrc)) {
                            _tmpProfile_img_src = null;
                        } else {
                            _tmpProfile_img_src = _cursor.getString(_cursorIndexOfProfileImgSrc);
                        }
                        final String _tmpCover_img_src;
                        if (_cursor.isNull(_cursorIndexOfCoverImgSrc)) {
                            _tmpCover_img_src = null;
                        } else {
                            _tmpCover_img_src = _cursor.getString(_cursorIndexOfCoverImgSrc);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final String _tmpActive;
                        if (_cursor.isNull(_cursorIndexOfActive)) {
                            _tmpActive = null;
                        } else {
                            _tmpActive = _cursor.getString(_cursorIndexOfActive);
                        }
                        final String _tmpDeleted;
                        if (_cursor.isNull(_cursorIndexOfDeleted)) {
                            _tmpDeleted = null;
                        } else {
                            _tmpDeleted = _cursor.getString(_cursorIndexOfDeleted);
                        }
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpSuper_user_id;
                        if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                            _tmpSuper_user_id = null;
                        } else {
                            _tmpSuper_user_id = _cursor.getString(_cursorIndexOfSuperUserId);
                        }
                        final String _tmpLanguage;
                        if (_cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmpLanguage = null;
                        } else {
                            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                        }
                        final String _tmpEmail_complaints;
                        if (_cursor.isNull(_cursorIndexOfEmailComplaints)) {
                            _tmpEmail_complaints = null;
                        } else {
                            _tmpEmail_complaints = _cursor.getString(_cursorIndexOfEmailComplaints);
                        }
                        final String _tmpEmail_bounce;
                        if (_cursor.isNull(_cursorIndexOfEmailBounce)) {
                            _tmpEmail_bounce = null;
                        } else {
                            _tmpEmail_bounce = _cursor.getString(_cursorIndexOfEmailBounce);
                        }
                        final String _tmpEmail_verified_at;
                        if (_cursor.isNull(_cursorIndexOfEmailVerifiedAt)) {
                            _tmpEmail_verified_at = null;
                        } else {
                            _tmpEmail_verified_at = _cursor.getString(_cursorIndexOfEmailVerifiedAt);
                        }
                        final String _tmpCreated_at;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreated_at = null;
                        } else {
                            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final String _tmpCo_status;
                        if (_cursor.isNull(_cursorIndexOfCoStatus)) {
                            _tmpCo_status = null;
                        } else {
                            _tmpCo_status = _cursor.getString(_cursorIndexOfCoStatus);
                        }
                        final String _tmpUpdated_at;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdated_at = null;
                        } else {
                            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }
                        _item = new CalveRexListRebornModel(_tmpId,_tmpUser_id,_tmpName,_tmpBirthday,_tmpGender,_tmpRelationship,_tmpEmail,_tmpPhone,_tmpProfile_img_src,_tmpCover_img_src,_tmpColor,_tmpActive,_tmpDeleted,_tmpType,_tmpSuper_user_id,_tmpLanguage,_tmpEmail_complaints,_tmpEmail_bounce,_tmpEmail_verified_at,_tmpCreated_at,_tmpCo_status,_tmpUpdated_at);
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
    public String getLastInsertDataTime() {
        final String _sql = "SELECT created_at from co_parents_reborn order by id desc limit 1";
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
