package app.apps.dao;

import aaaa.room.daos.ContentFilterIosDao;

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

import seldaLin.models.iosContentFilter.ContentFilterIos;

/**
 * DAO for ios_content_filter: the content-filter payload sent to each iOS child.
 */
public final class IosContentFilterDaoImpl implements ContentFilterIosDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ContentFilterIos> __insertionAdapterOfContentFilterIos;

    private final EntityDeletionOrUpdateAdapter<ContentFilterIos> __updateAdapterOfContentFilterIos;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public IosContentFilterDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfContentFilterIos = new EntityInsertionAdapter<ContentFilterIos>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ios_content_filter` (`id`,`child_id`,`mdm_payload`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ContentFilterIos value) {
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
                if (value.getMdm_payload() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getMdm_payload());
                }
            }
        };
        this.__updateAdapterOfContentFilterIos = new EntityDeletionOrUpdateAdapter<ContentFilterIos>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `ios_content_filter` SET `id` = ?,`child_id` = ?,`mdm_payload` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ContentFilterIos value) {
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
                if (value.getMdm_payload() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getMdm_payload());
                }
                if (value.getId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM ios_content_filter";
            }
        };
    }

    @Override
    public void insert(final ContentFilterIos placesControlModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfContentFilterIos.insert(placesControlModel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<ContentFilterIos> order) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfContentFilterIos.insert(order);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateItem(final ContentFilterIos placesControlModel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfContentFilterIos.handle(placesControlModel);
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
    public List<ContentFilterIos> getAll() {
        final String _sql = "SELECT * FROM ios_content_filter";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfMdmPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_payload");
            final List<ContentFilterIos> _result = new ArrayList<ContentFilterIos>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ContentFilterIos _item;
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
                final String _tmpMdm_payload;
                if (_cursor.isNull(_cursorIndexOfMdmPayload)) {
                    _tmpMdm_payload = null;
                } else {
                    _tmpMdm_payload = _cursor.getString(_cursorIndexOfMdmPayload);
                }
                _item = new ContentFilterIos(_tmpId,_tmpChild_id,_tmpMdm_payload);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ContentFilterIos getAppListForBlockFeature(final int childId) {
        final String _sql = "SELECT * FROM ios_content_filter WHERE child_id = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, childId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfMdmPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "mdm_payload");
            final ContentFilterIos _result;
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
                final String _tmpMdm_payload;
                if (_cursor.isNull(_cursorIndexOfMdmPayload)) {
                    _tmpMdm_payload = null;
                } else {
                    _tmpMdm_payload = _cursor.getString(_cursorIndexOfMdmPayload);
                }
                _result = new ContentFilterIos(_tmpId,_tmpChild_id,_tmpMdm_payload);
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
