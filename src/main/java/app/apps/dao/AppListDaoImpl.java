package app.apps.dao;

import aaaa.room.daos.AppListRebornReportsDao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import seldaLin.models.AppListRebornReportsModel;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

/**
 * Data access for the child_apps_list table. Writers bind every column by position and readers map
 * every row back into AppListRebornReportsModel. The 36 columns appear in the same order in five
 * places: the insert column list, the update SET list, the bindings, the cursor lookups and the
 * model constructor call. A column added or moved must change all of them together.
 */
public final class AppListDaoImpl implements AppListRebornReportsDao {
    /**
     * The database that every adapter and statement below is built against; it is fixed for the
     * life of this object.
     */
    private final RoomDatabase database;

    /**
     * Writes whole rows through the INSERT OR REPLACE text in its createQuery().
     */
    private final EntityInsertionAdapter < AppListRebornReportsModel > insertAdapter;

    /**
     * Rewrites whole rows, matched by id.
     */
    private final EntityDeletionOrUpdateAdapter < AppListRebornReportsModel > updateAdapter;

    /**
     * Shared statements, each built once in the constructor with one fixed SQL text and reused by
     * every call.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    private final SharedSQLiteStatement updateAppLimitStatement;

    private final SharedSQLiteStatement updateListItemStatement;

    private final SharedSQLiteStatement updateBlockStatusStatement;

    private final SharedSQLiteStatement updateMonitorStatement;

    /**
     * Only SQL text and binding rules are set here. DBUtil with IN lists, or with per-call
     * arguments, are built inside their own methods, because their placeholder count or bindings
     * change per call.
     */
    public AppListDaoImpl(RoomDatabase __db) {
        database = __db;
        insertAdapter = new EntityInsertionAdapter < AppListRebornReportsModel > (__db) {
            @Override
            public String createQuery() {
                // OR REPLACE: when this row conflicts with an existing one on a unique key, SQLite
                // deletes the old row and writes this one in full. Any field left null on the
                // model is therefore stored as NULL, not kept from the old row.
                return "INSERT OR REPLACE INTO `child_apps_list` (`id`,`installedapp_id`,`app_name`,`app_package_name`,`size`,`is_blacklisted`,`app_category`,`child_id`,`super_user_id`,`in_daily_limit`,`app_limit`,`app_icon`,`uninstalled`,`monday`,`monday_remaining_limit`,`tuesday`,`tuesday_remaining_limit`,`wednesday`,`wednesday_remaining_limit`,`thursday`,`thursday_remaining_limit`,`friday`,`friday_remaining_limit`,`saturday`,`saturday_remaining_limit`,`sunday`,`sunday_remaining_limit`,`date_created`,`date_modified`,`deleted`,`category_count`,`apps_time`,`created_at`,`updated_at`,`is_selected`,`is_monitor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    AppListRebornReportsModel entity) {
                // Placeholders are numbered from 1 in the order of the column list above, so
                // position n here must be column n there. A null boxed value is bound as SQL NULL;
                // passing it straight to bindLong would unbox it and throw NullPointerException.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                // installedapp_id is the key that the limit and block updates below match on,
                // together with child_id.
                if (entity.getInstalledapp_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getInstalledapp_id());
                }
                if (entity.getApp_name() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getApp_name());
                }
                if (entity.getApp_package_name() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getApp_package_name());
                }
                if (entity.getSize() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSize());
                }
                // is_blacklisted is the flag that updateAppListBlockStatus, updateAppListItem and
                // updateAppListStatus overwrite.
                if (entity.is_blacklisted() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.is_blacklisted());
                }
                if (entity.getApp_category() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getApp_category());
                }
                if (entity.getChild_id() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getChild_id());
                }
                if (entity.getSuper_user_id() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getSuper_user_id());
                }
                // in_daily_limit is the flag that updateAppListDailyAppLimitStatus sets and
                // getLimitedAppList filters on.
                if (entity.getIn_daily_limit() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getIn_daily_limit());
                }
                // app_limit is read in three ways. getAllLimitedAppsOfChild keeps rows where it is
                // 0, and getAllLimitedAppList and getAllNonLimitedAppList compare it to a value
                // the caller passes.
                if (entity.getApp_limit() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getApp_limit());
                }
                if (entity.getApp_icon() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getApp_icon());
                }
                if (entity.getUninstalled() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getUninstalled());
                }
                // Positions 14 to 27 run day by day from Monday to Sunday, each day followed by
                // its remaining limit. Monday takes 14 and 15, Tuesday 16 and 17, and so on up to
                // Sunday at 26 and 27.
                if (entity.getMonday() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getMonday());
                }
                if (entity.getMonday_remaining_limit() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.getMonday_remaining_limit());
                }
                if (entity.getTuesday() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, entity.getTuesday());
                }
                if (entity.getTuesday_remaining_limit() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, entity.getTuesday_remaining_limit());
                }
                if (entity.getWednesday() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, entity.getWednesday());
                }
                if (entity.getWednesday_remaining_limit() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, entity.getWednesday_remaining_limit());
                }
                if (entity.getThursday() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, entity.getThursday());
                }
                if (entity.getThursday_remaining_limit() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, entity.getThursday_remaining_limit());
                }
                if (entity.getFriday() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, entity.getFriday());
                }
                if (entity.getFriday_remaining_limit() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, entity.getFriday_remaining_limit());
                }
                if (entity.getSaturday() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, entity.getSaturday());
                }
                if (entity.getSaturday_remaining_limit() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, entity.getSaturday_remaining_limit());
                }
                if (entity.getSunday() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, entity.getSunday());
                }
                if (entity.getSunday_remaining_limit() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, entity.getSunday_remaining_limit());
                }
                // date_created and date_modified are bound as longs. created_at and updated_at
                // further down are bound as strings, and the date filters and orderings below all
                // use created_at.
                if (entity.getDate_created() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, entity.getDate_created());
                }
                if (entity.getDate_modified() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, entity.getDate_modified());
                }
                if (entity.getDeleted() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, entity.getDeleted());
                }
                if (entity.getCategory_count() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, entity.getCategory_count());
                }
                // Positions 32 to 34 are the text columns apps_time, created_at and updated_at.
                if (entity.getApps_time() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, entity.getApps_time());
                }
                if (entity.getCreated_at() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, entity.getCreated_at());
                }
                if (entity.getUpdated_at() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, entity.getUpdated_at());
                }
                if (entity.is_selected() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindLong(35, entity.is_selected());
                }
                // 36 is the last column, and the VALUES list has exactly 36 placeholders. A column
                // added to the list needs one more ? there and one more binding here.
                if (entity.is_monitor() == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindLong(36, entity.is_monitor());
                }
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter < AppListRebornReportsModel > (__db) {
            @Override
            public String createQuery() {
                // Sets all 36 columns, including id itself, on the row whose id matches. OR ABORT
                // makes a constraint failure stop this statement and undo its own changes.
                return "UPDATE OR ABORT `child_apps_list` SET `id` = ?,`installedapp_id` = ?,`app_name` = ?,`app_package_name` = ?,`size` = ?,`is_blacklisted` = ?,`app_category` = ?,`child_id` = ?,`super_user_id` = ?,`in_daily_limit` = ?,`app_limit` = ?,`app_icon` = ?,`uninstalled` = ?,`monday` = ?,`monday_remaining_limit` = ?,`tuesday` = ?,`tuesday_remaining_limit` = ?,`wednesday` = ?,`wednesday_remaining_limit` = ?,`thursday` = ?,`thursday_remaining_limit` = ?,`friday` = ?,`friday_remaining_limit` = ?,`saturday` = ?,`saturday_remaining_limit` = ?,`sunday` = ?,`sunday_remaining_limit` = ?,`date_created` = ?,`date_modified` = ?,`deleted` = ?,`category_count` = ?,`apps_time` = ?,`created_at` = ?,`updated_at` = ?,`is_selected` = ?,`is_monitor` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement,
                    AppListRebornReportsModel entity) {
                // Positions 1 to 36 follow the SET list, in the same order as the insert above.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                if (entity.getInstalledapp_id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getInstalledapp_id());
                }
                if (entity.getApp_name() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getApp_name());
                }
                if (entity.getApp_package_name() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getApp_package_name());
                }
                if (entity.getSize() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getSize());
                }
                if (entity.is_blacklisted() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.is_blacklisted());
                }
                if (entity.getApp_category() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getApp_category());
                }
                if (entity.getChild_id() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getChild_id());
                }
                if (entity.getSuper_user_id() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getSuper_user_id());
                }
                if (entity.getIn_daily_limit() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getIn_daily_limit());
                }
                if (entity.getApp_limit() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getApp_limit());
                }
                if (entity.getApp_icon() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getApp_icon());
                }
                if (entity.getUninstalled() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, entity.getUninstalled());
                }
                if (entity.getMonday() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getMonday());
                }
                if (entity.getMonday_remaining_limit() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.getMonday_remaining_limit());
                }
                if (entity.getTuesday() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, entity.getTuesday());
                }
                if (entity.getTuesday_remaining_limit() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, entity.getTuesday_remaining_limit());
                }
                if (entity.getWednesday() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, entity.getWednesday());
                }
                if (entity.getWednesday_remaining_limit() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, entity.getWednesday_remaining_limit());
                }
                if (entity.getThursday() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, entity.getThursday());
                }
                if (entity.getThursday_remaining_limit() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, entity.getThursday_remaining_limit());
                }
                if (entity.getFriday() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, entity.getFriday());
                }
                if (entity.getFriday_remaining_limit() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, entity.getFriday_remaining_limit());
                }
                if (entity.getSaturday() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, entity.getSaturday());
                }
                if (entity.getSaturday_remaining_limit() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, entity.getSaturday_remaining_limit());
                }
                if (entity.getSunday() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, entity.getSunday());
                }
                if (entity.getSunday_remaining_limit() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, entity.getSunday_remaining_limit());
                }
                if (entity.getDate_created() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, entity.getDate_created());
                }
                if (entity.getDate_modified() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, entity.getDate_modified());
                }
                if (entity.getDeleted() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, entity.getDeleted());
                }
                if (entity.getCategory_count() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, entity.getCategory_count());
                }
                if (entity.getApps_time() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, entity.getApps_time());
                }
                if (entity.getCreated_at() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, entity.getCreated_at());
                }
                if (entity.getUpdated_at() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, entity.getUpdated_at());
                }
                if (entity.is_selected() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindLong(35, entity.is_selected());
                }
                if (entity.is_monitor() == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindLong(36, entity.is_monitor());
                }
                // Position 37 is the WHERE id. A null id binds NULL, and id = NULL is never true,
                // so no row changes; update() returns void and gives no sign of this.
                if (entity.getId() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindLong(37, entity.getId());
                }
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so this removes the rows of every child, not just one.
                final String _query = "DELETE FROM child_apps_list";
                return _query;
            }
        };
        updateAppLimitStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Three placeholders: the limit, the installed app id and the child id. Both keys
                // must match, so rows of other children with the same installed app id are left
                // alone.
                final String _query = "UPDATE child_apps_list set app_limit = ? where installedapp_id = ? AND child_id = ? ";
                return _query;
            }
        };
        updateListItemStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches by installedapp_id. The statement below sets the same column but matches
                // by package name.
                final String _query = "UPDATE child_apps_list set is_blacklisted = ? where installedapp_id = ? AND child_id = ? ";
                return _query;
            }
        };
        updateBlockStatusStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same column as the statement above, keyed by app_package_name instead of
                // installedapp_id.
                final String _query = "UPDATE child_apps_list set is_blacklisted = ? where app_package_name = ? AND child_id = ? ";
                return _query;
            }
        };
        updateMonitorStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Keyed by package name and child, like the block statement above; only is_monitor
                // changes.
                final String _query = "UPDATE child_apps_list set is_monitor = ? where app_package_name = ? AND child_id = ? ";
                return _query;
            }
        };
    }

    /**
     * Empty because every field maps straight to an Integer or String binding, so no type
     * converters are involved.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * assertNotSuspendingTransaction() runs before beginTransaction(). setTransactionSuccessful() is reached only when the adapter call returns normally, while endTransaction()
     * runs on every path. An exception from the write therefore skips setTransactionSuccessful() but still reaches endTransaction().
     */
    @Override
    public void insert(AppListRebornReportsModel appsTableModel) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(appsTableModel);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Same bracket as insert. The model's id picks the row; see the WHERE binding at position 37
     * in updateAdapter.
     */
    @Override
    public void update(AppListRebornReportsModel appsTableModel) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(appsTableModel);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The whole list goes through one adapter call inside a single beginTransaction()/endTransaction() bracket. If any element
     * throws, setTransactionSuccessful() is skipped for all of them. An empty list still runs the bracket.
     */
    @Override
    public void insertAll(List<AppListRebornReportsModel> appsTableModel) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(appsTableModel);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is taken before beginTransaction() and passed to release() last in the finally, after endTransaction(),
        // whether or not the delete threw.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    /**
     * Sets in_daily_limit for every listed package of one child in a single statement. The SQL is
     * rebuilt per call because the IN list needs one placeholder per package.
     */
    @Override
    public void updateAppListDailyAppLimitStatus(int isLimited,
            List<String> packageName, final int child_id) {
        database.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE child_apps_list set in_daily_limit = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" where app_package_name IN(");
        // A null list throws NullPointerException at size(), after assertNotSuspendingTransaction() but before any statement
        // exists.
        final int _inputSize = packageName.size();
        // Whatever this writes goes between "IN(" and ")". Its count must equal the number of
        // items the loop below binds, or the placeholder numbering shifts.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND child_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        // Worked example with three packages: isLimited binds at 1, the packages at 2, 3 and 4,
        // and child_id at 2 + 3 = 5.
        _stmt.bindLong(_argIndex, isLimited);
        _argIndex = 2;
        for (String _item : packageName) {
            // A null entry is bound as NULL. app_package_name IN (NULL) is never true, so that
            // entry matches no row, while the other entries still apply.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // This is recomputed from the list size rather than taken from the loop counter. Both give
        // the same index, which is 2 for an empty list.
        _argIndex = 2 + _inputSize;
        _stmt.bindLong(_argIndex, child_id);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateAppListBlockStatus(int isBlocked, final String app_package_name,
            final int child_id) {
        // Sets is_blacklisted for one package of one child. A null package binds NULL and matches
        // nothing, since = NULL is never true.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateBlockStatusStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isBlocked);
        _argIndex = 2;
        if (app_package_name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, app_package_name);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, child_id);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateBlockStatusStatement.release(_stmt);
        }
    }

    @Override
    public LiveData < List < AppListRebornReportsModel >> getAllInstallAppsOfChild(
            final String childId) {
        // Rows are ordered by created_at compared as text, in descending order. The result is
        // chronological only if every created_at string uses the same sortable layout.
        final String _sql = "SELECT * FROM child_apps_list WHERE child_id = ? ORDER BY created_at DESC";
        // The argument count 1 must equal the number of ? in _sql.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // childId arrives as a String here. A null childId binds NULL, and child_id = NULL is
        // never true, so the list is then always empty.
        if (childId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, childId);
        }
        // The statement is bound once, here, and captured by the Callable. Nothing rebinds it, so
        // every call() reuses these same arguments.
        return database.getInvalidationTracker().createLiveData(new String[]{"child_apps_list"}, false, new Callable<List<AppListRebornReportsModel>>() {
            @Override
            public List<AppListRebornReportsModel> call() throws Exception {
                // A cursor is opened per call() and closed in the finally below, so no cursor
                // stays open even when mapping a row throws.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indexes are looked up by name once per call(), before the row loop, so the
                    // loop itself does no name lookups.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInstalledappId = CursorUtil.getColumnIndexOrThrow(_cursor, "installedapp_id");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package_name");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blacklisted");
                    final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
                    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
                    final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
                    final int _cursorIndexOfInDailyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "in_daily_limit");
                    final int _cursorIndexOfAppLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "app_limit");
                    final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
                    final int _cursorIndexOfUninstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "uninstalled");
                    final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
                    final int _cursorIndexOfMondayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "monday_remaining_limit");
                    final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
                    final int _cursorIndexOfTuesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday_remaining_limit");
                    final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
                    final int _cursorIndexOfWednesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday_remaining_limit");
                    final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
                    final int _cursorIndexOfThursdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday_remaining_limit");
                    final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
                    final int _cursorIndexOfFridayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "friday_remaining_limit");
                    final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
                    final int _cursorIndexOfSaturdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday_remaining_limit");
                    final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
                    final int _cursorIndexOfSundayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday_remaining_limit");
                    final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
                    final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "category_count");
                    final int _cursorIndexOfAppsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "apps_time");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
                    final int _cursorIndexOfIsMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_monitor");
                    // getCount() only sizes the list up front; rows are added one per
                    // moveToNext().
                    final List<AppListRebornReportsModel> _result = new ArrayList<AppListRebornReportsModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AppListRebornReportsModel _item;
                        final Integer _tmpId;
                        // getInt returns a primitive int and can never give null. isNull is
                        // therefore checked first, so that a NULL column stays distinct from 0 in
                        // every Integer field.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final Integer _tmpInstalledapp_id;
                        if (_cursor.isNull(_cursorIndexOfInstalledappId)) {
                            _tmpInstalledapp_id = null;
                        } else {
                            _tmpInstalledapp_id = _cursor.getInt(_cursorIndexOfInstalledappId);
                        }
                        final String _tmpApp_name;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpApp_name = null;
                        } else {
                            _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final String _tmpApp_package_name;
                        if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
                            _tmpApp_package_name = null;
                        } else {
                            _tmpApp_package_name = _cursor.getString(_cursorIndexOfAppPackageName);
                        }
                        final String _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        }
                        final Integer _tmpIs_blacklisted;
                        if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
                            _tmpIs_blacklisted = null;
                        } else {
                            _tmpIs_blacklisted = _cursor.getInt(_cursorIndexOfIsBlacklisted);
                        }
                        final String _tmpApp_category;
                        if (_cursor.isNull(_cursorIndexOfAppCategory)) {
                            _tmpApp_category = null;
                        } else {
                            _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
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
                        final Integer _tmpIn_daily_limit;
                        if (_cursor.isNull(_cursorIndexOfInDailyLimit)) {
                            _tmpIn_daily_limit = null;
                        } else {
                            _tmpIn_daily_limit = _cursor.getInt(_cursorIndexOfInDailyLimit);
                        }
                        final Integer _tmpApp_limit;
                        if (_cursor.isNull(_cursorIndexOfAppLimit)) {
                            _tmpApp_limit = null;
                        } else {
                            _tmpApp_limit = _cursor.getInt(_cursorIndexOfAppLimit);
                        }
                        final String _tmpApp_icon;
                        if (_cursor.isNull(_cursorIndexOfAppIcon)) {
                            _tmpApp_icon = null;
                        } else {
                            _tmpApp_icon = _cursor.getString(_cursorIndexOfAppIcon);
                        }
                        final Integer _tmpUninstalled;
                        if (_cursor.isNull(_cursorIndexOfUninstalled)) {
                            _tmpUninstalled = null;
                        } else {
                            _tmpUninstalled = _cursor.getInt(_cursorIndexOfUninstalled);
                        }
                        final Integer _tmpMonday;
                        if (_cursor.isNull(_cursorIndexOfMonday)) {
                            _tmpMonday = null;
                        } else {
                            _tmpMonday = _cursor.getInt(_cursorIndexOfMonday);
                        }
                        final Integer _tmpMonday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfMondayRemainingLimit)) {
                            _tmpMonday_remaining_limit = null;
                        } else {
                            _tmpMonday_remaining_limit = _cursor.getInt(_cursorIndexOfMondayRemainingLimit);
                        }
                        final Integer _tmpTuesday;
                        if (_cursor.isNull(_cursorIndexOfTuesday)) {
                            _tmpTuesday = null;
                        } else {
                            _tmpTuesday = _cursor.getInt(_cursorIndexOfTuesday);
                        }
                        final Integer _tmpTuesday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfTuesdayRemainingLimit)) {
                            _tmpTuesday_remaining_limit = null;
                        } else {
                            _tmpTuesday_remaining_limit = _cursor.getInt(_cursorIndexOfTuesdayRemainingLimit);
                        }
                        final Integer _tmpWednesday;
                        if (_cursor.isNull(_cursorIndexOfWednesday)) {
                            _tmpWednesday = null;
                        } else {
                            _tmpWednesday = _cursor.getInt(_cursorIndexOfWednesday);
                        }
                        final Integer _tmpWednesday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfWednesdayRemainingLimit)) {
                            _tmpWednesday_remaining_limit = null;
                        } else {
                            _tmpWednesday_remaining_limit = _cursor.getInt(_cursorIndexOfWednesdayRemainingLimit);
                        }
                        final Integer _tmpThursday;
                        if (_cursor.isNull(_cursorIndexOfThursday)) {
                            _tmpThursday = null;
                        } else {
                            _tmpThursday = _cursor.getInt(_cursorIndexOfThursday);
                        }
                        final Integer _tmpThursday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfThursdayRemainingLimit)) {
                            _tmpThursday_remaining_limit = null;
                        } else {
                            _tmpThursday_remaining_limit = _cursor.getInt(_cursorIndexOfThursdayRemainingLimit);
                        }
                        final Integer _tmpFriday;
                        if (_cursor.isNull(_cursorIndexOfFriday)) {
                            _tmpFriday = null;
                        } else {
                            _tmpFriday = _cursor.getInt(_cursorIndexOfFriday);
                        }
                        final Integer _tmpFriday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfFridayRemainingLimit)) {
                            _tmpFriday_remaining_limit = null;
                        } else {
                            _tmpFriday_remaining_limit = _cursor.getInt(_cursorIndexOfFridayRemainingLimit);
                        }
                        final Integer _tmpSaturday;
                        if (_cursor.isNull(_cursorIndexOfSaturday)) {
                            _tmpSaturday = null;
                        } else {
                            _tmpSaturday = _cursor.getInt(_cursorIndexOfSaturday);
                        }
                        final Integer _tmpSaturday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfSaturdayRemainingLimit)) {
                            _tmpSaturday_remaining_limit = null;
                        } else {
                            _tmpSaturday_remaining_limit = _cursor.getInt(_cursorIndexOfSaturdayRemainingLimit);
                        }
                        final Integer _tmpSunday;
                        if (_cursor.isNull(_cursorIndexOfSunday)) {
                            _tmpSunday = null;
                        } else {
                            _tmpSunday = _cursor.getInt(_cursorIndexOfSunday);
                        }
                        final Integer _tmpSunday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfSundayRemainingLimit)) {
                            _tmpSunday_remaining_limit = null;
                        } else {
                            _tmpSunday_remaining_limit = _cursor.getInt(_cursorIndexOfSundayRemainingLimit);
                        }
                        final Integer _tmpDate_created;
                        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                            _tmpDate_created = null;
                        } else {
                            _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
                        }
                        final Integer _tmpDate_modified;
                        if (_cursor.isNull(_cursorIndexOfDateModified)) {
                            _tmpDate_modified = null;
                        } else {
                            _tmpDate_modified = _cursor.getInt(_cursorIndexOfDateModified);
                        }
                        final Integer _tmpDeleted;
                        if (_cursor.isNull(_cursorIndexOfDeleted)) {
                            _tmpDeleted = null;
                        } else {
                            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                        }
                        final Integer _tmpCategory_count;
                        if (_cursor.isNull(_cursorIndexOfCategoryCount)) {
                            _tmpCategory_count = null;
                        } else {
                            _tmpCategory_count = _cursor.getInt(_cursorIndexOfCategoryCount);
                        }
                        final String _tmpApps_time;
                        if (_cursor.isNull(_cursorIndexOfAppsTime)) {
                            _tmpApps_time = null;
                        } else {
                            _tmpApps_time = _cursor.getString(_cursorIndexOfAppsTime);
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
                        final Integer _tmpIs_selected;
                        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
                            _tmpIs_selected = null;
                        } else {
                            _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
                        }
                        final Integer _tmpIs_monitor;
                        if (_cursor.isNull(_cursorIndexOfIsMonitor)) {
                            _tmpIs_monitor = null;
                        } else {
                            _tmpIs_monitor = _cursor.getInt(_cursorIndexOfIsMonitor);
                        }
                        // All 36 values are passed by position. Swapping two Integer fields, or
                        // two String fields, still compiles, so this order must be checked against
                        // the model's constructor by hand.
                        _item = new AppListRebornReportsModel(_tmpId,_tmpInstalledapp_id,_tmpApp_name,_tmpApp_package_name,_tmpSize,_tmpIs_blacklisted,_tmpApp_category,_tmpChild_id,_tmpSuper_user_id,_tmpIn_daily_limit,_tmpApp_limit,_tmpApp_icon,_tmpUninstalled,_tmpMonday,_tmpMonday_remaining_limit,_tmpTuesday,_tmpTuesday_remaining_limit,_tmpWednesday,_tmpWednesday_remaining_limit,_tmpThursday,_tmpThursday_remaining_limit,_tmpFriday,_tmpFriday_remaining_limit,_tmpSaturday,_tmpSaturday_remaining_limit,_tmpSunday,_tmpSunday_remaining_limit,_tmpDate_created,_tmpDate_modified,_tmpDeleted,_tmpCategory_count,_tmpApps_time,_tmpCreated_at,_tmpUpdated_at,_tmpIs_selected,_tmpIs_monitor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement is released only when the Callable itself is finalized, not after
                // call(), because each call() reuses it.
                _statement.release();
            }
        });
    }

    @Override
    public LiveData < List < AppListRebornReportsModel >> getAll() {
        // Returns every child's rows in no stated order; SQLite guarantees no order without ORDER
        // BY.
        final String _sql = "SELECT * FROM child_apps_list";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return database.getInvalidationTracker().createLiveData(new String[]{"child_apps_list"}, false, new Callable<List<AppListRebornReportsModel>>() {
            @Override
            public List<AppListRebornReportsModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInstalledappId = CursorUtil.getColumnIndexOrThrow(_cursor, "installedapp_id");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package_name");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blacklisted");
                    final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
                    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
                    final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
                    final int _cursorIndexOfInDailyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "in_daily_limit");
                    final int _cursorIndexOfAppLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "app_limit");
                    final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
                    final int _cursorIndexOfUninstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "uninstalled");
                    final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
                    final int _cursorIndexOfMondayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "monday_remaining_limit");
                    final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
                    final int _cursorIndexOfTuesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday_remaining_limit");
                    final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
                    final int _cursorIndexOfWednesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday_remaining_limit");
                    final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
                    final int _cursorIndexOfThursdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday_remaining_limit");
                    final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
                    final int _cursorIndexOfFridayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "friday_remaining_limit");
                    final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
                    final int _cursorIndexOfSaturdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday_remaining_limit");
                    final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
                    final int _cursorIndexOfSundayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday_remaining_limit");
                    final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
                    final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "category_count");
                    final int _cursorIndexOfAppsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "apps_time");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
                    final int _cursorIndexOfIsMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_monitor");
                    final List<AppListRebornReportsModel> _result = new ArrayList<AppListRebornReportsModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AppListRebornReportsModel _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final Integer _tmpInstalledapp_id;
                        if (_cursor.isNull(_cursorIndexOfInstalledappId)) {
                            _tmpInstalledapp_id = null;
                        } else {
                            _tmpInstalledapp_id = _cursor.getInt(_cursorIndexOfInstalledappId);
                        }
                        final String _tmpApp_name;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpApp_name = null;
                        } else {
                            _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final String _tmpApp_package_name;
                        if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
                            _tmpApp_package_name = null;
                        } else {
                            _tmpApp_package_name = _cursor.getString(_cursorIndexOfAppPackageName);
                        }
                        final String _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        }
                        final Integer _tmpIs_blacklisted;
                        if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
                            _tmpIs_blacklisted = null;
                        } else {
                            _tmpIs_blacklisted = _cursor.getInt(_cursorIndexOfIsBlacklisted);
                        }
                        final String _tmpApp_category;
                        if (_cursor.isNull(_cursorIndexOfAppCategory)) {
                            _tmpApp_category = null;
                        } else {
                            _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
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
                        final Integer _tmpIn_daily_limit;
                        if (_cursor.isNull(_cursorIndexOfInDailyLimit)) {
                            _tmpIn_daily_limit = null;
                        } else {
                            _tmpIn_daily_limit = _cursor.getInt(_cursorIndexOfInDailyLimit);
                        }
                        final Integer _tmpApp_limit;
                        if (_cursor.isNull(_cursorIndexOfAppLimit)) {
                            _tmpApp_limit = null;
                        } else {
                            _tmpApp_limit = _cursor.getInt(_cursorIndexOfAppLimit);
                        }
                        final String _tmpApp_icon;
                        if (_cursor.isNull(_cursorIndexOfAppIcon)) {
                            _tmpApp_icon = null;
                        } else {
                            _tmpApp_icon = _cursor.getString(_cursorIndexOfAppIcon);
                        }
                        final Integer _tmpUninstalled;
                        if (_cursor.isNull(_cursorIndexOfUninstalled)) {
                            _tmpUninstalled = null;
                        } else {
                            _tmpUninstalled = _cursor.getInt(_cursorIndexOfUninstalled);
                        }
                        final Integer _tmpMonday;
                        if (_cursor.isNull(_cursorIndexOfMonday)) {
                            _tmpMonday = null;
                        } else {
                            _tmpMonday = _cursor.getInt(_cursorIndexOfMonday);
                        }
                        final Integer _tmpMonday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfMondayRemainingLimit)) {
                            _tmpMonday_remaining_limit = null;
                        } else {
                            _tmpMonday_remaining_limit = _cursor.getInt(_cursorIndexOfMondayRemainingLimit);
                        }
                        final Integer _tmpTuesday;
                        if (_cursor.isNull(_cursorIndexOfTuesday)) {
                            _tmpTuesday = null;
                        } else {
                            _tmpTuesday = _cursor.getInt(_cursorIndexOfTuesday);
                        }
                        final Integer _tmpTuesday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfTuesdayRemainingLimit)) {
                            _tmpTuesday_remaining_limit = null;
                        } else {
                            _tmpTuesday_remaining_limit = _cursor.getInt(_cursorIndexOfTuesdayRemainingLimit);
                        }
                        final Integer _tmpWednesday;
                        if (_cursor.isNull(_cursorIndexOfWednesday)) {
                            _tmpWednesday = null;
                        } else {
                            _tmpWednesday = _cursor.getInt(_cursorIndexOfWednesday);
                        }
                        final Integer _tmpWednesday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfWednesdayRemainingLimit)) {
                            _tmpWednesday_remaining_limit = null;
                        } else {
                            _tmpWednesday_remaining_limit = _cursor.getInt(_cursorIndexOfWednesdayRemainingLimit);
                        }
                        final Integer _tmpThursday;
                        if (_cursor.isNull(_cursorIndexOfThursday)) {
                            _tmpThursday = null;
                        } else {
                            _tmpThursday = _cursor.getInt(_cursorIndexOfThursday);
                        }
                        final Integer _tmpThursday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfThursdayRemainingLimit)) {
                            _tmpThursday_remaining_limit = null;
                        } else {
                            _tmpThursday_remaining_limit = _cursor.getInt(_cursorIndexOfThursdayRemainingLimit);
                        }
                        final Integer _tmpFriday;
                        if (_cursor.isNull(_cursorIndexOfFriday)) {
                            _tmpFriday = null;
                        } else {
                            _tmpFriday = _cursor.getInt(_cursorIndexOfFriday);
                        }
                        final Integer _tmpFriday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfFridayRemainingLimit)) {
                            _tmpFriday_remaining_limit = null;
                        } else {
                            _tmpFriday_remaining_limit = _cursor.getInt(_cursorIndexOfFridayRemainingLimit);
                        }
                        final Integer _tmpSaturday;
                        if (_cursor.isNull(_cursorIndexOfSaturday)) {
                            _tmpSaturday = null;
                        } else {
                            _tmpSaturday = _cursor.getInt(_cursorIndexOfSaturday);
                        }
                        final Integer _tmpSaturday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfSaturdayRemainingLimit)) {
                            _tmpSaturday_remaining_limit = null;
                        } else {
                            _tmpSaturday_remaining_limit = _cursor.getInt(_cursorIndexOfSaturdayRemainingLimit);
                        }
                        final Integer _tmpSunday;
                        if (_cursor.isNull(_cursorIndexOfSunday)) {
                            _tmpSunday = null;
                        } else {
                            _tmpSunday = _cursor.getInt(_cursorIndexOfSunday);
                        }
                        final Integer _tmpSunday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfSundayRemainingLimit)) {
                            _tmpSunday_remaining_limit = null;
                        } else {
                            _tmpSunday_remaining_limit = _cursor.getInt(_cursorIndexOfSundayRemainingLimit);
                        }
                        final Integer _tmpDate_created;
                        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                            _tmpDate_created = null;
                        } else {
                            _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
                        }
                        final Integer _tmpDate_modified;
                        if (_cursor.isNull(_cursorIndexOfDateModified)) {
                            _tmpDate_modified = null;
                        } else {
                            _tmpDate_modified = _cursor.getInt(_cursorIndexOfDateModified);
                        }
                        final Integer _tmpDeleted;
                        if (_cursor.isNull(_cursorIndexOfDeleted)) {
                            _tmpDeleted = null;
                        } else {
                            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                        }
                        final Integer _tmpCategory_count;
                        if (_cursor.isNull(_cursorIndexOfCategoryCount)) {
                            _tmpCategory_count = null;
                        } else {
                            _tmpCategory_count = _cursor.getInt(_cursorIndexOfCategoryCount);
                        }
                        final String _tmpApps_time;
                        if (_cursor.isNull(_cursorIndexOfAppsTime)) {
                            _tmpApps_time = null;
                        } else {
                            _tmpApps_time = _cursor.getString(_cursorIndexOfAppsTime);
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
                        final Integer _tmpIs_selected;
                        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
                            _tmpIs_selected = null;
                        } else {
                            _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
                        }
                        final Integer _tmpIs_monitor;
                        if (_cursor.isNull(_cursorIndexOfIsMonitor)) {
                            _tmpIs_monitor = null;
                        } else {
                            _tmpIs_monitor = _cursor.getInt(_cursorIndexOfIsMonitor);
                        }
                        _item = new AppListRebornReportsModel(_tmpId,_tmpInstalledapp_id,_tmpApp_name,_tmpApp_package_name,_tmpSize,_tmpIs_blacklisted,_tmpApp_category,_tmpChild_id,_tmpSuper_user_id,_tmpIn_daily_limit,_tmpApp_limit,_tmpApp_icon,_tmpUninstalled,_tmpMonday,_tmpMonday_remaining_limit,_tmpTuesday,_tmpTuesday_remaining_limit,_tmpWednesday,_tmpWednesday_remaining_limit,_tmpThursday,_tmpThursday_remaining_limit,_tmpFriday,_tmpFriday_remaining_limit,_tmpSaturday,_tmpSaturday_remaining_limit,_tmpSunday,_tmpSunday_remaining_limit,_tmpDate_created,_tmpDate_modified,_tmpDeleted,_tmpCategory_count,_tmpApps_time,_tmpCreated_at,_tmpUpdated_at,_tmpIs_selected,_tmpIs_monitor);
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
    public LiveData < List < AppListRebornReportsModel >> getCategoryAppList(final String childId,
            final String categoryName) {
        // Ordered by id, highest first, rather than by created_at like most other lists here.
        final String _sql = "SELECT * from child_apps_list where app_category = ? AND child_id = ? order by id desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Binding follows the SQL, not the parameter list. categoryName goes to 1 and childId to
        // 2, even though the method takes childId first.
        int _argIndex = 1;
        // A null category binds NULL, and app_category = NULL never matches, so apps without a
        // category are never returned by this query.
        if (categoryName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryName);
        }
        _argIndex = 2;
        if (childId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, childId);
        }
        return database.getInvalidationTracker().createLiveData(new String[]{"child_apps_list"}, false, new Callable<List<AppListRebornReportsModel>>() {
            @Override
            public List<AppListRebornReportsModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInstalledappId = CursorUtil.getColumnIndexOrThrow(_cursor, "installedapp_id");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package_name");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blacklisted");
                    final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
                    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
                    final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
                    final int _cursorIndexOfInDailyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "in_daily_limit");
                    final int _cursorIndexOfAppLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "app_limit");
                    final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
                    final int _cursorIndexOfUninstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "uninstalled");
                    final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
                    final int _cursorIndexOfMondayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "monday_remaining_limit");
                    final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
                    final int _cursorIndexOfTuesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday_remaining_limit");
                    final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
                    final int _cursorIndexOfWednesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday_remaining_limit");
                    final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
                    final int _cursorIndexOfThursdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday_remaining_limit");
                    final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
                    final int _cursorIndexOfFridayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "friday_remaining_limit");
                    final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
                    final int _cursorIndexOfSaturdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday_remaining_limit");
                    final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
                    final int _cursorIndexOfSundayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday_remaining_limit");
                    final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
                    final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "category_count");
                    final int _cursorIndexOfAppsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "apps_time");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
                    final int _cursorIndexOfIsMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_monitor");
                    final List<AppListRebornReportsModel> _result = new ArrayList<AppListRebornReportsModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AppListRebornReportsModel _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final Integer _tmpInstalledapp_id;
                        if (_cursor.isNull(_cursorIndexOfInstalledappId)) {
                            _tmpInstalledapp_id = null;
                        } else {
                            _tmpInstalledapp_id = _cursor.getInt(_cursorIndexOfInstalledappId);
                        }
                        final String _tmpApp_name;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpApp_name = null;
                        } else {
                            _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final String _tmpApp_package_name;
                        if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
                            _tmpApp_package_name = null;
                        } else {
                            _tmpApp_package_name = _cursor.getString(_cursorIndexOfAppPackageName);
                        }
                        final String _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        }
                        final Integer _tmpIs_blacklisted;
                        if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
                            _tmpIs_blacklisted = null;
                        } else {
                            _tmpIs_blacklisted = _cursor.getInt(_cursorIndexOfIsBlacklisted);
                        }
                        final String _tmpApp_category;
                        if (_cursor.isNull(_cursorIndexOfAppCategory)) {
                            _tmpApp_category = null;
                        } else {
                            _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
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
                        final Integer _tmpIn_daily_limit;
                        if (_cursor.isNull(_cursorIndexOfInDailyLimit)) {
                            _tmpIn_daily_limit = null;
                        } else {
                            _tmpIn_daily_limit = _cursor.getInt(_cursorIndexOfInDailyLimit);
                        }
                        final Integer _tmpApp_limit;
                        if (_cursor.isNull(_cursorIndexOfAppLimit)) {
                            _tmpApp_limit = null;
                        } else {
                            _tmpApp_limit = _cursor.getInt(_cursorIndexOfAppLimit);
                        }
                        final String _tmpApp_icon;
                        if (_cursor.isNull(_cursorIndexOfAppIcon)) {
                            _tmpApp_icon = null;
                        } else {
                            _tmpApp_icon = _cursor.getString(_cursorIndexOfAppIcon);
                        }
                        final Integer _tmpUninstalled;
                        if (_cursor.isNull(_cursorIndexOfUninstalled)) {
                            _tmpUninstalled = null;
                        } else {
                            _tmpUninstalled = _cursor.getInt(_cursorIndexOfUninstalled);
                        }
                        final Integer _tmpMonday;
                        if (_cursor.isNull(_cursorIndexOfMonday)) {
                            _tmpMonday = null;
                        } else {
                            _tmpMonday = _cursor.getInt(_cursorIndexOfMonday);
                        }
                        final Integer _tmpMonday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfMondayRemainingLimit)) {
                            _tmpMonday_remaining_limit = null;
                        } else {
                            _tmpMonday_remaining_limit = _cursor.getInt(_cursorIndexOfMondayRemainingLimit);
                        }
                        final Integer _tmpTuesday;
                        if (_cursor.isNull(_cursorIndexOfTuesday)) {
                            _tmpTuesday = null;
                        } else {
                            _tmpTuesday = _cursor.getInt(_cursorIndexOfTuesday);
                        }
                        final Integer _tmpTuesday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfTuesdayRemainingLimit)) {
                            _tmpTuesday_remaining_limit = null;
                        } else {
                            _tmpTuesday_remaining_limit = _cursor.getInt(_cursorIndexOfTuesdayRemainingLimit);
                        }
                        final Integer _tmpWednesday;
                        if (_cursor.isNull(_cursorIndexOfWednesday)) {
                            _tmpWednesday = null;
                        } else {
                            _tmpWednesday = _cursor.getInt(_cursorIndexOfWednesday);
                        }
                        final Integer _tmpWednesday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfWednesdayRemainingLimit)) {
                            _tmpWednesday_remaining_limit = null;
                        } else {
                            _tmpWednesday_remaining_limit = _cursor.getInt(_cursorIndexOfWednesdayRemainingLimit);
                        }
                        final Integer _tmpThursday;
                        if (_cursor.isNull(_cursorIndexOfThursday)) {
                            _tmpThursday = null;
                        } else {
                            _tmpThursday = _cursor.getInt(_cursorIndexOfThursday);
                        }
                        final Integer _tmpThursday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfThursdayRemainingLimit)) {
                            _tmpThursday_remaining_limit = null;
                        } else {
                            _tmpThursday_remaining_limit = _cursor.getInt(_cursorIndexOfThursdayRemainingLimit);
                        }
                        final Integer _tmpFriday;
                        if (_cursor.isNull(_cursorIndexOfFriday)) {
                            _tmpFriday = null;
                        } else {
                            _tmpFriday = _cursor.getInt(_cursorIndexOfFriday);
                        }
                        final Integer _tmpFriday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfFridayRemainingLimit)) {
                            _tmpFriday_remaining_limit = null;
                        } else {
                            _tmpFriday_remaining_limit = _cursor.getInt(_cursorIndexOfFridayRemainingLimit);
                        }
                        final Integer _tmpSaturday;
                        if (_cursor.isNull(_cursorIndexOfSaturday)) {
                            _tmpSaturday = null;
                        } else {
                            _tmpSaturday = _cursor.getInt(_cursorIndexOfSaturday);
                        }
                        final Integer _tmpSaturday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfSaturdayRemainingLimit)) {
                            _tmpSaturday_remaining_limit = null;
                        } else {
                            _tmpSaturday_remaining_limit = _cursor.getInt(_cursorIndexOfSaturdayRemainingLimit);
                        }
                        final Integer _tmpSunday;
                        if (_cursor.isNull(_cursorIndexOfSunday)) {
                            _tmpSunday = null;
                        } else {
                            _tmpSunday = _cursor.getInt(_cursorIndexOfSunday);
                        }
                        final Integer _tmpSunday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfSundayRemainingLimit)) {
                            _tmpSunday_remaining_limit = null;
                        } else {
                            _tmpSunday_remaining_limit = _cursor.getInt(_cursorIndexOfSundayRemainingLimit);
                        }
                        final Integer _tmpDate_created;
                        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                            _tmpDate_created = null;
                        } else {
                            _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
                        }
                        final Integer _tmpDate_modified;
                        if (_cursor.isNull(_cursorIndexOfDateModified)) {
                            _tmpDate_modified = null;
                        } else {
                            _tmpDate_modified = _cursor.getInt(_cursorIndexOfDateModified);
                        }
                        final Integer _tmpDeleted;
                        if (_cursor.isNull(_cursorIndexOfDeleted)) {
                            _tmpDeleted = null;
                        } else {
                            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                        }
                        final Integer _tmpCategory_count;
                        if (_cursor.isNull(_cursorIndexOfCategoryCount)) {
                            _tmpCategory_count = null;
                        } else {
                            _tmpCategory_count = _cursor.getInt(_cursorIndexOfCategoryCount);
                        }
                        final String _tmpApps_time;
                        if (_cursor.isNull(_cursorIndexOfAppsTime)) {
                            _tmpApps_time = null;
                        } else {
                            _tmpApps_time = _cursor.getString(_cursorIndexOfAppsTime);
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
                        final Integer _tmpIs_selected;
                        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
                            _tmpIs_selected = null;
                        } else {
                            _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
                        }
                        final Integer _tmpIs_monitor;
                        if (_cursor.isNull(_cursorIndexOfIsMonitor)) {
                            _tmpIs_monitor = null;
                        } else {
                            _tmpIs_monitor = _cursor.getInt(_cursorIndexOfIsMonitor);
                        }
                        _item = new AppListRebornReportsModel(_tmpId,_tmpInstalledapp_id,_tmpApp_name,_tmpApp_package_name,_tmpSize,_tmpIs_blacklisted,_tmpApp_category,_tmpChild_id,_tmpSuper_user_id,_tmpIn_daily_limit,_tmpApp_limit,_tmpApp_icon,_tmpUninstalled,_tmpMonday,_tmpMonday_remaining_limit,_tmpTuesday,_tmpTuesday_remaining_limit,_tmpWednesday,_tmpWednesday_remaining_limit,_tmpThursday,_tmpThursday_remaining_limit,_tmpFriday,_tmpFriday_remaining_limit,_tmpSaturday,_tmpSaturday_remaining_limit,_tmpSunday,_tmpSunday_remaining_limit,_tmpDate_created,_tmpDate_modified,_tmpDeleted,_tmpCategory_count,_tmpApps_time,_tmpCreated_at,_tmpUpdated_at,_tmpIs_selected,_tmpIs_monitor);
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
    public LiveData < List < AppListRebornReportsModel >> getAppGroupByCategory(
            final String childId) {
        // Returns one row per app_category for the child, with rows whose category is NULL forming
        // one group of their own. Columns other than the count come from a single row of each
        // group, as SQLite picks it. The id, name and package are therefore one app's values, not
        // a summary, and ORDER BY id uses that row's id.
        final String _sql = "SELECT *,count(app_package_name) as category_count from child_apps_list WHERE child_id = ? group by app_category order by id desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (childId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, childId);
        }
        return database.getInvalidationTracker().createLiveData(new String[]{"child_apps_list"}, false, new Callable<List<AppListRebornReportsModel>>() {
            @Override
            public List<AppListRebornReportsModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInstalledappId = CursorUtil.getColumnIndexOrThrow(_cursor, "installedapp_id");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package_name");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blacklisted");
                    final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
                    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
                    final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
                    final int _cursorIndexOfInDailyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "in_daily_limit");
                    final int _cursorIndexOfAppLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "app_limit");
                    final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
                    final int _cursorIndexOfUninstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "uninstalled");
                    final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
                    final int _cursorIndexOfMondayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "monday_remaining_limit");
                    final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
                    final int _cursorIndexOfTuesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday_remaining_limit");
                    final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
                    final int _cursorIndexOfWednesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday_remaining_limit");
                    final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
                    final int _cursorIndexOfThursdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday_remaining_limit");
                    final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
                    final int _cursorIndexOfFridayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "friday_remaining_limit");
                    final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
                    final int _cursorIndexOfSaturdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday_remaining_limit");
                    final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
                    final int _cursorIndexOfSundayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday_remaining_limit");
                    final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
                    final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "category_count");
                    final int _cursorIndexOfAppsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "apps_time");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
                    final int _cursorIndexOfIsMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_monitor");
                    // The alias repeats the name category_count, which SELECT * already brings
                    // from the table. count(app_package_name) skips NULL packages, so a group of
                    // three rows with one null package counts 2.
                    final int _cursorIndexOfCategoryCount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "category_count");
                    final List<AppListRebornReportsModel> _result = new ArrayList<AppListRebornReportsModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AppListRebornReportsModel _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final Integer _tmpInstalledapp_id;
                        if (_cursor.isNull(_cursorIndexOfInstalledappId)) {
                            _tmpInstalledapp_id = null;
                        } else {
                            _tmpInstalledapp_id = _cursor.getInt(_cursorIndexOfInstalledappId);
                        }
                        final String _tmpApp_name;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpApp_name = null;
                        } else {
                            _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final String _tmpApp_package_name;
                        if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
                            _tmpApp_package_name = null;
                        } else {
                            _tmpApp_package_name = _cursor.getString(_cursorIndexOfAppPackageName);
                        }
                        final String _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        }
                        final Integer _tmpIs_blacklisted;
                        if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
                            _tmpIs_blacklisted = null;
                        } else {
                            _tmpIs_blacklisted = _cursor.getInt(_cursorIndexOfIsBlacklisted);
                        }
                        final String _tmpApp_category;
                        if (_cursor.isNull(_cursorIndexOfAppCategory)) {
                            _tmpApp_category = null;
                        } else {
                            _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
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
                        final Integer _tmpIn_daily_limit;
                        if (_cursor.isNull(_cursorIndexOfInDailyLimit)) {
                            _tmpIn_daily_limit = null;
                        } else {
                            _tmpIn_daily_limit = _cursor.getInt(_cursorIndexOfInDailyLimit);
                        }
                        final Integer _tmpApp_limit;
                        if (_cursor.isNull(_cursorIndexOfAppLimit)) {
                            _tmpApp_limit = null;
                        } else {
                            _tmpApp_limit = _cursor.getInt(_cursorIndexOfAppLimit);
                        }
                        final String _tmpApp_icon;
                        if (_cursor.isNull(_cursorIndexOfAppIcon)) {
                            _tmpApp_icon = null;
                        } else {
                            _tmpApp_icon = _cursor.getString(_cursorIndexOfAppIcon);
                        }
                        final Integer _tmpUninstalled;
                        if (_cursor.isNull(_cursorIndexOfUninstalled)) {
                            _tmpUninstalled = null;
                        } else {
                            _tmpUninstalled = _cursor.getInt(_cursorIndexOfUninstalled);
                        }
                        final Integer _tmpMonday;
                        if (_cursor.isNull(_cursorIndexOfMonday)) {
                            _tmpMonday = null;
                        } else {
                            _tmpMonday = _cursor.getInt(_cursorIndexOfMonday);
                        }
                        final Integer _tmpMonday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfMondayRemainingLimit)) {
                            _tmpMonday_remaining_limit = null;
                        } else {
                            _tmpMonday_remaining_limit = _cursor.getInt(_cursorIndexOfMondayRemainingLimit);
                        }
                        final Integer _tmpTuesday;
                        if (_cursor.isNull(_cursorIndexOfTuesday)) {
                            _tmpTuesday = null;
                        } else {
                            _tmpTuesday = _cursor.getInt(_cursorIndexOfTuesday);
                        }
                        final Integer _tmpTuesday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfTuesdayRemainingLimit)) {
                            _tmpTuesday_remaining_limit = null;
                        } else {
                            _tmpTuesday_remaining_limit = _cursor.getInt(_cursorIndexOfTuesdayRemainingLimit);
                        }
                        final Integer _tmpWednesday;
                        if (_cursor.isNull(_cursorIndexOfWednesday)) {
                            _tmpWednesday = null;
                        } else {
                            _tmpWednesday = _cursor.getInt(_cursorIndexOfWednesday);
                        }
                        final Integer _tmpWednesday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfWednesdayRemainingLimit)) {
                            _tmpWednesday_remaining_limit = null;
                        } else {
                            _tmpWednesday_remaining_limit = _cursor.getInt(_cursorIndexOfWednesdayRemainingLimit);
                        }
                        final Integer _tmpThursday;
                        if (_cursor.isNull(_cursorIndexOfThursday)) {
                            _tmpThursday = null;
                        } else {
                            _tmpThursday = _cursor.getInt(_cursorIndexOfThursday);
                        }
                        final Integer _tmpThursday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfThursdayRemainingLimit)) {
                            _tmpThursday_remaining_limit = null;
                        } else {
                            _tmpThursday_remaining_limit = _cursor.getInt(_cursorIndexOfThursdayRemainingLimit);
                        }
                        final Integer _tmpFriday;
                        if (_cursor.isNull(_cursorIndexOfFriday)) {
                            _tmpFriday = null;
                        } else {
                            _tmpFriday = _cursor.getInt(_cursorIndexOfFriday);
                        }
                        final Integer _tmpFriday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfFridayRemainingLimit)) {
                            _tmpFriday_remaining_limit = null;
                        } else {
                            _tmpFriday_remaining_limit = _cursor.getInt(_cursorIndexOfFridayRemainingLimit);
                        }
                        final Integer _tmpSaturday;
                        if (_cursor.isNull(_cursorIndexOfSaturday)) {
                            _tmpSaturday = null;
                        } else {
                            _tmpSaturday = _cursor.getInt(_cursorIndexOfSaturday);
                        }
                        final Integer _tmpSaturday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfSaturdayRemainingLimit)) {
                            _tmpSaturday_remaining_limit = null;
                        } else {
                            _tmpSaturday_remaining_limit = _cursor.getInt(_cursorIndexOfSaturdayRemainingLimit);
                        }
                        final Integer _tmpSunday;
                        if (_cursor.isNull(_cursorIndexOfSunday)) {
                            _tmpSunday = null;
                        } else {
                            _tmpSunday = _cursor.getInt(_cursorIndexOfSunday);
                        }
                        final Integer _tmpSunday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfSundayRemainingLimit)) {
                            _tmpSunday_remaining_limit = null;
                        } else {
                            _tmpSunday_remaining_limit = _cursor.getInt(_cursorIndexOfSundayRemainingLimit);
                        }
                        final Integer _tmpDate_created;
                        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                            _tmpDate_created = null;
                        } else {
                            _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
                        }
                        final Integer _tmpDate_modified;
                        if (_cursor.isNull(_cursorIndexOfDateModified)) {
                            _tmpDate_modified = null;
                        } else {
                            _tmpDate_modified = _cursor.getInt(_cursorIndexOfDateModified);
                        }
                        final Integer _tmpDeleted;
                        if (_cursor.isNull(_cursorIndexOfDeleted)) {
                            _tmpDeleted = null;
                        } else {
                            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                        }
                        final Integer _tmpCategory_count;
                        if (_cursor.isNull(_cursorIndexOfCategoryCount)) {
                            _tmpCategory_count = null;
                        } else {
                            _tmpCategory_count = _cursor.getInt(_cursorIndexOfCategoryCount);
                        }
                        final String _tmpApps_time;
                        if (_cursor.isNull(_cursorIndexOfAppsTime)) {
                            _tmpApps_time = null;
                        } else {
                            _tmpApps_time = _cursor.getString(_cursorIndexOfAppsTime);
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
                        final Integer _tmpIs_selected;
                        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
                            _tmpIs_selected = null;
                        } else {
                            _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
                        }
                        final Integer _tmpIs_monitor;
                        if (_cursor.isNull(_cursorIndexOfIsMonitor)) {
                            _tmpIs_monitor = null;
                        } else {
                            _tmpIs_monitor = _cursor.getInt(_cursorIndexOfIsMonitor);
                        }
                        // The aliased count column is read but not passed to the model.
                        if (!_cursor.isNull(_cursorIndexOfCategoryCount_1)) {
                            _cursor.getInt(_cursorIndexOfCategoryCount_1);
                        }
                        _item = new AppListRebornReportsModel(_tmpId,_tmpInstalledapp_id,_tmpApp_name,_tmpApp_package_name,_tmpSize,_tmpIs_blacklisted,_tmpApp_category,_tmpChild_id,_tmpSuper_user_id,_tmpIn_daily_limit,_tmpApp_limit,_tmpApp_icon,_tmpUninstalled,_tmpMonday,_tmpMonday_remaining_limit,_tmpTuesday,_tmpTuesday_remaining_limit,_tmpWednesday,_tmpWednesday_remaining_limit,_tmpThursday,_tmpThursday_remaining_limit,_tmpFriday,_tmpFriday_remaining_limit,_tmpSaturday,_tmpSaturday_remaining_limit,_tmpSunday,_tmpSunday_remaining_limit,_tmpDate_created,_tmpDate_modified,_tmpDeleted,_tmpCategory_count,_tmpApps_time,_tmpCreated_at,_tmpUpdated_at,_tmpIs_selected,_tmpIs_monitor);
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
    public List < AppListRebornReportsModel > getAllDescOrder() {
        // Reads every child's rows synchronously into a list, ordered by created_at as text in
        // descending order; rows with a NULL created_at sort last.
        final String _sql = "SELECT * FROM child_apps_list ORDER BY created_at DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInstalledappId = CursorUtil.getColumnIndexOrThrow(_cursor, "installedapp_id");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
            final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package_name");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blacklisted");
            final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfInDailyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "in_daily_limit");
            final int _cursorIndexOfAppLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "app_limit");
            final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
            final int _cursorIndexOfUninstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "uninstalled");
            final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
            final int _cursorIndexOfMondayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "monday_remaining_limit");
            final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
            final int _cursorIndexOfTuesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday_remaining_limit");
            final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
            final int _cursorIndexOfWednesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday_remaining_limit");
            final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
            final int _cursorIndexOfThursdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday_remaining_limit");
            final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
            final int _cursorIndexOfFridayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "friday_remaining_limit");
            final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
            final int _cursorIndexOfSaturdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday_remaining_limit");
            final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
            final int _cursorIndexOfSundayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday_remaining_limit");
            final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "category_count");
            final int _cursorIndexOfAppsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "apps_time");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
            final int _cursorIndexOfIsMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_monitor");
            final List<AppListRebornReportsModel> _result = new ArrayList<AppListRebornReportsModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AppListRebornReportsModel _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpInstalledapp_id;
                if (_cursor.isNull(_cursorIndexOfInstalledappId)) {
                    _tmpInstalledapp_id = null;
                } else {
                    _tmpInstalledapp_id = _cursor.getInt(_cursorIndexOfInstalledappId);
                }
                final String _tmpApp_name;
                if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpApp_name = null;
                } else {
                    _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
                }
                final String _tmpApp_package_name;
                if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
                    _tmpApp_package_name = null;
                } else {
                    _tmpApp_package_name = _cursor.getString(_cursorIndexOfAppPackageName);
                }
                final String _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getString(_cursorIndexOfSize);
                }
                final Integer _tmpIs_blacklisted;
                if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
                    _tmpIs_blacklisted = null;
                } else {
                    _tmpIs_blacklisted = _cursor.getInt(_cursorIndexOfIsBlacklisted);
                }
                final String _tmpApp_category;
                if (_cursor.isNull(_cursorIndexOfAppCategory)) {
                    _tmpApp_category = null;
                } else {
                    _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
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
                final Integer _tmpIn_daily_limit;
                if (_cursor.isNull(_cursorIndexOfInDailyLimit)) {
                    _tmpIn_daily_limit = null;
                } else {
                    _tmpIn_daily_limit = _cursor.getInt(_cursorIndexOfInDailyLimit);
                }
                final Integer _tmpApp_limit;
                if (_cursor.isNull(_cursorIndexOfAppLimit)) {
                    _tmpApp_limit = null;
                } else {
                    _tmpApp_limit = _cursor.getInt(_cursorIndexOfAppLimit);
                }
                final String _tmpApp_icon;
                if (_cursor.isNull(_cursorIndexOfAppIcon)) {
                    _tmpApp_icon = null;
                } else {
                    _tmpApp_icon = _cursor.getString(_cursorIndexOfAppIcon);
                }
                final Integer _tmpUninstalled;
                if (_cursor.isNull(_cursorIndexOfUninstalled)) {
                    _tmpUninstalled = null;
                } else {
                    _tmpUninstalled = _cursor.getInt(_cursorIndexOfUninstalled);
                }
                final Integer _tmpMonday;
                if (_cursor.isNull(_cursorIndexOfMonday)) {
                    _tmpMonday = null;
                } else {
                    _tmpMonday = _cursor.getInt(_cursorIndexOfMonday);
                }
                final Integer _tmpMonday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfMondayRemainingLimit)) {
                    _tmpMonday_remaining_limit = null;
                } else {
                    _tmpMonday_remaining_limit = _cursor.getInt(_cursorIndexOfMondayRemainingLimit);
                }
                final Integer _tmpTuesday;
                if (_cursor.isNull(_cursorIndexOfTuesday)) {
                    _tmpTuesday = null;
                } else {
                    _tmpTuesday = _cursor.getInt(_cursorIndexOfTuesday);
                }
                final Integer _tmpTuesday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfTuesdayRemainingLimit)) {
                    _tmpTuesday_remaining_limit = null;
                } else {
                    _tmpTuesday_remaining_limit = _cursor.getInt(_cursorIndexOfTuesdayRemainingLimit);
                }
                final Integer _tmpWednesday;
                if (_cursor.isNull(_cursorIndexOfWednesday)) {
                    _tmpWednesday = null;
                } else {
                    _tmpWednesday = _cursor.getInt(_cursorIndexOfWednesday);
                }
                final Integer _tmpWednesday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfWednesdayRemainingLimit)) {
                    _tmpWednesday_remaining_limit = null;
                } else {
                    _tmpWednesday_remaining_limit = _cursor.getInt(_cursorIndexOfWednesdayRemainingLimit);
                }
                final Integer _tmpThursday;
                if (_cursor.isNull(_cursorIndexOfThursday)) {
                    _tmpThursday = null;
                } else {
                    _tmpThursday = _cursor.getInt(_cursorIndexOfThursday);
                }
                final Integer _tmpThursday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfThursdayRemainingLimit)) {
                    _tmpThursday_remaining_limit = null;
                } else {
                    _tmpThursday_remaining_limit = _cursor.getInt(_cursorIndexOfThursdayRemainingLimit);
                }
                final Integer _tmpFriday;
                if (_cursor.isNull(_cursorIndexOfFriday)) {
                    _tmpFriday = null;
                } else {
                    _tmpFriday = _cursor.getInt(_cursorIndexOfFriday);
                }
                final Integer _tmpFriday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfFridayRemainingLimit)) {
                    _tmpFriday_remaining_limit = null;
                } else {
                    _tmpFriday_remaining_limit = _cursor.getInt(_cursorIndexOfFridayRemainingLimit);
                }
                final Integer _tmpSaturday;
                if (_cursor.isNull(_cursorIndexOfSaturday)) {
                    _tmpSaturday = null;
                } else {
                    _tmpSaturday = _cursor.getInt(_cursorIndexOfSaturday);
                }
                final Integer _tmpSaturday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfSaturdayRemainingLimit)) {
                    _tmpSaturday_remaining_limit = null;
                } else {
                    _tmpSaturday_remaining_limit = _cursor.getInt(_cursorIndexOfSaturdayRemainingLimit);
                }
                final Integer _tmpSunday;
                if (_cursor.isNull(_cursorIndexOfSunday)) {
                    _tmpSunday = null;
                } else {
                    _tmpSunday = _cursor.getInt(_cursorIndexOfSunday);
                }
                final Integer _tmpSunday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfSundayRemainingLimit)) {
                    _tmpSunday_remaining_limit = null;
                } else {
                    _tmpSunday_remaining_limit = _cursor.getInt(_cursorIndexOfSundayRemainingLimit);
                }
                final Integer _tmpDate_created;
                if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                    _tmpDate_created = null;
                } else {
                    _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
                }
                final Integer _tmpDate_modified;
                if (_cursor.isNull(_cursorIndexOfDateModified)) {
                    _tmpDate_modified = null;
                } else {
                    _tmpDate_modified = _cursor.getInt(_cursorIndexOfDateModified);
                }
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final Integer _tmpCategory_count;
                if (_cursor.isNull(_cursorIndexOfCategoryCount)) {
                    _tmpCategory_count = null;
                } else {
                    _tmpCategory_count = _cursor.getInt(_cursorIndexOfCategoryCount);
                }
                final String _tmpApps_time;
                if (_cursor.isNull(_cursorIndexOfAppsTime)) {
                    _tmpApps_time = null;
                } else {
                    _tmpApps_time = _cursor.getString(_cursorIndexOfAppsTime);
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
                final Integer _tmpIs_selected;
                if (_cursor.isNull(_cursorIndexOfIsSelected)) {
                    _tmpIs_selected = null;
                } else {
                    _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
                }
                final Integer _tmpIs_monitor;
                if (_cursor.isNull(_cursorIndexOfIsMonitor)) {
                    _tmpIs_monitor = null;
                } else {
                    _tmpIs_monitor = _cursor.getInt(_cursorIndexOfIsMonitor);
                }
                _item = new AppListRebornReportsModel(_tmpId,_tmpInstalledapp_id,_tmpApp_name,_tmpApp_package_name,_tmpSize,_tmpIs_blacklisted,_tmpApp_category,_tmpChild_id,_tmpSuper_user_id,_tmpIn_daily_limit,_tmpApp_limit,_tmpApp_icon,_tmpUninstalled,_tmpMonday,_tmpMonday_remaining_limit,_tmpTuesday,_tmpTuesday_remaining_limit,_tmpWednesday,_tmpWednesday_remaining_limit,_tmpThursday,_tmpThursday_remaining_limit,_tmpFriday,_tmpFriday_remaining_limit,_tmpSaturday,_tmpSaturday_remaining_limit,_tmpSunday,_tmpSunday_remaining_limit,_tmpDate_created,_tmpDate_modified,_tmpDeleted,_tmpCategory_count,_tmpApps_time,_tmpCreated_at,_tmpUpdated_at,_tmpIs_selected,_tmpIs_monitor);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor closes first and then the statement is released, on every path, including
            // a throw during mapping.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List < AppListRebornReportsModel > getAllASCOrder() {
        // Same as getAllDescOrder but ascending. SQLite sorts NULL below any value, so rows with a
        // NULL created_at come first here.
        final String _sql = "SELECT * FROM child_apps_list ORDER BY created_at ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInstalledappId = CursorUtil.getColumnIndexOrThrow(_cursor, "installedapp_id");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
            final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package_name");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blacklisted");
            final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfInDailyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "in_daily_limit");
            final int _cursorIndexOfAppLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "app_limit");
            final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
            final int _cursorIndexOfUninstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "uninstalled");
            final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
            final int _cursorIndexOfMondayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "monday_remaining_limit");
            final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
            final int _cursorIndexOfTuesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday_remaining_limit");
            final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
            final int _cursorIndexOfWednesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday_remaining_limit");
            final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
            final int _cursorIndexOfThursdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday_remaining_limit");
            final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
            final int _cursorIndexOfFridayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "friday_remaining_limit");
            final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
            final int _cursorIndexOfSaturdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday_remaining_limit");
            final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
            final int _cursorIndexOfSundayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday_remaining_limit");
            final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "category_count");
            final int _cursorIndexOfAppsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "apps_time");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
            final int _cursorIndexOfIsMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_monitor");
            final List<AppListRebornReportsModel> _result = new ArrayList<AppListRebornReportsModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AppListRebornReportsModel _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpInstalledapp_id;
                if (_cursor.isNull(_cursorIndexOfInstalledappId)) {
                    _tmpInstalledapp_id = null;
                } else {
                    _tmpInstalledapp_id = _cursor.getInt(_cursorIndexOfInstalledappId);
                }
                final String _tmpApp_name;
                if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpApp_name = null;
                } else {
                    _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
                }
                final String _tmpApp_package_name;
                if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
                    _tmpApp_package_name = null;
                } else {
                    _tmpApp_package_name = _cursor.getString(_cursorIndexOfAppPackageName);
                }
                final String _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getString(_cursorIndexOfSize);
                }
                final Integer _tmpIs_blacklisted;
                if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
                    _tmpIs_blacklisted = null;
                } else {
                    _tmpIs_blacklisted = _cursor.getInt(_cursorIndexOfIsBlacklisted);
                }
                final String _tmpApp_category;
                if (_cursor.isNull(_cursorIndexOfAppCategory)) {
                    _tmpApp_category = null;
                } else {
                    _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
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
                final Integer _tmpIn_daily_limit;
                if (_cursor.isNull(_cursorIndexOfInDailyLimit)) {
                    _tmpIn_daily_limit = null;
                } else {
                    _tmpIn_daily_limit = _cursor.getInt(_cursorIndexOfInDailyLimit);
                }
                final Integer _tmpApp_limit;
                if (_cursor.isNull(_cursorIndexOfAppLimit)) {
                    _tmpApp_limit = null;
                } else {
                    _tmpApp_limit = _cursor.getInt(_cursorIndexOfAppLimit);
                }
                final String _tmpApp_icon;
                if (_cursor.isNull(_cursorIndexOfAppIcon)) {
                    _tmpApp_icon = null;
                } else {
                    _tmpApp_icon = _cursor.getString(_cursorIndexOfAppIcon);
                }
                final Integer _tmpUninstalled;
                if (_cursor.isNull(_cursorIndexOfUninstalled)) {
                    _tmpUninstalled = null;
                } else {
                    _tmpUninstalled = _cursor.getInt(_cursorIndexOfUninstalled);
                }
                final Integer _tmpMonday;
                if (_cursor.isNull(_cursorIndexOfMonday)) {
                    _tmpMonday = null;
                } else {
                    _tmpMonday = _cursor.getInt(_cursorIndexOfMonday);
                }
                final Integer _tmpMonday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfMondayRemainingLimit)) {
                    _tmpMonday_remaining_limit = null;
                } else {
                    _tmpMonday_remaining_limit = _cursor.getInt(_cursorIndexOfMondayRemainingLimit);
                }
                final Integer _tmpTuesday;
                if (_cursor.isNull(_cursorIndexOfTuesday)) {
                    _tmpTuesday = null;
                } else {
                    _tmpTuesday = _cursor.getInt(_cursorIndexOfTuesday);
                }
                final Integer _tmpTuesday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfTuesdayRemainingLimit)) {
                    _tmpTuesday_remaining_limit = null;
                } else {
                    _tmpTuesday_remaining_limit = _cursor.getInt(_cursorIndexOfTuesdayRemainingLimit);
                }
                final Integer _tmpWednesday;
                if (_cursor.isNull(_cursorIndexOfWednesday)) {
                    _tmpWednesday = null;
                } else {
                    _tmpWednesday = _cursor.getInt(_cursorIndexOfWednesday);
                }
                final Integer _tmpWednesday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfWednesdayRemainingLimit)) {
                    _tmpWednesday_remaining_limit = null;
                } else {
                    _tmpWednesday_remaining_limit = _cursor.getInt(_cursorIndexOfWednesdayRemainingLimit);
                }
                final Integer _tmpThursday;
                if (_cursor.isNull(_cursorIndexOfThursday)) {
                    _tmpThursday = null;
                } else {
                    _tmpThursday = _cursor.getInt(_cursorIndexOfThursday);
                }
                final Integer _tmpThursday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfThursdayRemainingLimit)) {
                    _tmpThursday_remaining_limit = null;
                } else {
                    _tmpThursday_remaining_limit = _cursor.getInt(_cursorIndexOfThursdayRemainingLimit);
                }
                final Integer _tmpFriday;
                if (_cursor.isNull(_cursorIndexOfFriday)) {
                    _tmpFriday = null;
                } else {
                    _tmpFriday = _cursor.getInt(_cursorIndexOfFriday);
                }
                final Integer _tmpFriday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfFridayRemainingLimit)) {
                    _tmpFriday_remaining_limit = null;
                } else {
                    _tmpFriday_remaining_limit = _cursor.getInt(_cursorIndexOfFridayRemainingLimit);
                }
                final Integer _tmpSaturday;
                if (_cursor.isNull(_cursorIndexOfSaturday)) {
                    _tmpSaturday = null;
                } else {
                    _tmpSaturday = _cursor.getInt(_cursorIndexOfSaturday);
                }
                final Integer _tmpSaturday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfSaturdayRemainingLimit)) {
                    _tmpSaturday_remaining_limit = null;
                } else {
                    _tmpSaturday_remaining_limit = _cursor.getInt(_cursorIndexOfSaturdayRemainingLimit);
                }
                final Integer _tmpSunday;
                if (_cursor.isNull(_cursorIndexOfSunday)) {
                    _tmpSunday = null;
                } else {
                    _tmpSunday = _cursor.getInt(_cursorIndexOfSunday);
                }
                final Integer _tmpSunday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfSundayRemainingLimit)) {
                    _tmpSunday_remaining_limit = null;
                } else {
                    _tmpSunday_remaining_limit = _cursor.getInt(_cursorIndexOfSundayRemainingLimit);
                }
                final Integer _tmpDate_created;
                if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                    _tmpDate_created = null;
                } else {
                    _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
                }
                final Integer _tmpDate_modified;
                if (_cursor.isNull(_cursorIndexOfDateModified)) {
                    _tmpDate_modified = null;
                } else {
                    _tmpDate_modified = _cursor.getInt(_cursorIndexOfDateModified);
                }
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final Integer _tmpCategory_count;
                if (_cursor.isNull(_cursorIndexOfCategoryCount)) {
                    _tmpCategory_count = null;
                } else {
                    _tmpCategory_count = _cursor.getInt(_cursorIndexOfCategoryCount);
                }
                final String _tmpApps_time;
                if (_cursor.isNull(_cursorIndexOfAppsTime)) {
                    _tmpApps_time = null;
                } else {
                    _tmpApps_time = _cursor.getString(_cursorIndexOfAppsTime);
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
                final Integer _tmpIs_selected;
                if (_cursor.isNull(_cursorIndexOfIsSelected)) {
                    _tmpIs_selected = null;
                } else {
                    _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
                }
                final Integer _tmpIs_monitor;
                if (_cursor.isNull(_cursorIndexOfIsMonitor)) {
                    _tmpIs_monitor = null;
                } else {
                    _tmpIs_monitor = _cursor.getInt(_cursorIndexOfIsMonitor);
                }
                _item = new AppListRebornReportsModel(_tmpId,_tmpInstalledapp_id,_tmpApp_name,_tmpApp_package_name,_tmpSize,_tmpIs_blacklisted,_tmpApp_category,_tmpChild_id,_tmpSuper_user_id,_tmpIn_daily_limit,_tmpApp_limit,_tmpApp_icon,_tmpUninstalled,_tmpMonday,_tmpMonday_remaining_limit,_tmpTuesday,_tmpTuesday_remaining_limit,_tmpWednesday,_tmpWednesday_remaining_limit,_tmpThursday,_tmpThursday_remaining_limit,_tmpFriday,_tmpFriday_remaining_limit,_tmpSaturday,_tmpSaturday_remaining_limit,_tmpSunday,_tmpSunday_remaining_limit,_tmpDate_created,_tmpDate_modified,_tmpDeleted,_tmpCategory_count,_tmpApps_time,_tmpCreated_at,_tmpUpdated_at,_tmpIs_selected,_tmpIs_monitor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData < List < AppListRebornReportsModel >> getAllLimitedAppsOfChild(
            final String childId) {
        // Keeps only rows whose app_limit is exactly 0. A NULL app_limit is not equal to 0 in SQL,
        // so those rows are left out.
        final String _sql = "SELECT * FROM child_apps_list WHERE child_id = ? AND app_limit = 0 ORDER BY created_at DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (childId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, childId);
        }
        return database.getInvalidationTracker().createLiveData(new String[]{"child_apps_list"}, false, new Callable<List<AppListRebornReportsModel>>() {
            @Override
            public List<AppListRebornReportsModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInstalledappId = CursorUtil.getColumnIndexOrThrow(_cursor, "installedapp_id");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package_name");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blacklisted");
                    final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
                    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
                    final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
                    final int _cursorIndexOfInDailyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "in_daily_limit");
                    final int _cursorIndexOfAppLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "app_limit");
                    final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
                    final int _cursorIndexOfUninstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "uninstalled");
                    final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
                    final int _cursorIndexOfMondayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "monday_remaining_limit");
                    final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
                    final int _cursorIndexOfTuesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday_remaining_limit");
                    final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
                    final int _cursorIndexOfWednesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday_remaining_limit");
                    final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
                    final int _cursorIndexOfThursdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday_remaining_limit");
                    final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
                    final int _cursorIndexOfFridayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "friday_remaining_limit");
                    final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
                    final int _cursorIndexOfSaturdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday_remaining_limit");
                    final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
                    final int _cursorIndexOfSundayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday_remaining_limit");
                    final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
                    final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "category_count");
                    final int _cursorIndexOfAppsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "apps_time");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
                    final int _cursorIndexOfIsMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_monitor");
                    final List<AppListRebornReportsModel> _result = new ArrayList<AppListRebornReportsModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AppListRebornReportsModel _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final Integer _tmpInstalledapp_id;
                        if (_cursor.isNull(_cursorIndexOfInstalledappId)) {
                            _tmpInstalledapp_id = null;
                        } else {
                            _tmpInstalledapp_id = _cursor.getInt(_cursorIndexOfInstalledappId);
                        }
                        final String _tmpApp_name;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpApp_name = null;
                        } else {
                            _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final String _tmpApp_package_name;
                        if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
                            _tmpApp_package_name = null;
                        } else {
                            _tmpApp_package_name = _cursor.getString(_cursorIndexOfAppPackageName);
                        }
                        final String _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        }
                        final Integer _tmpIs_blacklisted;
                        if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
                            _tmpIs_blacklisted = null;
                        } else {
                            _tmpIs_blacklisted = _cursor.getInt(_cursorIndexOfIsBlacklisted);
                        }
                        final String _tmpApp_category;
                        if (_cursor.isNull(_cursorIndexOfAppCategory)) {
                            _tmpApp_category = null;
                        } else {
                            _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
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
                        final Integer _tmpIn_daily_limit;
                        if (_cursor.isNull(_cursorIndexOfInDailyLimit)) {
                            _tmpIn_daily_limit = null;
                        } else {
                            _tmpIn_daily_limit = _cursor.getInt(_cursorIndexOfInDailyLimit);
                        }
                        final Integer _tmpApp_limit;
                        if (_cursor.isNull(_cursorIndexOfAppLimit)) {
                            _tmpApp_limit = null;
                        } else {
                            _tmpApp_limit = _cursor.getInt(_cursorIndexOfAppLimit);
                        }
                        final String _tmpApp_icon;
                        if (_cursor.isNull(_cursorIndexOfAppIcon)) {
                            _tmpApp_icon = null;
                        } else {
                            _tmpApp_icon = _cursor.getString(_cursorIndexOfAppIcon);
                        }
                        final Integer _tmpUninstalled;
                        if (_cursor.isNull(_cursorIndexOfUninstalled)) {
                            _tmpUninstalled = null;
                        } else {
                            _tmpUninstalled = _cursor.getInt(_cursorIndexOfUninstalled);
                        }
                        final Integer _tmpMonday;
                        if (_cursor.isNull(_cursorIndexOfMonday)) {
                            _tmpMonday = null;
                        } else {
                            _tmpMonday = _cursor.getInt(_cursorIndexOfMonday);
                        }
                        final Integer _tmpMonday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfMondayRemainingLimit)) {
                            _tmpMonday_remaining_limit = null;
                        } else {
                            _tmpMonday_remaining_limit = _cursor.getInt(_cursorIndexOfMondayRemainingLimit);
                        }
                        final Integer _tmpTuesday;
                        if (_cursor.isNull(_cursorIndexOfTuesday)) {
                            _tmpTuesday = null;
                        } else {
                            _tmpTuesday = _cursor.getInt(_cursorIndexOfTuesday);
                        }
                        final Integer _tmpTuesday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfTuesdayRemainingLimit)) {
                            _tmpTuesday_remaining_limit = null;
                        } else {
                            _tmpTuesday_remaining_limit = _cursor.getInt(_cursorIndexOfTuesdayRemainingLimit);
                        }
                        final Integer _tmpWednesday;
                        if (_cursor.isNull(_cursorIndexOfWednesday)) {
                            _tmpWednesday = null;
                        } else {
                            _tmpWednesday = _cursor.getInt(_cursorIndexOfWednesday);
                        }
                        final Integer _tmpWednesday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfWednesdayRemainingLimit)) {
                            _tmpWednesday_remaining_limit = null;
                        } else {
                            _tmpWednesday_remaining_limit = _cursor.getInt(_cursorIndexOfWednesdayRemainingLimit);
                        }
                        final Integer _tmpThursday;
                        if (_cursor.isNull(_cursorIndexOfThursday)) {
                            _tmpThursday = null;
                        } else {
                            _tmpThursday = _cursor.getInt(_cursorIndexOfThursday);
                        }
                        final Integer _tmpThursday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfThursdayRemainingLimit)) {
                            _tmpThursday_remaining_limit = null;
                        } else {
                            _tmpThursday_remaining_limit = _cursor.getInt(_cursorIndexOfThursdayRemainingLimit);
                        }
                        final Integer _tmpFriday;
                        if (_cursor.isNull(_cursorIndexOfFriday)) {
                            _tmpFriday = null;
                        } else {
                            _tmpFriday = _cursor.getInt(_cursorIndexOfFriday);
                        }
                        final Integer _tmpFriday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfFridayRemainingLimit)) {
                            _tmpFriday_remaining_limit = null;
                        } else {
                            _tmpFriday_remaining_limit = _cursor.getInt(_cursorIndexOfFridayRemainingLimit);
                        }
                        final Integer _tmpSaturday;
                        if (_cursor.isNull(_cursorIndexOfSaturday)) {
                            _tmpSaturday = null;
                        } else {
                            _tmpSaturday = _cursor.getInt(_cursorIndexOfSaturday);
                        }
                        final Integer _tmpSaturday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfSaturdayRemainingLimit)) {
                            _tmpSaturday_remaining_limit = null;
                        } else {
                            _tmpSaturday_remaining_limit = _cursor.getInt(_cursorIndexOfSaturdayRemainingLimit);
                        }
                        final Integer _tmpSunday;
                        if (_cursor.isNull(_cursorIndexOfSunday)) {
                            _tmpSunday = null;
                        } else {
                            _tmpSunday = _cursor.getInt(_cursorIndexOfSunday);
                        }
                        final Integer _tmpSunday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfSundayRemainingLimit)) {
                            _tmpSunday_remaining_limit = null;
                        } else {
                            _tmpSunday_remaining_limit = _cursor.getInt(_cursorIndexOfSundayRemainingLimit);
                        }
                        final Integer _tmpDate_created;
                        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                            _tmpDate_created = null;
                        } else {
                            _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
                        }
                        final Integer _tmpDate_modified;
                        if (_cursor.isNull(_cursorIndexOfDateModified)) {
                            _tmpDate_modified = null;
                        } else {
                            _tmpDate_modified = _cursor.getInt(_cursorIndexOfDateModified);
                        }
                        final Integer _tmpDeleted;
                        if (_cursor.isNull(_cursorIndexOfDeleted)) {
                            _tmpDeleted = null;
                        } else {
                            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                        }
                        final Integer _tmpCategory_count;
                        if (_cursor.isNull(_cursorIndexOfCategoryCount)) {
                            _tmpCategory_count = null;
                        } else {
                            _tmpCategory_count = _cursor.getInt(_cursorIndexOfCategoryCount);
                        }
                        final String _tmpApps_time;
                        if (_cursor.isNull(_cursorIndexOfAppsTime)) {
                            _tmpApps_time = null;
                        } else {
                            _tmpApps_time = _cursor.getString(_cursorIndexOfAppsTime);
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
                        final Integer _tmpIs_selected;
                        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
                            _tmpIs_selected = null;
                        } else {
                            _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
                        }
                        final Integer _tmpIs_monitor;
                        if (_cursor.isNull(_cursorIndexOfIsMonitor)) {
                            _tmpIs_monitor = null;
                        } else {
                            _tmpIs_monitor = _cursor.getInt(_cursorIndexOfIsMonitor);
                        }
                        _item = new AppListRebornReportsModel(_tmpId,_tmpInstalledapp_id,_tmpApp_name,_tmpApp_package_name,_tmpSize,_tmpIs_blacklisted,_tmpApp_category,_tmpChild_id,_tmpSuper_user_id,_tmpIn_daily_limit,_tmpApp_limit,_tmpApp_icon,_tmpUninstalled,_tmpMonday,_tmpMonday_remaining_limit,_tmpTuesday,_tmpTuesday_remaining_limit,_tmpWednesday,_tmpWednesday_remaining_limit,_tmpThursday,_tmpThursday_remaining_limit,_tmpFriday,_tmpFriday_remaining_limit,_tmpSaturday,_tmpSaturday_remaining_limit,_tmpSunday,_tmpSunday_remaining_limit,_tmpDate_created,_tmpDate_modified,_tmpDeleted,_tmpCategory_count,_tmpApps_time,_tmpCreated_at,_tmpUpdated_at,_tmpIs_selected,_tmpIs_monitor);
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
    public LiveData < List < AppListRebornReportsModel >> getAllLimitedAppList(
            final int appLimit, final String childId) {
        // Unlike the literal 0 above, the limit to match comes from the caller.
        final String _sql = "SELECT * FROM child_apps_list WHERE child_id = ? AND app_limit = ? ORDER BY created_at DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // childId binds at 1 and appLimit at 2, following the SQL rather than the parameter order.
        int _argIndex = 1;
        if (childId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, childId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, appLimit);
        return database.getInvalidationTracker().createLiveData(new String[]{"child_apps_list"}, false, new Callable<List<AppListRebornReportsModel>>() {
            @Override
            public List<AppListRebornReportsModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInstalledappId = CursorUtil.getColumnIndexOrThrow(_cursor, "installedapp_id");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package_name");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blacklisted");
                    final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
                    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
                    final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
                    final int _cursorIndexOfInDailyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "in_daily_limit");
                    final int _cursorIndexOfAppLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "app_limit");
                    final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
                    final int _cursorIndexOfUninstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "uninstalled");
                    final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
                    final int _cursorIndexOfMondayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "monday_remaining_limit");
                    final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
                    final int _cursorIndexOfTuesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday_remaining_limit");
                    final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
                    final int _cursorIndexOfWednesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday_remaining_limit");
                    final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
                    final int _cursorIndexOfThursdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday_remaining_limit");
                    final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
                    final int _cursorIndexOfFridayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "friday_remaining_limit");
                    final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
                    final int _cursorIndexOfSaturdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday_remaining_limit");
                    final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
                    final int _cursorIndexOfSundayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday_remaining_limit");
                    final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
                    final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "category_count");
                    final int _cursorIndexOfAppsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "apps_time");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
                    final int _cursorIndexOfIsMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_monitor");
                    final List<AppListRebornReportsModel> _result = new ArrayList<AppListRebornReportsModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AppListRebornReportsModel _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final Integer _tmpInstalledapp_id;
                        if (_cursor.isNull(_cursorIndexOfInstalledappId)) {
                            _tmpInstalledapp_id = null;
                        } else {
                            _tmpInstalledapp_id = _cursor.getInt(_cursorIndexOfInstalledappId);
                        }
                        final String _tmpApp_name;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpApp_name = null;
                        } else {
                            _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final String _tmpApp_package_name;
                        if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
                            _tmpApp_package_name = null;
                        } else {
                            _tmpApp_package_name = _cursor.getString(_cursorIndexOfAppPackageName);
                        }
                        final String _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        }
                        final Integer _tmpIs_blacklisted;
                        if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
                            _tmpIs_blacklisted = null;
                        } else {
                            _tmpIs_blacklisted = _cursor.getInt(_cursorIndexOfIsBlacklisted);
                        }
                        final String _tmpApp_category;
                        if (_cursor.isNull(_cursorIndexOfAppCategory)) {
                            _tmpApp_category = null;
                        } else {
                            _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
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
                        final Integer _tmpIn_daily_limit;
                        if (_cursor.isNull(_cursorIndexOfInDailyLimit)) {
                            _tmpIn_daily_limit = null;
                        } else {
                            _tmpIn_daily_limit = _cursor.getInt(_cursorIndexOfInDailyLimit);
                        }
                        final Integer _tmpApp_limit;
                        if (_cursor.isNull(_cursorIndexOfAppLimit)) {
                            _tmpApp_limit = null;
                        } else {
                            _tmpApp_limit = _cursor.getInt(_cursorIndexOfAppLimit);
                        }
                        final String _tmpApp_icon;
                        if (_cursor.isNull(_cursorIndexOfAppIcon)) {
                            _tmpApp_icon = null;
                        } else {
                            _tmpApp_icon = _cursor.getString(_cursorIndexOfAppIcon);
                        }
                        final Integer _tmpUninstalled;
                        if (_cursor.isNull(_cursorIndexOfUninstalled)) {
                            _tmpUninstalled = null;
                        } else {
                            _tmpUninstalled = _cursor.getInt(_cursorIndexOfUninstalled);
                        }
                        final Integer _tmpMonday;
                        if (_cursor.isNull(_cursorIndexOfMonday)) {
                            _tmpMonday = null;
                        } else {
                            _tmpMonday = _cursor.getInt(_cursorIndexOfMonday);
                        }
                        final Integer _tmpMonday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfMondayRemainingLimit)) {
                            _tmpMonday_remaining_limit = null;
                        } else {
                            _tmpMonday_remaining_limit = _cursor.getInt(_cursorIndexOfMondayRemainingLimit);
                        }
                        final Integer _tmpTuesday;
                        if (_cursor.isNull(_cursorIndexOfTuesday)) {
                            _tmpTuesday = null;
                        } else {
                            _tmpTuesday = _cursor.getInt(_cursorIndexOfTuesday);
                        }
                        final Integer _tmpTuesday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfTuesdayRemainingLimit)) {
                            _tmpTuesday_remaining_limit = null;
                        } else {
                            _tmpTuesday_remaining_limit = _cursor.getInt(_cursorIndexOfTuesdayRemainingLimit);
                        }
                        final Integer _tmpWednesday;
                        if (_cursor.isNull(_cursorIndexOfWednesday)) {
                            _tmpWednesday = null;
                        } else {
                            _tmpWednesday = _cursor.getInt(_cursorIndexOfWednesday);
                        }
                        final Integer _tmpWednesday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfWednesdayRemainingLimit)) {
                            _tmpWednesday_remaining_limit = null;
                        } else {
                            _tmpWednesday_remaining_limit = _cursor.getInt(_cursorIndexOfWednesdayRemainingLimit);
                        }
                        final Integer _tmpThursday;
                        if (_cursor.isNull(_cursorIndexOfThursday)) {
                            _tmpThursday = null;
                        } else {
                            _tmpThursday = _cursor.getInt(_cursorIndexOfThursday);
                        }
                        final Integer _tmpThursday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfThursdayRemainingLimit)) {
                            _tmpThursday_remaining_limit = null;
                        } else {
                            _tmpThursday_remaining_limit = _cursor.getInt(_cursorIndexOfThursdayRemainingLimit);
                        }
                        final Integer _tmpFriday;
                        if (_cursor.isNull(_cursorIndexOfFriday)) {
                            _tmpFriday = null;
                        } else {
                            _tmpFriday = _cursor.getInt(_cursorIndexOfFriday);
                        }
                        final Integer _tmpFriday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfFridayRemainingLimit)) {
                            _tmpFriday_remaining_limit = null;
                        } else {
                            _tmpFriday_remaining_limit = _cursor.getInt(_cursorIndexOfFridayRemainingLimit);
                        }
                        final Integer _tmpSaturday;
                        if (_cursor.isNull(_cursorIndexOfSaturday)) {
                            _tmpSaturday = null;
                        } else {
                            _tmpSaturday = _cursor.getInt(_cursorIndexOfSaturday);
                        }
                        final Integer _tmpSaturday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfSaturdayRemainingLimit)) {
                            _tmpSaturday_remaining_limit = null;
                        } else {
                            _tmpSaturday_remaining_limit = _cursor.getInt(_cursorIndexOfSaturdayRemainingLimit);
                        }
                        final Integer _tmpSunday;
                        if (_cursor.isNull(_cursorIndexOfSunday)) {
                            _tmpSunday = null;
                        } else {
                            _tmpSunday = _cursor.getInt(_cursorIndexOfSunday);
                        }
                        final Integer _tmpSunday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfSundayRemainingLimit)) {
                            _tmpSunday_remaining_limit = null;
                        } else {
                            _tmpSunday_remaining_limit = _cursor.getInt(_cursorIndexOfSundayRemainingLimit);
                        }
                        final Integer _tmpDate_created;
                        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                            _tmpDate_created = null;
                        } else {
                            _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
                        }
                        final Integer _tmpDate_modified;
                        if (_cursor.isNull(_cursorIndexOfDateModified)) {
                            _tmpDate_modified = null;
                        } else {
                            _tmpDate_modified = _cursor.getInt(_cursorIndexOfDateModified);
                        }
                        final Integer _tmpDeleted;
                        if (_cursor.isNull(_cursorIndexOfDeleted)) {
                            _tmpDeleted = null;
                        } else {
                            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                        }
                        final Integer _tmpCategory_count;
                        if (_cursor.isNull(_cursorIndexOfCategoryCount)) {
                            _tmpCategory_count = null;
                        } else {
                            _tmpCategory_count = _cursor.getInt(_cursorIndexOfCategoryCount);
                        }
                        final String _tmpApps_time;
                        if (_cursor.isNull(_cursorIndexOfAppsTime)) {
                            _tmpApps_time = null;
                        } else {
                            _tmpApps_time = _cursor.getString(_cursorIndexOfAppsTime);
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
                        final Integer _tmpIs_selected;
                        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
                            _tmpIs_selected = null;
                        } else {
                            _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
                        }
                        final Integer _tmpIs_monitor;
                        if (_cursor.isNull(_cursorIndexOfIsMonitor)) {
                            _tmpIs_monitor = null;
                        } else {
                            _tmpIs_monitor = _cursor.getInt(_cursorIndexOfIsMonitor);
                        }
                        _item = new AppListRebornReportsModel(_tmpId,_tmpInstalledapp_id,_tmpApp_name,_tmpApp_package_name,_tmpSize,_tmpIs_blacklisted,_tmpApp_category,_tmpChild_id,_tmpSuper_user_id,_tmpIn_daily_limit,_tmpApp_limit,_tmpApp_icon,_tmpUninstalled,_tmpMonday,_tmpMonday_remaining_limit,_tmpTuesday,_tmpTuesday_remaining_limit,_tmpWednesday,_tmpWednesday_remaining_limit,_tmpThursday,_tmpThursday_remaining_limit,_tmpFriday,_tmpFriday_remaining_limit,_tmpSaturday,_tmpSaturday_remaining_limit,_tmpSunday,_tmpSunday_remaining_limit,_tmpDate_created,_tmpDate_modified,_tmpDeleted,_tmpCategory_count,_tmpApps_time,_tmpCreated_at,_tmpUpdated_at,_tmpIs_selected,_tmpIs_monitor);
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
    public LiveData < List < AppListRebornReportsModel >> getAllNonLimitedAppList(
            final int appLimit, final String childId) {
        final String _sql = "SELECT * FROM child_apps_list WHERE child_id = ? AND (app_limit = ? OR app_limit is null)  ORDER BY created_at DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Same binding order as getAllLimitedAppList: childId at 1, appLimit at 2.
        int _argIndex = 1;
        if (childId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, childId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, appLimit);
        return database.getInvalidationTracker().createLiveData(new String[]{"child_apps_list"}, false, new Callable<List<AppListRebornReportsModel>>() {
            @Override
            public List<AppListRebornReportsModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfInstalledappId = CursorUtil.getColumnIndexOrThrow(_cursor, "installedapp_id");
                    final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
                    final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package_name");
                    final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                    final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blacklisted");
                    final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
                    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
                    final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
                    final int _cursorIndexOfInDailyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "in_daily_limit");
                    final int _cursorIndexOfAppLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "app_limit");
                    final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
                    final int _cursorIndexOfUninstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "uninstalled");
                    final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
                    final int _cursorIndexOfMondayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "monday_remaining_limit");
                    final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
                    final int _cursorIndexOfTuesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday_remaining_limit");
                    final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
                    final int _cursorIndexOfWednesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday_remaining_limit");
                    final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
                    final int _cursorIndexOfThursdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday_remaining_limit");
                    final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
                    final int _cursorIndexOfFridayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "friday_remaining_limit");
                    final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
                    final int _cursorIndexOfSaturdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday_remaining_limit");
                    final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
                    final int _cursorIndexOfSundayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday_remaining_limit");
                    final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
                    final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "category_count");
                    final int _cursorIndexOfAppsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "apps_time");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
                    final int _cursorIndexOfIsMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_monitor");
                    final List<AppListRebornReportsModel> _result = new ArrayList<AppListRebornReportsModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final AppListRebornReportsModel _item;
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final Integer _tmpInstalledapp_id;
                        if (_cursor.isNull(_cursorIndexOfInstalledappId)) {
                            _tmpInstalledapp_id = null;
                        } else {
                            _tmpInstalledapp_id = _cursor.getInt(_cursorIndexOfInstalledappId);
                        }
                        final String _tmpApp_name;
                        if (_cursor.isNull(_cursorIndexOfAppName)) {
                            _tmpApp_name = null;
                        } else {
                            _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
                        }
                        final String _tmpApp_package_name;
                        if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
                            _tmpApp_package_name = null;
                        } else {
                            _tmpApp_package_name = _cursor.getString(_cursorIndexOfAppPackageName);
                        }
                        final String _tmpSize;
                        if (_cursor.isNull(_cursorIndexOfSize)) {
                            _tmpSize = null;
                        } else {
                            _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        }
                        final Integer _tmpIs_blacklisted;
                        if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
                            _tmpIs_blacklisted = null;
                        } else {
                            _tmpIs_blacklisted = _cursor.getInt(_cursorIndexOfIsBlacklisted);
                        }
                        final String _tmpApp_category;
                        if (_cursor.isNull(_cursorIndexOfAppCategory)) {
                            _tmpApp_category = null;
                        } else {
                            _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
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
                        final Integer _tmpIn_daily_limit;
                        if (_cursor.isNull(_cursorIndexOfInDailyLimit)) {
                            _tmpIn_daily_limit = null;
                        } else {
                            _tmpIn_daily_limit = _cursor.getInt(_cursorIndexOfInDailyLimit);
                        }
                        final Integer _tmpApp_limit;
                        if (_cursor.isNull(_cursorIndexOfAppLimit)) {
                            _tmpApp_limit = null;
                        } else {
                            _tmpApp_limit = _cursor.getInt(_cursorIndexOfAppLimit);
                        }
                        final String _tmpApp_icon;
                        if (_cursor.isNull(_cursorIndexOfAppIcon)) {
                            _tmpApp_icon = null;
                        } else {
                            _tmpApp_icon = _cursor.getString(_cursorIndexOfAppIcon);
                        }
                        final Integer _tmpUninstalled;
                        if (_cursor.isNull(_cursorIndexOfUninstalled)) {
                            _tmpUninstalled = null;
                        } else {
                            _tmpUninstalled = _cursor.getInt(_cursorIndexOfUninstalled);
                        }
                        final Integer _tmpMonday;
                        if (_cursor.isNull(_cursorIndexOfMonday)) {
                            _tmpMonday = null;
                        } else {
                            _tmpMonday = _cursor.getInt(_cursorIndexOfMonday);
                        }
                        final Integer _tmpMonday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfMondayRemainingLimit)) {
                            _tmpMonday_remaining_limit = null;
                        } else {
                            _tmpMonday_remaining_limit = _cursor.getInt(_cursorIndexOfMondayRemainingLimit);
                        }
                        final Integer _tmpTuesday;
                        if (_cursor.isNull(_cursorIndexOfTuesday)) {
                            _tmpTuesday = null;
                        } else {
                            _tmpTuesday = _cursor.getInt(_cursorIndexOfTuesday);
                        }
                        final Integer _tmpTuesday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfTuesdayRemainingLimit)) {
                            _tmpTuesday_remaining_limit = null;
                        } else {
                            _tmpTuesday_remaining_limit = _cursor.getInt(_cursorIndexOfTuesdayRemainingLimit);
                        }
                        final Integer _tmpWednesday;
                        if (_cursor.isNull(_cursorIndexOfWednesday)) {
                            _tmpWednesday = null;
                        } else {
                            _tmpWednesday = _cursor.getInt(_cursorIndexOfWednesday);
                        }
                        final Integer _tmpWednesday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfWednesdayRemainingLimit)) {
                            _tmpWednesday_remaining_limit = null;
                        } else {
                            _tmpWednesday_remaining_limit = _cursor.getInt(_cursorIndexOfWednesdayRemainingLimit);
                        }
                        final Integer _tmpThursday;
                        if (_cursor.isNull(_cursorIndexOfThursday)) {
                            _tmpThursday = null;
                        } else {
                            _tmpThursday = _cursor.getInt(_cursorIndexOfThursday);
                        }
                        final Integer _tmpThursday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfThursdayRemainingLimit)) {
                            _tmpThursday_remaining_limit = null;
                        } else {
                            _tmpThursday_remaining_limit = _cursor.getInt(_cursorIndexOfThursdayRemainingLimit);
                        }
                        final Integer _tmpFriday;
                        if (_cursor.isNull(_cursorIndexOfFriday)) {
                            _tmpFriday = null;
                        } else {
                            _tmpFriday = _cursor.getInt(_cursorIndexOfFriday);
                        }
                        final Integer _tmpFriday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfFridayRemainingLimit)) {
                            _tmpFriday_remaining_limit = null;
                        } else {
                            _tmpFriday_remaining_limit = _cursor.getInt(_cursorIndexOfFridayRemainingLimit);
                        }
                        final Integer _tmpSaturday;
                        if (_cursor.isNull(_cursorIndexOfSaturday)) {
                            _tmpSaturday = null;
                        } else {
                            _tmpSaturday = _cursor.getInt(_cursorIndexOfSaturday);
                        }
                        final Integer _tmpSaturday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfSaturdayRemainingLimit)) {
                            _tmpSaturday_remaining_limit = null;
                        } else {
                            _tmpSaturday_remaining_limit = _cursor.getInt(_cursorIndexOfSaturdayRemainingLimit);
                        }
                        final Integer _tmpSunday;
                        if (_cursor.isNull(_cursorIndexOfSunday)) {
                            _tmpSunday = null;
                        } else {
                            _tmpSunday = _cursor.getInt(_cursorIndexOfSunday);
                        }
                        final Integer _tmpSunday_remaining_limit;
                        if (_cursor.isNull(_cursorIndexOfSundayRemainingLimit)) {
                            _tmpSunday_remaining_limit = null;
                        } else {
                            _tmpSunday_remaining_limit = _cursor.getInt(_cursorIndexOfSundayRemainingLimit);
                        }
                        final Integer _tmpDate_created;
                        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                            _tmpDate_created = null;
                        } else {
                            _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
                        }
                        final Integer _tmpDate_modified;
                        if (_cursor.isNull(_cursorIndexOfDateModified)) {
                            _tmpDate_modified = null;
                        } else {
                            _tmpDate_modified = _cursor.getInt(_cursorIndexOfDateModified);
                        }
                        final Integer _tmpDeleted;
                        if (_cursor.isNull(_cursorIndexOfDeleted)) {
                            _tmpDeleted = null;
                        } else {
                            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                        }
                        final Integer _tmpCategory_count;
                        if (_cursor.isNull(_cursorIndexOfCategoryCount)) {
                            _tmpCategory_count = null;
                        } else {
                            _tmpCategory_count = _cursor.getInt(_cursorIndexOfCategoryCount);
                        }
                        final String _tmpApps_time;
                        if (_cursor.isNull(_cursorIndexOfAppsTime)) {
                            _tmpApps_time = null;
                        } else {
                            _tmpApps_time = _cursor.getString(_cursorIndexOfAppsTime);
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
                        final Integer _tmpIs_selected;
                        if (_cursor.isNull(_cursorIndexOfIsSelected)) {
                            _tmpIs_selected = null;
                        } else {
                            _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
                        }
                        final Integer _tmpIs_monitor;
                        if (_cursor.isNull(_cursorIndexOfIsMonitor)) {
                            _tmpIs_monitor = null;
                        } else {
                            _tmpIs_monitor = _cursor.getInt(_cursorIndexOfIsMonitor);
                        }
                        _item = new AppListRebornReportsModel(_tmpId,_tmpInstalledapp_id,_tmpApp_name,_tmpApp_package_name,_tmpSize,_tmpIs_blacklisted,_tmpApp_category,_tmpChild_id,_tmpSuper_user_id,_tmpIn_daily_limit,_tmpApp_limit,_tmpApp_icon,_tmpUninstalled,_tmpMonday,_tmpMonday_remaining_limit,_tmpTuesday,_tmpTuesday_remaining_limit,_tmpWednesday,_tmpWednesday_remaining_limit,_tmpThursday,_tmpThursday_remaining_limit,_tmpFriday,_tmpFriday_remaining_limit,_tmpSaturday,_tmpSaturday_remaining_limit,_tmpSunday,_tmpSunday_remaining_limit,_tmpDate_created,_tmpDate_modified,_tmpDeleted,_tmpCategory_count,_tmpApps_time,_tmpCreated_at,_tmpUpdated_at,_tmpIs_selected,_tmpIs_monitor);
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
        // Takes the row with the highest id across all children and returns its created_at. That
        // is the latest created_at only when ids grow with insertion time.
        final String _sql = "SELECT created_at from child_apps_list order by id desc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final String _result;
            // null comes back both for an empty table and for a last row whose created_at is NULL;
            // callers cannot tell the two cases apart.
            if (_cursor.moveToFirst()) {
                // Only one column is selected, so index 0 is used without a name lookup.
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
    public AppListRebornReportsModel getSelectedApp(final String packageName,
            final int childId) {
        // Returns at most one row. If a package appears more than once for the child, the row with
        // the highest id wins.
        final String _sql = "SELECT *  from child_apps_list WHERE app_package_name = ? AND child_id = ? order by id desc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (packageName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, packageName);
        }
        _argIndex = 2;
        // childId is an int here and is bound as a long, while the list queries above take it as a
        // String.
        _statement.bindLong(_argIndex, childId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInstalledappId = CursorUtil.getColumnIndexOrThrow(_cursor, "installedapp_id");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
            final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package_name");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blacklisted");
            final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfInDailyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "in_daily_limit");
            final int _cursorIndexOfAppLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "app_limit");
            final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
            final int _cursorIndexOfUninstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "uninstalled");
            final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
            final int _cursorIndexOfMondayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "monday_remaining_limit");
            final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
            final int _cursorIndexOfTuesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday_remaining_limit");
            final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
            final int _cursorIndexOfWednesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday_remaining_limit");
            final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
            final int _cursorIndexOfThursdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday_remaining_limit");
            final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
            final int _cursorIndexOfFridayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "friday_remaining_limit");
            final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
            final int _cursorIndexOfSaturdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday_remaining_limit");
            final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
            final int _cursorIndexOfSundayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday_remaining_limit");
            final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "category_count");
            final int _cursorIndexOfAppsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "apps_time");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
            final int _cursorIndexOfIsMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_monitor");
            final AppListRebornReportsModel _result;
            // When no row matches, the result is null, not an empty model.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpInstalledapp_id;
                if (_cursor.isNull(_cursorIndexOfInstalledappId)) {
                    _tmpInstalledapp_id = null;
                } else {
                    _tmpInstalledapp_id = _cursor.getInt(_cursorIndexOfInstalledappId);
                }
                final String _tmpApp_name;
                if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpApp_name = null;
                } else {
                    _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
                }
                final String _tmpApp_package_name;
                if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
                    _tmpApp_package_name = null;
                } else {
                    _tmpApp_package_name = _cursor.getString(_cursorIndexOfAppPackageName);
                }
                final String _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getString(_cursorIndexOfSize);
                }
                final Integer _tmpIs_blacklisted;
                if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
                    _tmpIs_blacklisted = null;
                } else {
                    _tmpIs_blacklisted = _cursor.getInt(_cursorIndexOfIsBlacklisted);
                }
                final String _tmpApp_category;
                if (_cursor.isNull(_cursorIndexOfAppCategory)) {
                    _tmpApp_category = null;
                } else {
                    _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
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
                final Integer _tmpIn_daily_limit;
                if (_cursor.isNull(_cursorIndexOfInDailyLimit)) {
                    _tmpIn_daily_limit = null;
                } else {
                    _tmpIn_daily_limit = _cursor.getInt(_cursorIndexOfInDailyLimit);
                }
                final Integer _tmpApp_limit;
                if (_cursor.isNull(_cursorIndexOfAppLimit)) {
                    _tmpApp_limit = null;
                } else {
                    _tmpApp_limit = _cursor.getInt(_cursorIndexOfAppLimit);
                }
                final String _tmpApp_icon;
                if (_cursor.isNull(_cursorIndexOfAppIcon)) {
                    _tmpApp_icon = null;
                } else {
                    _tmpApp_icon = _cursor.getString(_cursorIndexOfAppIcon);
                }
                final Integer _tmpUninstalled;
                if (_cursor.isNull(_cursorIndexOfUninstalled)) {
                    _tmpUninstalled = null;
                } else {
                    _tmpUninstalled = _cursor.getInt(_cursorIndexOfUninstalled);
                }
                final Integer _tmpMonday;
                if (_cursor.isNull(_cursorIndexOfMonday)) {
                    _tmpMonday = null;
                } else {
                    _tmpMonday = _cursor.getInt(_cursorIndexOfMonday);
                }
                final Integer _tmpMonday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfMondayRemainingLimit)) {
                    _tmpMonday_remaining_limit = null;
                } else {
                    _tmpMonday_remaining_limit = _cursor.getInt(_cursorIndexOfMondayRemainingLimit);
                }
                final Integer _tmpTuesday;
                if (_cursor.isNull(_cursorIndexOfTuesday)) {
                    _tmpTuesday = null;
                } else {
                    _tmpTuesday = _cursor.getInt(_cursorIndexOfTuesday);
                }
                final Integer _tmpTuesday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfTuesdayRemainingLimit)) {
                    _tmpTuesday_remaining_limit = null;
                } else {
                    _tmpTuesday_remaining_limit = _cursor.getInt(_cursorIndexOfTuesdayRemainingLimit);
                }
                final Integer _tmpWednesday;
                if (_cursor.isNull(_cursorIndexOfWednesday)) {
                    _tmpWednesday = null;
                } else {
                    _tmpWednesday = _cursor.getInt(_cursorIndexOfWednesday);
                }
                final Integer _tmpWednesday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfWednesdayRemainingLimit)) {
                    _tmpWednesday_remaining_limit = null;
                } else {
                    _tmpWednesday_remaining_limit = _cursor.getInt(_cursorIndexOfWednesdayRemainingLimit);
                }
                final Integer _tmpThursday;
                if (_cursor.isNull(_cursorIndexOfThursday)) {
                    _tmpThursday = null;
                } else {
                    _tmpThursday = _cursor.getInt(_cursorIndexOfThursday);
                }
                final Integer _tmpThursday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfThursdayRemainingLimit)) {
                    _tmpThursday_remaining_limit = null;
                } else {
                    _tmpThursday_remaining_limit = _cursor.getInt(_cursorIndexOfThursdayRemainingLimit);
                }
                final Integer _tmpFriday;
                if (_cursor.isNull(_cursorIndexOfFriday)) {
                    _tmpFriday = null;
                } else {
                    _tmpFriday = _cursor.getInt(_cursorIndexOfFriday);
                }
                final Integer _tmpFriday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfFridayRemainingLimit)) {
                    _tmpFriday_remaining_limit = null;
                } else {
                    _tmpFriday_remaining_limit = _cursor.getInt(_cursorIndexOfFridayRemainingLimit);
                }
                final Integer _tmpSaturday;
                if (_cursor.isNull(_cursorIndexOfSaturday)) {
                    _tmpSaturday = null;
                } else {
                    _tmpSaturday = _cursor.getInt(_cursorIndexOfSaturday);
                }
                final Integer _tmpSaturday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfSaturdayRemainingLimit)) {
                    _tmpSaturday_remaining_limit = null;
                } else {
                    _tmpSaturday_remaining_limit = _cursor.getInt(_cursorIndexOfSaturdayRemainingLimit);
                }
                final Integer _tmpSunday;
                if (_cursor.isNull(_cursorIndexOfSunday)) {
                    _tmpSunday = null;
                } else {
                    _tmpSunday = _cursor.getInt(_cursorIndexOfSunday);
                }
                final Integer _tmpSunday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfSundayRemainingLimit)) {
                    _tmpSunday_remaining_limit = null;
                } else {
                    _tmpSunday_remaining_limit = _cursor.getInt(_cursorIndexOfSundayRemainingLimit);
                }
                final Integer _tmpDate_created;
                if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                    _tmpDate_created = null;
                } else {
                    _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
                }
                final Integer _tmpDate_modified;
                if (_cursor.isNull(_cursorIndexOfDateModified)) {
                    _tmpDate_modified = null;
                } else {
                    _tmpDate_modified = _cursor.getInt(_cursorIndexOfDateModified);
                }
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final Integer _tmpCategory_count;
                if (_cursor.isNull(_cursorIndexOfCategoryCount)) {
                    _tmpCategory_count = null;
                } else {
                    _tmpCategory_count = _cursor.getInt(_cursorIndexOfCategoryCount);
                }
                final String _tmpApps_time;
                if (_cursor.isNull(_cursorIndexOfAppsTime)) {
                    _tmpApps_time = null;
                } else {
                    _tmpApps_time = _cursor.getString(_cursorIndexOfAppsTime);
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
                final Integer _tmpIs_selected;
                if (_cursor.isNull(_cursorIndexOfIsSelected)) {
                    _tmpIs_selected = null;
                } else {
                    _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
                }
                final Integer _tmpIs_monitor;
                if (_cursor.isNull(_cursorIndexOfIsMonitor)) {
                    _tmpIs_monitor = null;
                } else {
                    _tmpIs_monitor = _cursor.getInt(_cursorIndexOfIsMonitor);
                }
                _result = new AppListRebornReportsModel(_tmpId,_tmpInstalledapp_id,_tmpApp_name,_tmpApp_package_name,_tmpSize,_tmpIs_blacklisted,_tmpApp_category,_tmpChild_id,_tmpSuper_user_id,_tmpIn_daily_limit,_tmpApp_limit,_tmpApp_icon,_tmpUninstalled,_tmpMonday,_tmpMonday_remaining_limit,_tmpTuesday,_tmpTuesday_remaining_limit,_tmpWednesday,_tmpWednesday_remaining_limit,_tmpThursday,_tmpThursday_remaining_limit,_tmpFriday,_tmpFriday_remaining_limit,_tmpSaturday,_tmpSaturday_remaining_limit,_tmpSunday,_tmpSunday_remaining_limit,_tmpDate_created,_tmpDate_modified,_tmpDeleted,_tmpCategory_count,_tmpApps_time,_tmpCreated_at,_tmpUpdated_at,_tmpIs_selected,_tmpIs_monitor);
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
    public List < AppListRebornReportsModel > getAppListWithOutLiveData() {
        // Same SQL as getAll, but read once, synchronously, instead of being observed.
        final String _sql = "SELECT * FROM child_apps_list";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInstalledappId = CursorUtil.getColumnIndexOrThrow(_cursor, "installedapp_id");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
            final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package_name");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blacklisted");
            final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfInDailyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "in_daily_limit");
            final int _cursorIndexOfAppLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "app_limit");
            final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
            final int _cursorIndexOfUninstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "uninstalled");
            final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
            final int _cursorIndexOfMondayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "monday_remaining_limit");
            final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
            final int _cursorIndexOfTuesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday_remaining_limit");
            final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
            final int _cursorIndexOfWednesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday_remaining_limit");
            final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
            final int _cursorIndexOfThursdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday_remaining_limit");
            final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
            final int _cursorIndexOfFridayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "friday_remaining_limit");
            final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
            final int _cursorIndexOfSaturdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday_remaining_limit");
            final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
            final int _cursorIndexOfSundayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday_remaining_limit");
            final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "category_count");
            final int _cursorIndexOfAppsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "apps_time");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
            final int _cursorIndexOfIsMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_monitor");
            final List<AppListRebornReportsModel> _result = new ArrayList<AppListRebornReportsModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AppListRebornReportsModel _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpInstalledapp_id;
                if (_cursor.isNull(_cursorIndexOfInstalledappId)) {
                    _tmpInstalledapp_id = null;
                } else {
                    _tmpInstalledapp_id = _cursor.getInt(_cursorIndexOfInstalledappId);
                }
                final String _tmpApp_name;
                if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpApp_name = null;
                } else {
                    _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
                }
                final String _tmpApp_package_name;
                if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
                    _tmpApp_package_name = null;
                } else {
                    _tmpApp_package_name = _cursor.getString(_cursorIndexOfAppPackageName);
                }
                final String _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getString(_cursorIndexOfSize);
                }
                final Integer _tmpIs_blacklisted;
                if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
                    _tmpIs_blacklisted = null;
                } else {
                    _tmpIs_blacklisted = _cursor.getInt(_cursorIndexOfIsBlacklisted);
                }
                final String _tmpApp_category;
                if (_cursor.isNull(_cursorIndexOfAppCategory)) {
                    _tmpApp_category = null;
                } else {
                    _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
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
                final Integer _tmpIn_daily_limit;
                if (_cursor.isNull(_cursorIndexOfInDailyLimit)) {
                    _tmpIn_daily_limit = null;
                } else {
                    _tmpIn_daily_limit = _cursor.getInt(_cursorIndexOfInDailyLimit);
                }
                final Integer _tmpApp_limit;
                if (_cursor.isNull(_cursorIndexOfAppLimit)) {
                    _tmpApp_limit = null;
                } else {
                    _tmpApp_limit = _cursor.getInt(_cursorIndexOfAppLimit);
                }
                final String _tmpApp_icon;
                if (_cursor.isNull(_cursorIndexOfAppIcon)) {
                    _tmpApp_icon = null;
                } else {
                    _tmpApp_icon = _cursor.getString(_cursorIndexOfAppIcon);
                }
                final Integer _tmpUninstalled;
                if (_cursor.isNull(_cursorIndexOfUninstalled)) {
                    _tmpUninstalled = null;
                } else {
                    _tmpUninstalled = _cursor.getInt(_cursorIndexOfUninstalled);
                }
                final Integer _tmpMonday;
                if (_cursor.isNull(_cursorIndexOfMonday)) {
                    _tmpMonday = null;
                } else {
                    _tmpMonday = _cursor.getInt(_cursorIndexOfMonday);
                }
                final Integer _tmpMonday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfMondayRemainingLimit)) {
                    _tmpMonday_remaining_limit = null;
                } else {
                    _tmpMonday_remaining_limit = _cursor.getInt(_cursorIndexOfMondayRemainingLimit);
                }
                final Integer _tmpTuesday;
                if (_cursor.isNull(_cursorIndexOfTuesday)) {
                    _tmpTuesday = null;
                } else {
                    _tmpTuesday = _cursor.getInt(_cursorIndexOfTuesday);
                }
                final Integer _tmpTuesday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfTuesdayRemainingLimit)) {
                    _tmpTuesday_remaining_limit = null;
                } else {
                    _tmpTuesday_remaining_limit = _cursor.getInt(_cursorIndexOfTuesdayRemainingLimit);
                }
                final Integer _tmpWednesday;
                if (_cursor.isNull(_cursorIndexOfWednesday)) {
                    _tmpWednesday = null;
                } else {
                    _tmpWednesday = _cursor.getInt(_cursorIndexOfWednesday);
                }
                final Integer _tmpWednesday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfWednesdayRemainingLimit)) {
                    _tmpWednesday_remaining_limit = null;
                } else {
                    _tmpWednesday_remaining_limit = _cursor.getInt(_cursorIndexOfWednesdayRemainingLimit);
                }
                final Integer _tmpThursday;
                if (_cursor.isNull(_cursorIndexOfThursday)) {
                    _tmpThursday = null;
                } else {
                    _tmpThursday = _cursor.getInt(_cursorIndexOfThursday);
                }
                final Integer _tmpThursday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfThursdayRemainingLimit)) {
                    _tmpThursday_remaining_limit = null;
                } else {
                    _tmpThursday_remaining_limit = _cursor.getInt(_cursorIndexOfThursdayRemainingLimit);
                }
                final Integer _tmpFriday;
                if (_cursor.isNull(_cursorIndexOfFriday)) {
                    _tmpFriday = null;
                } else {
                    _tmpFriday = _cursor.getInt(_cursorIndexOfFriday);
                }
                final Integer _tmpFriday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfFridayRemainingLimit)) {
                    _tmpFriday_remaining_limit = null;
                } else {
                    _tmpFriday_remaining_limit = _cursor.getInt(_cursorIndexOfFridayRemainingLimit);
                }
                final Integer _tmpSaturday;
                if (_cursor.isNull(_cursorIndexOfSaturday)) {
                    _tmpSaturday = null;
                } else {
                    _tmpSaturday = _cursor.getInt(_cursorIndexOfSaturday);
                }
                final Integer _tmpSaturday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfSaturdayRemainingLimit)) {
                    _tmpSaturday_remaining_limit = null;
                } else {
                    _tmpSaturday_remaining_limit = _cursor.getInt(_cursorIndexOfSaturdayRemainingLimit);
                }
                final Integer _tmpSunday;
                if (_cursor.isNull(_cursorIndexOfSunday)) {
                    _tmpSunday = null;
                } else {
                    _tmpSunday = _cursor.getInt(_cursorIndexOfSunday);
                }
                final Integer _tmpSunday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfSundayRemainingLimit)) {
                    _tmpSunday_remaining_limit = null;
                } else {
                    _tmpSunday_remaining_limit = _cursor.getInt(_cursorIndexOfSundayRemainingLimit);
                }
                final Integer _tmpDate_created;
                if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                    _tmpDate_created = null;
                } else {
                    _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
                }
                final Integer _tmpDate_modified;
                if (_cursor.isNull(_cursorIndexOfDateModified)) {
                    _tmpDate_modified = null;
                } else {
                    _tmpDate_modified = _cursor.getInt(_cursorIndexOfDateModified);
                }
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final Integer _tmpCategory_count;
                if (_cursor.isNull(_cursorIndexOfCategoryCount)) {
                    _tmpCategory_count = null;
                } else {
                    _tmpCategory_count = _cursor.getInt(_cursorIndexOfCategoryCount);
                }
                final String _tmpApps_time;
                if (_cursor.isNull(_cursorIndexOfAppsTime)) {
                    _tmpApps_time = null;
                } else {
                    _tmpApps_time = _cursor.getString(_cursorIndexOfAppsTime);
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
                final Integer _tmpIs_selected;
                if (_cursor.isNull(_cursorIndexOfIsSelected)) {
                    _tmpIs_selected = null;
                } else {
                    _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
                }
                final Integer _tmpIs_monitor;
                if (_cursor.isNull(_cursorIndexOfIsMonitor)) {
                    _tmpIs_monitor = null;
                } else {
                    _tmpIs_monitor = _cursor.getInt(_cursorIndexOfIsMonitor);
                }
                _item = new AppListRebornReportsModel(_tmpId,_tmpInstalledapp_id,_tmpApp_name,_tmpApp_package_name,_tmpSize,_tmpIs_blacklisted,_tmpApp_category,_tmpChild_id,_tmpSuper_user_id,_tmpIn_daily_limit,_tmpApp_limit,_tmpApp_icon,_tmpUninstalled,_tmpMonday,_tmpMonday_remaining_limit,_tmpTuesday,_tmpTuesday_remaining_limit,_tmpWednesday,_tmpWednesday_remaining_limit,_tmpThursday,_tmpThursday_remaining_limit,_tmpFriday,_tmpFriday_remaining_limit,_tmpSaturday,_tmpSaturday_remaining_limit,_tmpSunday,_tmpSunday_remaining_limit,_tmpDate_created,_tmpDate_modified,_tmpDeleted,_tmpCategory_count,_tmpApps_time,_tmpCreated_at,_tmpUpdated_at,_tmpIs_selected,_tmpIs_monitor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List < AppListRebornReportsModel > getAppListWithDates(final String childId,
            final String selectedDate) {
        // date(created_at) reduces the stored text to its YYYY-MM-DD part, and the comparison is
        // plain text, so selectedDate must be in exactly that form. A created_at that date()
        // cannot parse yields NULL and never matches.
        final String _sql = "SELECT * FROM child_apps_list WHERE child_id = ? AND date(created_at) = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (childId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, childId);
        }
        _argIndex = 2;
        // A null selectedDate binds NULL, and the list comes back empty.
        if (selectedDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, selectedDate);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInstalledappId = CursorUtil.getColumnIndexOrThrow(_cursor, "installedapp_id");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
            final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package_name");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blacklisted");
            final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfInDailyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "in_daily_limit");
            final int _cursorIndexOfAppLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "app_limit");
            final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
            final int _cursorIndexOfUninstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "uninstalled");
            final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
            final int _cursorIndexOfMondayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "monday_remaining_limit");
            final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
            final int _cursorIndexOfTuesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday_remaining_limit");
            final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
            final int _cursorIndexOfWednesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday_remaining_limit");
            final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
            final int _cursorIndexOfThursdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday_remaining_limit");
            final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
            final int _cursorIndexOfFridayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "friday_remaining_limit");
            final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
            final int _cursorIndexOfSaturdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday_remaining_limit");
            final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
            final int _cursorIndexOfSundayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday_remaining_limit");
            final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "category_count");
            final int _cursorIndexOfAppsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "apps_time");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
            final int _cursorIndexOfIsMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_monitor");
            final List<AppListRebornReportsModel> _result = new ArrayList<AppListRebornReportsModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AppListRebornReportsModel _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpInstalledapp_id;
                if (_cursor.isNull(_cursorIndexOfInstalledappId)) {
                    _tmpInstalledapp_id = null;
                } else {
                    _tmpInstalledapp_id = _cursor.getInt(_cursorIndexOfInstalledappId);
                }
                final String _tmpApp_name;
                if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpApp_name = null;
                } else {
                    _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
                }
                final String _tmpApp_package_name;
                if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
                    _tmpApp_package_name = null;
                } else {
                    _tmpApp_package_name = _cursor.getString(_cursorIndexOfAppPackageName);
                }
                final String _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getString(_cursorIndexOfSize);
                }
                final Integer _tmpIs_blacklisted;
                if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
                    _tmpIs_blacklisted = null;
                } else {
                    _tmpIs_blacklisted = _cursor.getInt(_cursorIndexOfIsBlacklisted);
                }
                final String _tmpApp_category;
                if (_cursor.isNull(_cursorIndexOfAppCategory)) {
                    _tmpApp_category = null;
                } else {
                    _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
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
                final Integer _tmpIn_daily_limit;
                if (_cursor.isNull(_cursorIndexOfInDailyLimit)) {
                    _tmpIn_daily_limit = null;
                } else {
                    _tmpIn_daily_limit = _cursor.getInt(_cursorIndexOfInDailyLimit);
                }
                final Integer _tmpApp_limit;
                if (_cursor.isNull(_cursorIndexOfAppLimit)) {
                    _tmpApp_limit = null;
                } else {
                    _tmpApp_limit = _cursor.getInt(_cursorIndexOfAppLimit);
                }
                final String _tmpApp_icon;
                if (_cursor.isNull(_cursorIndexOfAppIcon)) {
                    _tmpApp_icon = null;
                } else {
                    _tmpApp_icon = _cursor.getString(_cursorIndexOfAppIcon);
                }
                final Integer _tmpUninstalled;
                if (_cursor.isNull(_cursorIndexOfUninstalled)) {
                    _tmpUninstalled = null;
                } else {
                    _tmpUninstalled = _cursor.getInt(_cursorIndexOfUninstalled);
                }
                final Integer _tmpMonday;
                if (_cursor.isNull(_cursorIndexOfMonday)) {
                    _tmpMonday = null;
                } else {
                    _tmpMonday = _cursor.getInt(_cursorIndexOfMonday);
                }
                final Integer _tmpMonday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfMondayRemainingLimit)) {
                    _tmpMonday_remaining_limit = null;
                } else {
                    _tmpMonday_remaining_limit = _cursor.getInt(_cursorIndexOfMondayRemainingLimit);
                }
                final Integer _tmpTuesday;
                if (_cursor.isNull(_cursorIndexOfTuesday)) {
                    _tmpTuesday = null;
                } else {
                    _tmpTuesday = _cursor.getInt(_cursorIndexOfTuesday);
                }
                final Integer _tmpTuesday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfTuesdayRemainingLimit)) {
                    _tmpTuesday_remaining_limit = null;
                } else {
                    _tmpTuesday_remaining_limit = _cursor.getInt(_cursorIndexOfTuesdayRemainingLimit);
                }
                final Integer _tmpWednesday;
                if (_cursor.isNull(_cursorIndexOfWednesday)) {
                    _tmpWednesday = null;
                } else {
                    _tmpWednesday = _cursor.getInt(_cursorIndexOfWednesday);
                }
                final Integer _tmpWednesday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfWednesdayRemainingLimit)) {
                    _tmpWednesday_remaining_limit = null;
                } else {
                    _tmpWednesday_remaining_limit = _cursor.getInt(_cursorIndexOfWednesdayRemainingLimit);
                }
                final Integer _tmpThursday;
                if (_cursor.isNull(_cursorIndexOfThursday)) {
                    _tmpThursday = null;
                } else {
                    _tmpThursday = _cursor.getInt(_cursorIndexOfThursday);
                }
                final Integer _tmpThursday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfThursdayRemainingLimit)) {
                    _tmpThursday_remaining_limit = null;
                } else {
                    _tmpThursday_remaining_limit = _cursor.getInt(_cursorIndexOfThursdayRemainingLimit);
                }
                final Integer _tmpFriday;
                if (_cursor.isNull(_cursorIndexOfFriday)) {
                    _tmpFriday = null;
                } else {
                    _tmpFriday = _cursor.getInt(_cursorIndexOfFriday);
                }
                final Integer _tmpFriday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfFridayRemainingLimit)) {
                    _tmpFriday_remaining_limit = null;
                } else {
                    _tmpFriday_remaining_limit = _cursor.getInt(_cursorIndexOfFridayRemainingLimit);
                }
                final Integer _tmpSaturday;
                if (_cursor.isNull(_cursorIndexOfSaturday)) {
                    _tmpSaturday = null;
                } else {
                    _tmpSaturday = _cursor.getInt(_cursorIndexOfSaturday);
                }
                final Integer _tmpSaturday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfSaturdayRemainingLimit)) {
                    _tmpSaturday_remaining_limit = null;
                } else {
                    _tmpSaturday_remaining_limit = _cursor.getInt(_cursorIndexOfSaturdayRemainingLimit);
                }
                final Integer _tmpSunday;
                if (_cursor.isNull(_cursorIndexOfSunday)) {
                    _tmpSunday = null;
                } else {
                    _tmpSunday = _cursor.getInt(_cursorIndexOfSunday);
                }
                final Integer _tmpSunday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfSundayRemainingLimit)) {
                    _tmpSunday_remaining_limit = null;
                } else {
                    _tmpSunday_remaining_limit = _cursor.getInt(_cursorIndexOfSundayRemainingLimit);
                }
                final Integer _tmpDate_created;
                if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                    _tmpDate_created = null;
                } else {
                    _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
                }
                final Integer _tmpDate_modified;
                if (_cursor.isNull(_cursorIndexOfDateModified)) {
                    _tmpDate_modified = null;
                } else {
                    _tmpDate_modified = _cursor.getInt(_cursorIndexOfDateModified);
                }
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final Integer _tmpCategory_count;
                if (_cursor.isNull(_cursorIndexOfCategoryCount)) {
                    _tmpCategory_count = null;
                } else {
                    _tmpCategory_count = _cursor.getInt(_cursorIndexOfCategoryCount);
                }
                final String _tmpApps_time;
                if (_cursor.isNull(_cursorIndexOfAppsTime)) {
                    _tmpApps_time = null;
                } else {
                    _tmpApps_time = _cursor.getString(_cursorIndexOfAppsTime);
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
                final Integer _tmpIs_selected;
                if (_cursor.isNull(_cursorIndexOfIsSelected)) {
                    _tmpIs_selected = null;
                } else {
                    _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
                }
                final Integer _tmpIs_monitor;
                if (_cursor.isNull(_cursorIndexOfIsMonitor)) {
                    _tmpIs_monitor = null;
                } else {
                    _tmpIs_monitor = _cursor.getInt(_cursorIndexOfIsMonitor);
                }
                _item = new AppListRebornReportsModel(_tmpId,_tmpInstalledapp_id,_tmpApp_name,_tmpApp_package_name,_tmpSize,_tmpIs_blacklisted,_tmpApp_category,_tmpChild_id,_tmpSuper_user_id,_tmpIn_daily_limit,_tmpApp_limit,_tmpApp_icon,_tmpUninstalled,_tmpMonday,_tmpMonday_remaining_limit,_tmpTuesday,_tmpTuesday_remaining_limit,_tmpWednesday,_tmpWednesday_remaining_limit,_tmpThursday,_tmpThursday_remaining_limit,_tmpFriday,_tmpFriday_remaining_limit,_tmpSaturday,_tmpSaturday_remaining_limit,_tmpSunday,_tmpSunday_remaining_limit,_tmpDate_created,_tmpDate_modified,_tmpDeleted,_tmpCategory_count,_tmpApps_time,_tmpCreated_at,_tmpUpdated_at,_tmpIs_selected,_tmpIs_monitor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List < AppListRebornReportsModel > getAppListForUpdate(final String childId) {
        // Same query as getAllInstallAppsOfChild, read once, synchronously, into a list.
        final String _sql = "SELECT * FROM child_apps_list WHERE child_id = ? ORDER BY created_at DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (childId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, childId);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInstalledappId = CursorUtil.getColumnIndexOrThrow(_cursor, "installedapp_id");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
            final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package_name");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blacklisted");
            final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfInDailyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "in_daily_limit");
            final int _cursorIndexOfAppLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "app_limit");
            final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
            final int _cursorIndexOfUninstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "uninstalled");
            final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
            final int _cursorIndexOfMondayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "monday_remaining_limit");
            final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
            final int _cursorIndexOfTuesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday_remaining_limit");
            final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
            final int _cursorIndexOfWednesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday_remaining_limit");
            final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
            final int _cursorIndexOfThursdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday_remaining_limit");
            final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
            final int _cursorIndexOfFridayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "friday_remaining_limit");
            final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
            final int _cursorIndexOfSaturdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday_remaining_limit");
            final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
            final int _cursorIndexOfSundayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday_remaining_limit");
            final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "category_count");
            final int _cursorIndexOfAppsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "apps_time");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
            final int _cursorIndexOfIsMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_monitor");
            final List<AppListRebornReportsModel> _result = new ArrayList<AppListRebornReportsModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AppListRebornReportsModel _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpInstalledapp_id;
                if (_cursor.isNull(_cursorIndexOfInstalledappId)) {
                    _tmpInstalledapp_id = null;
                } else {
                    _tmpInstalledapp_id = _cursor.getInt(_cursorIndexOfInstalledappId);
                }
                final String _tmpApp_name;
                if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpApp_name = null;
                } else {
                    _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
                }
                final String _tmpApp_package_name;
                if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
                    _tmpApp_package_name = null;
                } else {
                    _tmpApp_package_name = _cursor.getString(_cursorIndexOfAppPackageName);
                }
                final String _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getString(_cursorIndexOfSize);
                }
                final Integer _tmpIs_blacklisted;
                if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
                    _tmpIs_blacklisted = null;
                } else {
                    _tmpIs_blacklisted = _cursor.getInt(_cursorIndexOfIsBlacklisted);
                }
                final String _tmpApp_category;
                if (_cursor.isNull(_cursorIndexOfAppCategory)) {
                    _tmpApp_category = null;
                } else {
                    _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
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
                final Integer _tmpIn_daily_limit;
                if (_cursor.isNull(_cursorIndexOfInDailyLimit)) {
                    _tmpIn_daily_limit = null;
                } else {
                    _tmpIn_daily_limit = _cursor.getInt(_cursorIndexOfInDailyLimit);
                }
                final Integer _tmpApp_limit;
                if (_cursor.isNull(_cursorIndexOfAppLimit)) {
                    _tmpApp_limit = null;
                } else {
                    _tmpApp_limit = _cursor.getInt(_cursorIndexOfAppLimit);
                }
                final String _tmpApp_icon;
                if (_cursor.isNull(_cursorIndexOfAppIcon)) {
                    _tmpApp_icon = null;
                } else {
                    _tmpApp_icon = _cursor.getString(_cursorIndexOfAppIcon);
                }
                final Integer _tmpUninstalled;
                if (_cursor.isNull(_cursorIndexOfUninstalled)) {
                    _tmpUninstalled = null;
                } else {
                    _tmpUninstalled = _cursor.getInt(_cursorIndexOfUninstalled);
                }
                final Integer _tmpMonday;
                if (_cursor.isNull(_cursorIndexOfMonday)) {
                    _tmpMonday = null;
                } else {
                    _tmpMonday = _cursor.getInt(_cursorIndexOfMonday);
                }
                final Integer _tmpMonday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfMondayRemainingLimit)) {
                    _tmpMonday_remaining_limit = null;
                } else {
                    _tmpMonday_remaining_limit = _cursor.getInt(_cursorIndexOfMondayRemainingLimit);
                }
                final Integer _tmpTuesday;
                if (_cursor.isNull(_cursorIndexOfTuesday)) {
                    _tmpTuesday = null;
                } else {
                    _tmpTuesday = _cursor.getInt(_cursorIndexOfTuesday);
                }
                final Integer _tmpTuesday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfTuesdayRemainingLimit)) {
                    _tmpTuesday_remaining_limit = null;
                } else {
                    _tmpTuesday_remaining_limit = _cursor.getInt(_cursorIndexOfTuesdayRemainingLimit);
                }
                final Integer _tmpWednesday;
                if (_cursor.isNull(_cursorIndexOfWednesday)) {
                    _tmpWednesday = null;
                } else {
                    _tmpWednesday = _cursor.getInt(_cursorIndexOfWednesday);
                }
                final Integer _tmpWednesday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfWednesdayRemainingLimit)) {
                    _tmpWednesday_remaining_limit = null;
                } else {
                    _tmpWednesday_remaining_limit = _cursor.getInt(_cursorIndexOfWednesdayRemainingLimit);
                }
                final Integer _tmpThursday;
                if (_cursor.isNull(_cursorIndexOfThursday)) {
                    _tmpThursday = null;
                } else {
                    _tmpThursday = _cursor.getInt(_cursorIndexOfThursday);
                }
                final Integer _tmpThursday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfThursdayRemainingLimit)) {
                    _tmpThursday_remaining_limit = null;
                } else {
                    _tmpThursday_remaining_limit = _cursor.getInt(_cursorIndexOfThursdayRemainingLimit);
                }
                final Integer _tmpFriday;
                if (_cursor.isNull(_cursorIndexOfFriday)) {
                    _tmpFriday = null;
                } else {
                    _tmpFriday = _cursor.getInt(_cursorIndexOfFriday);
                }
                final Integer _tmpFriday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfFridayRemainingLimit)) {
                    _tmpFriday_remaining_limit = null;
                } else {
                    _tmpFriday_remaining_limit = _cursor.getInt(_cursorIndexOfFridayRemainingLimit);
                }
                final Integer _tmpSaturday;
                if (_cursor.isNull(_cursorIndexOfSaturday)) {
                    _tmpSaturday = null;
                } else {
                    _tmpSaturday = _cursor.getInt(_cursorIndexOfSaturday);
                }
                final Integer _tmpSaturday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfSaturdayRemainingLimit)) {
                    _tmpSaturday_remaining_limit = null;
                } else {
                    _tmpSaturday_remaining_limit = _cursor.getInt(_cursorIndexOfSaturdayRemainingLimit);
                }
                final Integer _tmpSunday;
                if (_cursor.isNull(_cursorIndexOfSunday)) {
                    _tmpSunday = null;
                } else {
                    _tmpSunday = _cursor.getInt(_cursorIndexOfSunday);
                }
                final Integer _tmpSunday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfSundayRemainingLimit)) {
                    _tmpSunday_remaining_limit = null;
                } else {
                    _tmpSunday_remaining_limit = _cursor.getInt(_cursorIndexOfSundayRemainingLimit);
                }
                final Integer _tmpDate_created;
                if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                    _tmpDate_created = null;
                } else {
                    _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
                }
                final Integer _tmpDate_modified;
                if (_cursor.isNull(_cursorIndexOfDateModified)) {
                    _tmpDate_modified = null;
                } else {
                    _tmpDate_modified = _cursor.getInt(_cursorIndexOfDateModified);
                }
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final Integer _tmpCategory_count;
                if (_cursor.isNull(_cursorIndexOfCategoryCount)) {
                    _tmpCategory_count = null;
                } else {
                    _tmpCategory_count = _cursor.getInt(_cursorIndexOfCategoryCount);
                }
                final String _tmpApps_time;
                if (_cursor.isNull(_cursorIndexOfAppsTime)) {
                    _tmpApps_time = null;
                } else {
                    _tmpApps_time = _cursor.getString(_cursorIndexOfAppsTime);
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
                final Integer _tmpIs_selected;
                if (_cursor.isNull(_cursorIndexOfIsSelected)) {
                    _tmpIs_selected = null;
                } else {
                    _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
                }
                final Integer _tmpIs_monitor;
                if (_cursor.isNull(_cursorIndexOfIsMonitor)) {
                    _tmpIs_monitor = null;
                } else {
                    _tmpIs_monitor = _cursor.getInt(_cursorIndexOfIsMonitor);
                }
                _item = new AppListRebornReportsModel(_tmpId,_tmpInstalledapp_id,_tmpApp_name,_tmpApp_package_name,_tmpSize,_tmpIs_blacklisted,_tmpApp_category,_tmpChild_id,_tmpSuper_user_id,_tmpIn_daily_limit,_tmpApp_limit,_tmpApp_icon,_tmpUninstalled,_tmpMonday,_tmpMonday_remaining_limit,_tmpTuesday,_tmpTuesday_remaining_limit,_tmpWednesday,_tmpWednesday_remaining_limit,_tmpThursday,_tmpThursday_remaining_limit,_tmpFriday,_tmpFriday_remaining_limit,_tmpSaturday,_tmpSaturday_remaining_limit,_tmpSunday,_tmpSunday_remaining_limit,_tmpDate_created,_tmpDate_modified,_tmpDeleted,_tmpCategory_count,_tmpApps_time,_tmpCreated_at,_tmpUpdated_at,_tmpIs_selected,_tmpIs_monitor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List < AppListRebornReportsModel > getLimitedAppList(
            final int in_daily_limit, final int childId) {
        // Both arguments are ints, so neither can bind NULL. Rows are ordered by id, highest
        // first.
        final String _sql = "SELECT * from child_apps_list where in_daily_limit = ? AND child_id = ? order by id desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, in_daily_limit);
        _argIndex = 2;
        _statement.bindLong(_argIndex, childId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInstalledappId = CursorUtil.getColumnIndexOrThrow(_cursor, "installedapp_id");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
            final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package_name");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blacklisted");
            final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfInDailyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "in_daily_limit");
            final int _cursorIndexOfAppLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "app_limit");
            final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
            final int _cursorIndexOfUninstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "uninstalled");
            final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
            final int _cursorIndexOfMondayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "monday_remaining_limit");
            final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
            final int _cursorIndexOfTuesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday_remaining_limit");
            final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
            final int _cursorIndexOfWednesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday_remaining_limit");
            final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
            final int _cursorIndexOfThursdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday_remaining_limit");
            final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
            final int _cursorIndexOfFridayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "friday_remaining_limit");
            final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
            final int _cursorIndexOfSaturdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday_remaining_limit");
            final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
            final int _cursorIndexOfSundayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday_remaining_limit");
            final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "category_count");
            final int _cursorIndexOfAppsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "apps_time");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
            final int _cursorIndexOfIsMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_monitor");
            final List<AppListRebornReportsModel> _result = new ArrayList<AppListRebornReportsModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AppListRebornReportsModel _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpInstalledapp_id;
                if (_cursor.isNull(_cursorIndexOfInstalledappId)) {
                    _tmpInstalledapp_id = null;
                } else {
                    _tmpInstalledapp_id = _cursor.getInt(_cursorIndexOfInstalledappId);
                }
                final String _tmpApp_name;
                if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpApp_name = null;
                } else {
                    _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
                }
                final String _tmpApp_package_name;
                if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
                    _tmpApp_package_name = null;
                } else {
                    _tmpApp_package_name = _cursor.getString(_cursorIndexOfAppPackageName);
                }
                final String _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getString(_cursorIndexOfSize);
                }
                final Integer _tmpIs_blacklisted;
                if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
                    _tmpIs_blacklisted = null;
                } else {
                    _tmpIs_blacklisted = _cursor.getInt(_cursorIndexOfIsBlacklisted);
                }
                final String _tmpApp_category;
                if (_cursor.isNull(_cursorIndexOfAppCategory)) {
                    _tmpApp_category = null;
                } else {
                    _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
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
                final Integer _tmpIn_daily_limit;
                if (_cursor.isNull(_cursorIndexOfInDailyLimit)) {
                    _tmpIn_daily_limit = null;
                } else {
                    _tmpIn_daily_limit = _cursor.getInt(_cursorIndexOfInDailyLimit);
                }
                final Integer _tmpApp_limit;
                if (_cursor.isNull(_cursorIndexOfAppLimit)) {
                    _tmpApp_limit = null;
                } else {
                    _tmpApp_limit = _cursor.getInt(_cursorIndexOfAppLimit);
                }
                final String _tmpApp_icon;
                if (_cursor.isNull(_cursorIndexOfAppIcon)) {
                    _tmpApp_icon = null;
                } else {
                    _tmpApp_icon = _cursor.getString(_cursorIndexOfAppIcon);
                }
                final Integer _tmpUninstalled;
                if (_cursor.isNull(_cursorIndexOfUninstalled)) {
                    _tmpUninstalled = null;
                } else {
                    _tmpUninstalled = _cursor.getInt(_cursorIndexOfUninstalled);
                }
                final Integer _tmpMonday;
                if (_cursor.isNull(_cursorIndexOfMonday)) {
                    _tmpMonday = null;
                } else {
                    _tmpMonday = _cursor.getInt(_cursorIndexOfMonday);
                }
                final Integer _tmpMonday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfMondayRemainingLimit)) {
                    _tmpMonday_remaining_limit = null;
                } else {
                    _tmpMonday_remaining_limit = _cursor.getInt(_cursorIndexOfMondayRemainingLimit);
                }
                final Integer _tmpTuesday;
                if (_cursor.isNull(_cursorIndexOfTuesday)) {
                    _tmpTuesday = null;
                } else {
                    _tmpTuesday = _cursor.getInt(_cursorIndexOfTuesday);
                }
                final Integer _tmpTuesday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfTuesdayRemainingLimit)) {
                    _tmpTuesday_remaining_limit = null;
                } else {
                    _tmpTuesday_remaining_limit = _cursor.getInt(_cursorIndexOfTuesdayRemainingLimit);
                }
                final Integer _tmpWednesday;
                if (_cursor.isNull(_cursorIndexOfWednesday)) {
                    _tmpWednesday = null;
                } else {
                    _tmpWednesday = _cursor.getInt(_cursorIndexOfWednesday);
                }
                final Integer _tmpWednesday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfWednesdayRemainingLimit)) {
                    _tmpWednesday_remaining_limit = null;
                } else {
                    _tmpWednesday_remaining_limit = _cursor.getInt(_cursorIndexOfWednesdayRemainingLimit);
                }
                final Integer _tmpThursday;
                if (_cursor.isNull(_cursorIndexOfThursday)) {
                    _tmpThursday = null;
                } else {
                    _tmpThursday = _cursor.getInt(_cursorIndexOfThursday);
                }
                final Integer _tmpThursday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfThursdayRemainingLimit)) {
                    _tmpThursday_remaining_limit = null;
                } else {
                    _tmpThursday_remaining_limit = _cursor.getInt(_cursorIndexOfThursdayRemainingLimit);
                }
                final Integer _tmpFriday;
                if (_cursor.isNull(_cursorIndexOfFriday)) {
                    _tmpFriday = null;
                } else {
                    _tmpFriday = _cursor.getInt(_cursorIndexOfFriday);
                }
                final Integer _tmpFriday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfFridayRemainingLimit)) {
                    _tmpFriday_remaining_limit = null;
                } else {
                    _tmpFriday_remaining_limit = _cursor.getInt(_cursorIndexOfFridayRemainingLimit);
                }
                final Integer _tmpSaturday;
                if (_cursor.isNull(_cursorIndexOfSaturday)) {
                    _tmpSaturday = null;
                } else {
                    _tmpSaturday = _cursor.getInt(_cursorIndexOfSaturday);
                }
                final Integer _tmpSaturday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfSaturdayRemainingLimit)) {
                    _tmpSaturday_remaining_limit = null;
                } else {
                    _tmpSaturday_remaining_limit = _cursor.getInt(_cursorIndexOfSaturdayRemainingLimit);
                }
                final Integer _tmpSunday;
                if (_cursor.isNull(_cursorIndexOfSunday)) {
                    _tmpSunday = null;
                } else {
                    _tmpSunday = _cursor.getInt(_cursorIndexOfSunday);
                }
                final Integer _tmpSunday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfSundayRemainingLimit)) {
                    _tmpSunday_remaining_limit = null;
                } else {
                    _tmpSunday_remaining_limit = _cursor.getInt(_cursorIndexOfSundayRemainingLimit);
                }
                final Integer _tmpDate_created;
                if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                    _tmpDate_created = null;
                } else {
                    _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
                }
                final Integer _tmpDate_modified;
                if (_cursor.isNull(_cursorIndexOfDateModified)) {
                    _tmpDate_modified = null;
                } else {
                    _tmpDate_modified = _cursor.getInt(_cursorIndexOfDateModified);
                }
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final Integer _tmpCategory_count;
                if (_cursor.isNull(_cursorIndexOfCategoryCount)) {
                    _tmpCategory_count = null;
                } else {
                    _tmpCategory_count = _cursor.getInt(_cursorIndexOfCategoryCount);
                }
                final String _tmpApps_time;
                if (_cursor.isNull(_cursorIndexOfAppsTime)) {
                    _tmpApps_time = null;
                } else {
                    _tmpApps_time = _cursor.getString(_cursorIndexOfAppsTime);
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
                final Integer _tmpIs_selected;
                if (_cursor.isNull(_cursorIndexOfIsSelected)) {
                    _tmpIs_selected = null;
                } else {
                    _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
                }
                final Integer _tmpIs_monitor;
                if (_cursor.isNull(_cursorIndexOfIsMonitor)) {
                    _tmpIs_monitor = null;
                } else {
                    _tmpIs_monitor = _cursor.getInt(_cursorIndexOfIsMonitor);
                }
                _item = new AppListRebornReportsModel(_tmpId,_tmpInstalledapp_id,_tmpApp_name,_tmpApp_package_name,_tmpSize,_tmpIs_blacklisted,_tmpApp_category,_tmpChild_id,_tmpSuper_user_id,_tmpIn_daily_limit,_tmpApp_limit,_tmpApp_icon,_tmpUninstalled,_tmpMonday,_tmpMonday_remaining_limit,_tmpTuesday,_tmpTuesday_remaining_limit,_tmpWednesday,_tmpWednesday_remaining_limit,_tmpThursday,_tmpThursday_remaining_limit,_tmpFriday,_tmpFriday_remaining_limit,_tmpSaturday,_tmpSaturday_remaining_limit,_tmpSunday,_tmpSunday_remaining_limit,_tmpDate_created,_tmpDate_modified,_tmpDeleted,_tmpCategory_count,_tmpApps_time,_tmpCreated_at,_tmpUpdated_at,_tmpIs_selected,_tmpIs_monitor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List < AppListRebornReportsModel > getAllAppsBetweenDate(final String childId,
            final String startDate, final String endDate) {
        // BETWEEN includes both ends and compares YYYY-MM-DD text. A startDate equal to endDate
        // returns that one day, a startDate after endDate returns nothing, and a null bound on
        // either side also returns nothing.
        final String _sql = "SELECT * FROM child_apps_list WHERE child_id = ? AND date(created_at) BETWEEN ? AND ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (childId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, childId);
        }
        _argIndex = 2;
        if (startDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, startDate);
        }
        _argIndex = 3;
        if (endDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, endDate);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInstalledappId = CursorUtil.getColumnIndexOrThrow(_cursor, "installedapp_id");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
            final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package_name");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blacklisted");
            final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfInDailyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "in_daily_limit");
            final int _cursorIndexOfAppLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "app_limit");
            final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
            final int _cursorIndexOfUninstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "uninstalled");
            final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
            final int _cursorIndexOfMondayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "monday_remaining_limit");
            final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
            final int _cursorIndexOfTuesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday_remaining_limit");
            final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
            final int _cursorIndexOfWednesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday_remaining_limit");
            final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
            final int _cursorIndexOfThursdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday_remaining_limit");
            final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
            final int _cursorIndexOfFridayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "friday_remaining_limit");
            final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
            final int _cursorIndexOfSaturdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday_remaining_limit");
            final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
            final int _cursorIndexOfSundayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday_remaining_limit");
            final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "category_count");
            final int _cursorIndexOfAppsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "apps_time");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
            final int _cursorIndexOfIsMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_monitor");
            final List<AppListRebornReportsModel> _result = new ArrayList<AppListRebornReportsModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AppListRebornReportsModel _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpInstalledapp_id;
                if (_cursor.isNull(_cursorIndexOfInstalledappId)) {
                    _tmpInstalledapp_id = null;
                } else {
                    _tmpInstalledapp_id = _cursor.getInt(_cursorIndexOfInstalledappId);
                }
                final String _tmpApp_name;
                if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpApp_name = null;
                } else {
                    _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
                }
                final String _tmpApp_package_name;
                if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
                    _tmpApp_package_name = null;
                } else {
                    _tmpApp_package_name = _cursor.getString(_cursorIndexOfAppPackageName);
                }
                final String _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getString(_cursorIndexOfSize);
                }
                final Integer _tmpIs_blacklisted;
                if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
                    _tmpIs_blacklisted = null;
                } else {
                    _tmpIs_blacklisted = _cursor.getInt(_cursorIndexOfIsBlacklisted);
                }
                final String _tmpApp_category;
                if (_cursor.isNull(_cursorIndexOfAppCategory)) {
                    _tmpApp_category = null;
                } else {
                    _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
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
                final Integer _tmpIn_daily_limit;
                if (_cursor.isNull(_cursorIndexOfInDailyLimit)) {
                    _tmpIn_daily_limit = null;
                } else {
                    _tmpIn_daily_limit = _cursor.getInt(_cursorIndexOfInDailyLimit);
                }
                final Integer _tmpApp_limit;
                if (_cursor.isNull(_cursorIndexOfAppLimit)) {
                    _tmpApp_limit = null;
                } else {
                    _tmpApp_limit = _cursor.getInt(_cursorIndexOfAppLimit);
                }
                final String _tmpApp_icon;
                if (_cursor.isNull(_cursorIndexOfAppIcon)) {
                    _tmpApp_icon = null;
                } else {
                    _tmpApp_icon = _cursor.getString(_cursorIndexOfAppIcon);
                }
                final Integer _tmpUninstalled;
                if (_cursor.isNull(_cursorIndexOfUninstalled)) {
                    _tmpUninstalled = null;
                } else {
                    _tmpUninstalled = _cursor.getInt(_cursorIndexOfUninstalled);
                }
                final Integer _tmpMonday;
                if (_cursor.isNull(_cursorIndexOfMonday)) {
                    _tmpMonday = null;
                } else {
                    _tmpMonday = _cursor.getInt(_cursorIndexOfMonday);
                }
                final Integer _tmpMonday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfMondayRemainingLimit)) {
                    _tmpMonday_remaining_limit = null;
                } else {
                    _tmpMonday_remaining_limit = _cursor.getInt(_cursorIndexOfMondayRemainingLimit);
                }
                final Integer _tmpTuesday;
                if (_cursor.isNull(_cursorIndexOfTuesday)) {
                    _tmpTuesday = null;
                } else {
                    _tmpTuesday = _cursor.getInt(_cursorIndexOfTuesday);
                }
                final Integer _tmpTuesday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfTuesdayRemainingLimit)) {
                    _tmpTuesday_remaining_limit = null;
                } else {
                    _tmpTuesday_remaining_limit = _cursor.getInt(_cursorIndexOfTuesdayRemainingLimit);
                }
                final Integer _tmpWednesday;
                if (_cursor.isNull(_cursorIndexOfWednesday)) {
                    _tmpWednesday = null;
                } else {
                    _tmpWednesday = _cursor.getInt(_cursorIndexOfWednesday);
                }
                final Integer _tmpWednesday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfWednesdayRemainingLimit)) {
                    _tmpWednesday_remaining_limit = null;
                } else {
                    _tmpWednesday_remaining_limit = _cursor.getInt(_cursorIndexOfWednesdayRemainingLimit);
                }
                final Integer _tmpThursday;
                if (_cursor.isNull(_cursorIndexOfThursday)) {
                    _tmpThursday = null;
                } else {
                    _tmpThursday = _cursor.getInt(_cursorIndexOfThursday);
                }
                final Integer _tmpThursday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfThursdayRemainingLimit)) {
                    _tmpThursday_remaining_limit = null;
                } else {
                    _tmpThursday_remaining_limit = _cursor.getInt(_cursorIndexOfThursdayRemainingLimit);
                }
                final Integer _tmpFriday;
                if (_cursor.isNull(_cursorIndexOfFriday)) {
                    _tmpFriday = null;
                } else {
                    _tmpFriday = _cursor.getInt(_cursorIndexOfFriday);
                }
                final Integer _tmpFriday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfFridayRemainingLimit)) {
                    _tmpFriday_remaining_limit = null;
                } else {
                    _tmpFriday_remaining_limit = _cursor.getInt(_cursorIndexOfFridayRemainingLimit);
                }
                final Integer _tmpSaturday;
                if (_cursor.isNull(_cursorIndexOfSaturday)) {
                    _tmpSaturday = null;
                } else {
                    _tmpSaturday = _cursor.getInt(_cursorIndexOfSaturday);
                }
                final Integer _tmpSaturday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfSaturdayRemainingLimit)) {
                    _tmpSaturday_remaining_limit = null;
                } else {
                    _tmpSaturday_remaining_limit = _cursor.getInt(_cursorIndexOfSaturdayRemainingLimit);
                }
                final Integer _tmpSunday;
                if (_cursor.isNull(_cursorIndexOfSunday)) {
                    _tmpSunday = null;
                } else {
                    _tmpSunday = _cursor.getInt(_cursorIndexOfSunday);
                }
                final Integer _tmpSunday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfSundayRemainingLimit)) {
                    _tmpSunday_remaining_limit = null;
                } else {
                    _tmpSunday_remaining_limit = _cursor.getInt(_cursorIndexOfSundayRemainingLimit);
                }
                final Integer _tmpDate_created;
                if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                    _tmpDate_created = null;
                } else {
                    _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
                }
                final Integer _tmpDate_modified;
                if (_cursor.isNull(_cursorIndexOfDateModified)) {
                    _tmpDate_modified = null;
                } else {
                    _tmpDate_modified = _cursor.getInt(_cursorIndexOfDateModified);
                }
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final Integer _tmpCategory_count;
                if (_cursor.isNull(_cursorIndexOfCategoryCount)) {
                    _tmpCategory_count = null;
                } else {
                    _tmpCategory_count = _cursor.getInt(_cursorIndexOfCategoryCount);
                }
                final String _tmpApps_time;
                if (_cursor.isNull(_cursorIndexOfAppsTime)) {
                    _tmpApps_time = null;
                } else {
                    _tmpApps_time = _cursor.getString(_cursorIndexOfAppsTime);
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
                final Integer _tmpIs_selected;
                if (_cursor.isNull(_cursorIndexOfIsSelected)) {
                    _tmpIs_selected = null;
                } else {
                    _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
                }
                final Integer _tmpIs_monitor;
                if (_cursor.isNull(_cursorIndexOfIsMonitor)) {
                    _tmpIs_monitor = null;
                } else {
                    _tmpIs_monitor = _cursor.getInt(_cursorIndexOfIsMonitor);
                }
                _item = new AppListRebornReportsModel(_tmpId,_tmpInstalledapp_id,_tmpApp_name,_tmpApp_package_name,_tmpSize,_tmpIs_blacklisted,_tmpApp_category,_tmpChild_id,_tmpSuper_user_id,_tmpIn_daily_limit,_tmpApp_limit,_tmpApp_icon,_tmpUninstalled,_tmpMonday,_tmpMonday_remaining_limit,_tmpTuesday,_tmpTuesday_remaining_limit,_tmpWednesday,_tmpWednesday_remaining_limit,_tmpThursday,_tmpThursday_remaining_limit,_tmpFriday,_tmpFriday_remaining_limit,_tmpSaturday,_tmpSaturday_remaining_limit,_tmpSunday,_tmpSunday_remaining_limit,_tmpDate_created,_tmpDate_modified,_tmpDeleted,_tmpCategory_count,_tmpApps_time,_tmpCreated_at,_tmpUpdated_at,_tmpIs_selected,_tmpIs_monitor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List < AppListRebornReportsModel > getSelectedAppList(final List<String> packageName,
            final int childId) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT *  from child_apps_list WHERE app_package_name IN(");
        // A null list throws NullPointerException here, before assertNotSuspendingTransaction() and before any SQL is built.
        final int _inputSize = packageName.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND child_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" ");
        final String _sql = _stringBuilder.toString();
        // One slot per package plus one for childId, so three packages give 4.
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // Packages take positions 1 to n and childId takes n + 1; with three packages, childId
        // lands at 4. Numbering starts at 1 here, unlike the update variants, whose first slot
        // holds the new value.
        int _argIndex = 1;
        for (String _item : packageName) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = 1 + _inputSize;
        _statement.bindLong(_argIndex, childId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfInstalledappId = CursorUtil.getColumnIndexOrThrow(_cursor, "installedapp_id");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
            final int _cursorIndexOfAppPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_package_name");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfIsBlacklisted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_blacklisted");
            final int _cursorIndexOfAppCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "app_category");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfInDailyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "in_daily_limit");
            final int _cursorIndexOfAppLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "app_limit");
            final int _cursorIndexOfAppIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "app_icon");
            final int _cursorIndexOfUninstalled = CursorUtil.getColumnIndexOrThrow(_cursor, "uninstalled");
            final int _cursorIndexOfMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "monday");
            final int _cursorIndexOfMondayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "monday_remaining_limit");
            final int _cursorIndexOfTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday");
            final int _cursorIndexOfTuesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesday_remaining_limit");
            final int _cursorIndexOfWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday");
            final int _cursorIndexOfWednesdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesday_remaining_limit");
            final int _cursorIndexOfThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday");
            final int _cursorIndexOfThursdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "thursday_remaining_limit");
            final int _cursorIndexOfFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "friday");
            final int _cursorIndexOfFridayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "friday_remaining_limit");
            final int _cursorIndexOfSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday");
            final int _cursorIndexOfSaturdayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "saturday_remaining_limit");
            final int _cursorIndexOfSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday");
            final int _cursorIndexOfSundayRemainingLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "sunday_remaining_limit");
            final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
            final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "date_modified");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfCategoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "category_count");
            final int _cursorIndexOfAppsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "apps_time");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_selected");
            final int _cursorIndexOfIsMonitor = CursorUtil.getColumnIndexOrThrow(_cursor, "is_monitor");
            final List<AppListRebornReportsModel> _result = new ArrayList<AppListRebornReportsModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AppListRebornReportsModel _item_1;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpInstalledapp_id;
                if (_cursor.isNull(_cursorIndexOfInstalledappId)) {
                    _tmpInstalledapp_id = null;
                } else {
                    _tmpInstalledapp_id = _cursor.getInt(_cursorIndexOfInstalledappId);
                }
                final String _tmpApp_name;
                if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpApp_name = null;
                } else {
                    _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
                }
                final String _tmpApp_package_name;
                if (_cursor.isNull(_cursorIndexOfAppPackageName)) {
                    _tmpApp_package_name = null;
                } else {
                    _tmpApp_package_name = _cursor.getString(_cursorIndexOfAppPackageName);
                }
                final String _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                    _tmpSize = null;
                } else {
                    _tmpSize = _cursor.getString(_cursorIndexOfSize);
                }
                final Integer _tmpIs_blacklisted;
                if (_cursor.isNull(_cursorIndexOfIsBlacklisted)) {
                    _tmpIs_blacklisted = null;
                } else {
                    _tmpIs_blacklisted = _cursor.getInt(_cursorIndexOfIsBlacklisted);
                }
                final String _tmpApp_category;
                if (_cursor.isNull(_cursorIndexOfAppCategory)) {
                    _tmpApp_category = null;
                } else {
                    _tmpApp_category = _cursor.getString(_cursorIndexOfAppCategory);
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
                final Integer _tmpIn_daily_limit;
                if (_cursor.isNull(_cursorIndexOfInDailyLimit)) {
                    _tmpIn_daily_limit = null;
                } else {
                    _tmpIn_daily_limit = _cursor.getInt(_cursorIndexOfInDailyLimit);
                }
                final Integer _tmpApp_limit;
                if (_cursor.isNull(_cursorIndexOfAppLimit)) {
                    _tmpApp_limit = null;
                } else {
                    _tmpApp_limit = _cursor.getInt(_cursorIndexOfAppLimit);
                }
                final String _tmpApp_icon;
                if (_cursor.isNull(_cursorIndexOfAppIcon)) {
                    _tmpApp_icon = null;
                } else {
                    _tmpApp_icon = _cursor.getString(_cursorIndexOfAppIcon);
                }
                final Integer _tmpUninstalled;
                if (_cursor.isNull(_cursorIndexOfUninstalled)) {
                    _tmpUninstalled = null;
                } else {
                    _tmpUninstalled = _cursor.getInt(_cursorIndexOfUninstalled);
                }
                final Integer _tmpMonday;
                if (_cursor.isNull(_cursorIndexOfMonday)) {
                    _tmpMonday = null;
                } else {
                    _tmpMonday = _cursor.getInt(_cursorIndexOfMonday);
                }
                final Integer _tmpMonday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfMondayRemainingLimit)) {
                    _tmpMonday_remaining_limit = null;
                } else {
                    _tmpMonday_remaining_limit = _cursor.getInt(_cursorIndexOfMondayRemainingLimit);
                }
                final Integer _tmpTuesday;
                if (_cursor.isNull(_cursorIndexOfTuesday)) {
                    _tmpTuesday = null;
                } else {
                    _tmpTuesday = _cursor.getInt(_cursorIndexOfTuesday);
                }
                final Integer _tmpTuesday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfTuesdayRemainingLimit)) {
                    _tmpTuesday_remaining_limit = null;
                } else {
                    _tmpTuesday_remaining_limit = _cursor.getInt(_cursorIndexOfTuesdayRemainingLimit);
                }
                final Integer _tmpWednesday;
                if (_cursor.isNull(_cursorIndexOfWednesday)) {
                    _tmpWednesday = null;
                } else {
                    _tmpWednesday = _cursor.getInt(_cursorIndexOfWednesday);
                }
                final Integer _tmpWednesday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfWednesdayRemainingLimit)) {
                    _tmpWednesday_remaining_limit = null;
                } else {
                    _tmpWednesday_remaining_limit = _cursor.getInt(_cursorIndexOfWednesdayRemainingLimit);
                }
                final Integer _tmpThursday;
                if (_cursor.isNull(_cursorIndexOfThursday)) {
                    _tmpThursday = null;
                } else {
                    _tmpThursday = _cursor.getInt(_cursorIndexOfThursday);
                }
                final Integer _tmpThursday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfThursdayRemainingLimit)) {
                    _tmpThursday_remaining_limit = null;
                } else {
                    _tmpThursday_remaining_limit = _cursor.getInt(_cursorIndexOfThursdayRemainingLimit);
                }
                final Integer _tmpFriday;
                if (_cursor.isNull(_cursorIndexOfFriday)) {
                    _tmpFriday = null;
                } else {
                    _tmpFriday = _cursor.getInt(_cursorIndexOfFriday);
                }
                final Integer _tmpFriday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfFridayRemainingLimit)) {
                    _tmpFriday_remaining_limit = null;
                } else {
                    _tmpFriday_remaining_limit = _cursor.getInt(_cursorIndexOfFridayRemainingLimit);
                }
                final Integer _tmpSaturday;
                if (_cursor.isNull(_cursorIndexOfSaturday)) {
                    _tmpSaturday = null;
                } else {
                    _tmpSaturday = _cursor.getInt(_cursorIndexOfSaturday);
                }
                final Integer _tmpSaturday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfSaturdayRemainingLimit)) {
                    _tmpSaturday_remaining_limit = null;
                } else {
                    _tmpSaturday_remaining_limit = _cursor.getInt(_cursorIndexOfSaturdayRemainingLimit);
                }
                final Integer _tmpSunday;
                if (_cursor.isNull(_cursorIndexOfSunday)) {
                    _tmpSunday = null;
                } else {
                    _tmpSunday = _cursor.getInt(_cursorIndexOfSunday);
                }
                final Integer _tmpSunday_remaining_limit;
                if (_cursor.isNull(_cursorIndexOfSundayRemainingLimit)) {
                    _tmpSunday_remaining_limit = null;
                } else {
                    _tmpSunday_remaining_limit = _cursor.getInt(_cursorIndexOfSundayRemainingLimit);
                }
                final Integer _tmpDate_created;
                if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                    _tmpDate_created = null;
                } else {
                    _tmpDate_created = _cursor.getInt(_cursorIndexOfDateCreated);
                }
                final Integer _tmpDate_modified;
                if (_cursor.isNull(_cursorIndexOfDateModified)) {
                    _tmpDate_modified = null;
                } else {
                    _tmpDate_modified = _cursor.getInt(_cursorIndexOfDateModified);
                }
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final Integer _tmpCategory_count;
                if (_cursor.isNull(_cursorIndexOfCategoryCount)) {
                    _tmpCategory_count = null;
                } else {
                    _tmpCategory_count = _cursor.getInt(_cursorIndexOfCategoryCount);
                }
                final String _tmpApps_time;
                if (_cursor.isNull(_cursorIndexOfAppsTime)) {
                    _tmpApps_time = null;
                } else {
                    _tmpApps_time = _cursor.getString(_cursorIndexOfAppsTime);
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
                final Integer _tmpIs_selected;
                if (_cursor.isNull(_cursorIndexOfIsSelected)) {
                    _tmpIs_selected = null;
                } else {
                    _tmpIs_selected = _cursor.getInt(_cursorIndexOfIsSelected);
                }
                final Integer _tmpIs_monitor;
                if (_cursor.isNull(_cursorIndexOfIsMonitor)) {
                    _tmpIs_monitor = null;
                } else {
                    _tmpIs_monitor = _cursor.getInt(_cursorIndexOfIsMonitor);
                }
                _item_1 = new AppListRebornReportsModel(_tmpId,_tmpInstalledapp_id,_tmpApp_name,_tmpApp_package_name,_tmpSize,_tmpIs_blacklisted,_tmpApp_category,_tmpChild_id,_tmpSuper_user_id,_tmpIn_daily_limit,_tmpApp_limit,_tmpApp_icon,_tmpUninstalled,_tmpMonday,_tmpMonday_remaining_limit,_tmpTuesday,_tmpTuesday_remaining_limit,_tmpWednesday,_tmpWednesday_remaining_limit,_tmpThursday,_tmpThursday_remaining_limit,_tmpFriday,_tmpFriday_remaining_limit,_tmpSaturday,_tmpSaturday_remaining_limit,_tmpSunday,_tmpSunday_remaining_limit,_tmpDate_created,_tmpDate_modified,_tmpDeleted,_tmpCategory_count,_tmpApps_time,_tmpCreated_at,_tmpUpdated_at,_tmpIs_selected,_tmpIs_monitor);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void updateAppLimitStatus(final int appLimit, final int packageName,
            final int childId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateAppLimitStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, appLimit);
        _argIndex = 2;
        // packageName is an int and is bound to the installedapp_id placeholder of the shared
        // statement.
        _stmt.bindLong(_argIndex, packageName);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, childId);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateAppLimitStatement.release(_stmt);
        }
    }

    @Override
    public void updateAppListStatus(int isBlocked, final List<String> packageName,
            final int child_id) {
        database.assertNotSuspendingTransaction();
        // Bulk form of updateAppListBlockStatus: one is_blacklisted value for every listed package
        // of one child.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE child_apps_list set is_blacklisted = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" where app_package_name IN(");
        final int _inputSize = packageName.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND child_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        // isBlocked binds at 1, the packages from 2, and child_id at 2 + size, so two packages put
        // child_id at 4.
        _stmt.bindLong(_argIndex, isBlocked);
        _argIndex = 2;
        for (String _item : packageName) {
            // Null entries bind NULL and match no row.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = 2 + _inputSize;
        _stmt.bindLong(_argIndex, child_id);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateAppListItem(int block_status, final int installed_app_id,
            final int child_id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateListItemStatement.acquire();
        int _argIndex = 1;
        // Keyed by installedapp_id, not package name; block_status binds at 1.
        _stmt.bindLong(_argIndex, block_status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, installed_app_id);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, child_id);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateListItemStatement.release(_stmt);
        }
    }

    @Override
    public void updateAppLimitWeekData(final int sunday, final int monday,
            final int tuesday, final int wednesday, final int thursday,
            final int friday, final int saturday, final List<Integer> installedAppIds,
            final int child_id) {
        database.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The SET list runs from sunday to saturday, matching the parameter order rather than the
        // Monday-first column order of the table. The remaining-limit columns are not touched.
        _stringBuilder.append("UPDATE child_apps_list set sunday = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" , monday = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" , tuesday = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" , wednesday = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" , thursday = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" , friday = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" , saturday = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" where installedapp_id IN(");
        // A null installedAppIds throws here, after assertNotSuspendingTransaction() but before any statement is compiled.
        final int _inputSize = installedAppIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND child_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        // The seven day values fill positions 1 to 7 in SET order, and the ids start at 8.
        _stmt.bindLong(_argIndex, sunday);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, monday);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, tuesday);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, wednesday);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, thursday);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, friday);
        _argIndex = 7;
        _stmt.bindLong(_argIndex, saturday);
        _argIndex = 8;
        for (Integer _item : installedAppIds) {
            // Null ids bind NULL and match no row.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // child_id follows the last id. With two ids, they take 8 and 9 and child_id takes 10.
        _argIndex = 8 + _inputSize;
        _stmt.bindLong(_argIndex, child_id);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateAppLimitStatusList(int appLimit, final List<Integer> packageName,
            final int childId) {
        database.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Bulk form of updateAppLimitStatus. The list named packageName holds Integer installed
        // app ids and is matched against installedapp_id.
        _stringBuilder.append("UPDATE child_apps_list set app_limit = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" where installedapp_id IN(");
        final int _inputSize = packageName.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND child_id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, appLimit);
        _argIndex = 2;
        for (Integer _item : packageName) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // child_id comes after the ids, so with three ids it binds at 5.
        _argIndex = 2 + _inputSize;
        _stmt.bindLong(_argIndex, childId);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateAppIsMonitoringStatus(int isMonitor, final String packageName,
            final int child_id) {
        // Sets is_monitor for one package of one child. A null package binds NULL and changes no
        // row.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateMonitorStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isMonitor);
        _argIndex = 2;
        if (packageName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, packageName);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, child_id);
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The shared statement is passed back through release() after endTransaction(), as in the other
            // single-row updates.
            updateMonitorStatement.release(_stmt);
        }
    }
}
