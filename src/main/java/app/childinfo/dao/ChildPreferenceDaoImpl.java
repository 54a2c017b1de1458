package app.childinfo.dao;

import aaaa.models.getChildren.children.ChildPreferencesData;
import aaaa.room.daos.children.ChildPreferenceDao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * DAO over the child_preferences table. Every write runs in its own transaction on the given
 * database, and reads return new lists built from a cursor.
 */
public final class ChildPreferenceDaoImpl implements ChildPreferenceDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ChildPreferencesData> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<ChildPreferencesData> updateAdapter2;
    private final SharedSQLiteStatement deleteSpecificSQLiteStatement;
    private final SharedSQLiteStatement deleteAllSQLiteStatement;

    public ChildPreferenceDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<ChildPreferencesData>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif(?, 0) inserts a record id of 0 as NULL, not 0. OR ABORT makes a
                // constraint conflict fail this statement and throw.
                return "INSERT OR ABORT INTO `child_preferences` (`id`,`child_id`,`name`,`status`,`value`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, ChildPreferencesData childPreferencesData) {
                // Bind positions follow the column list in the query. The record id is primitive
                // and always bound; the other fields bind NULL when absent.
                supportSQLiteStatement.bindLong(1, childPreferencesData.getId());
                if (childPreferencesData.getChildId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, childPreferencesData.getChildId());
                }
                if (childPreferencesData.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, childPreferencesData.getName());
                }
                if (childPreferencesData.getStatus() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, childPreferencesData.getStatus());
                }
                if (childPreferencesData.getValue() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, childPreferencesData.getValue());
                }
            }
        };
        this.updateAdapter2 = new EntityDeletionOrUpdateAdapter<ChildPreferencesData>(roomDatabase) {
            @Override
            public String createQuery() {
                // The id appears in both SET and WHERE. Both are bound to the same record id, so
                // the row keeps its id, and nothing changes if no row has it.
                return "UPDATE OR ABORT `child_preferences` SET `id` = ?,`child_id` = ?,`name` = ?,`status` = ?,`value` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, ChildPreferencesData childPreferencesData) {
                supportSQLiteStatement.bindLong(1, childPreferencesData.getId());
                if (childPreferencesData.getChildId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, childPreferencesData.getChildId());
                }
                if (childPreferencesData.getName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, childPreferencesData.getName());
                }
                if (childPreferencesData.getStatus() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindLong(4, childPreferencesData.getStatus());
                }
                if (childPreferencesData.getValue() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, childPreferencesData.getValue());
                }
                // Position 6 is the WHERE id, not a column value.
                supportSQLiteStatement.bindLong(6, childPreferencesData.getId());
            }
        };
        this.deleteSpecificSQLiteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // A NULL comparison never matches, so a null name deletes nothing.
                return "DELETE FROM child_preferences WHERE name=? AND child_id = ?";
            }
        };
        this.deleteAllSQLiteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM child_preferences";
            }
        };
    }

    /**
     * Takes a single entity. If the insert throws, endTransaction runs without
     * setTransactionSuccessful and the transaction rolls back.
     */
    @Override
    public void insertAll(ChildPreferencesData childPreferencesData) {
        // Room throws here if the thread is inside a suspending transaction, before any work
        // starts.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(childPreferencesData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(ChildPreferencesData childPreferencesData) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter2.handle(childPreferencesData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs the same INSERT as insertAll, not the UPDATE. It always adds a row, and a conflicting
     * row makes it throw.
     */
    @Override
    public void updateSettingFeatures(ChildPreferencesData childPreferencesData) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(childPreferencesData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteSpecficFeatureSettings(int i, String str) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is bound before the transaction and released in finally, so it can
        // be reused even after a failure.
        SupportSQLiteStatement acquire = this.deleteSpecificSQLiteStatement.acquire();
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // The name goes to position 1 and the child id to position 2, the reverse of the argument
        // order.
        acquire.bindLong(2, i);
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteSpecificSQLiteStatement.release(acquire);
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteAllSQLiteStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllSQLiteStatement.release(acquire);
        }
    }

    @Override
    public List<ChildPreferencesData> getChildPreferencesData(int i) {
        // The 1 is the number of bind arguments and must match the placeholders.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM child_preferences WHERE child_id = ?", 1);
        acquire.bindLong(1, i);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "child_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "value");
            // Pre-sized to the cursor's row count. An empty result returns an empty list, never
            // null.
            ArrayList<ChildPreferencesData> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // The id is read without a null check. The nullable columns map SQL NULL to null.
                int i2 = query.getInt(columnIndexOrThrow);
                Integer valueOf = query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2));
                String str = null;
                String string = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                Integer valueOf2 = query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4));
                if (!query.isNull(columnIndexOrThrow5)) {
                    str = query.getString(columnIndexOrThrow5);
                }
                arrayList.add(new ChildPreferencesData(i2, valueOf, string, valueOf2, str));
            }
            return arrayList;
        } finally {
            // The cursor is closed and the query released even if reading a row throws.
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<ChildPreferencesData> getAllData() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM child_preferences", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "child_id");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "value");
            ArrayList<ChildPreferencesData> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                int i = query.getInt(columnIndexOrThrow);
                Integer valueOf = query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2));
                String str = null;
                String string = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                Integer valueOf2 = query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4));
                if (!query.isNull(columnIndexOrThrow5)) {
                    str = query.getString(columnIndexOrThrow5);
                }
                arrayList.add(new ChildPreferencesData(i, valueOf, string, valueOf2, str));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public int getDataCount() {
        // COUNT always yields one row. The moveToFirst guard keeps the result at 0 if no row is
        // read.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM child_preferences", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int i = 0;
            if (query.moveToFirst()) {
                i = query.getInt(0);
            }
            return i;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Returns an immutable empty list, so callers must not add to it.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }
}
