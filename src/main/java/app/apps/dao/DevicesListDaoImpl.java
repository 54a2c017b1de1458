/*
 * Stores and reads two SQLite tables, devices_list and billing_plans, through Android Room. The
 * constructor prepares reusable write helpers: two row inserters, two row updaters and three
 * delete statements. Each write method wraps its one helper call in its own transaction, which
 * commits only if no exception escapes. Read methods borrow a pooled query per call, map each
 * cursor row column by column into a DeviceListModel or BillingPlans, and turn SQL NULL into Java
 * null. They then close the cursor and return the query in a finally block. getAllDevices is the
 * exception: it returns LiveData that re-runs its query whenever devices_list changes.
 */
package app.apps.dao;

import aaaa.room.daos.DevicesListDao;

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

import model.dashboard.BillingPlans;

import seldaLin.models.devicesListModels.DeviceListModel;

/**
 * Holds no row data of its own. Its only state is the database reference and the helpers built
 * from it in the constructor, so one instance can serve many calls in turn. Every method except
 * getAllDevices does its work on the caller's thread before returning. getAllDevices hands its
 * work to the LiveData machinery and returns at once.
 */
public final class DevicesListDaoImpl implements DevicesListDao {
    /**
     * The database that every helper and query in this class is bound to. Transactions are begun
     * and ended on it directly, and getAllDevices asks its invalidation tracker for change notices
     * on devices_list.
     */
    private final RoomDatabase __db;

    /**
     * Writes one or many DeviceListModel rows with INSERT OR REPLACE. It owns a statement that is
     * compiled once and rebound for each entity, and both insert and insertAll go through it.
     */
    private final EntityInsertionAdapter<DeviceListModel> __insertionAdapterOfDeviceListModel;

    /**
     * Writes BillingPlans rows with INSERT OR ABORT. Unlike the device inserter, a constraint
     * clash such as a duplicate key throws instead of overwriting the stored row. Only
     * insertAllPlans uses it.
     */
    private final EntityInsertionAdapter<BillingPlans> __insertionAdapterOfBillingPlans;

    /**
     * Rewrites every column of an existing devices_list row, located by the id of the entity
     * passed in. Only updateItem uses it.
     */
    private final EntityDeletionOrUpdateAdapter<DeviceListModel> __updateAdapterOfDeviceListModel;

    /**
     * Does the same for billing_plans, matching rows by id. Only updatePlanTable uses it.
     */
    private final EntityDeletionOrUpdateAdapter<BillingPlans> __updateAdapterOfBillingPlans;

    /**
     * Empties devices_list. It takes no arguments, so it is acquired, executed and released with
     * nothing bound.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Removes the devices_list rows whose child_id equals the one bound argument. Every matching
     * row goes, not just the first.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteChild;

    /**
     * Empties billing_plans and leaves the devices table untouched.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeletePlanData;

    /**
     * Builds every adapter and shared statement up front from the given database. DBUtil that
     * take arguments are built per call inside each read method instead.
     */
    public DevicesListDaoImpl(final RoomDatabase __db) {
        // The constructor only builds helper objects. No SQL is compiled or run here, so building
        // the DAO is cheap and works before the tables hold any data.
        this.__db = __db;
        // Each anonymous adapter supplies two parts. createQuery returns the SQL, which is
        // compiled when the statement is first acquired. bind fills that statement from one entity
        // before every execution.
        this.__insertionAdapterOfDeviceListModel = new EntityInsertionAdapter<DeviceListModel>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, when the new row would violate a uniqueness constraint, SQLite
                // deletes the clashing stored row and then inserts. Re-inserting a device that
                // clashes on a unique column therefore overwrites that row instead of failing. The
                // forty listed columns fix the order bind must follow: column n of this list
                // receives placeholder n.
                return "INSERT OR REPLACE INTO `devices_list` (`id`,`child_id`,`name`,`email`,`gender`,`device`,`child_package`,`package_id`,`phone`,`plan_id`,`relationship`,`super_user_id`,`time_zone`,`activation_date`,`active`,`age`,`agent`,`app_build`,`app_version`,`avatar_id`,`battery_remaining`,`birthday`,`child_enrolled`,`color`,`created_at`,`deleted`,`deleted_at`,`device_id`,`device_imei`,`device_language`,`device_manufacturer`,`device_model`,`device_name`,`device_os`,`device_timezone`,`last_activity`,`updated_at`,`version_code`,`version_number`,`wifi_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // bind runs once per entity after the statement is acquired, and again for each
            // element of a list insert. All forty slots are written every time, so no value from
            // the previous device carries over into the next row.
            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final DeviceListModel value) {
                // Every nullable getter is tested first because a missing value must go through
                // bindNull. A boxed null passed straight to bindLong would throw
                // NullPointerException when unboxed. For example, a model with id 5 binds 5 at
                // index 1, while a model with no id binds NULL there.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // child_id is bound as a number at index 2. deleteChild, getDeviceModel and
                // isCurrentChildIsPs all match against this value, so a null here makes the row
                // unreachable by those lookups.
                if (value.getChild_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getChild_id());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    // Text columns go through bindString with the getter's value unchanged. No
                    // trimming or conversion happens here, so whatever text the model holds is
                    // what SQLite stores and what the readers return.
                    stmt.bindString(3, value.getName());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEmail());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGender());
                }
                if (value.getDevice() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDevice());
                }
                if (value.getChild_package() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getChild_package());
                }
                // package_id is numeric and takes bindLong, while child_package just above is text
                // and takes bindString. At each index the bind call follows the getter's Java
                // type, and the read methods mirror the same choice with getInt or getString.
                if (value.getPackage_id() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getPackage_id());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPhone());
                }
                // plan_id is stored here as a plain number. The billing_plans lookups in this
                // class take their plan_id from the caller and never join to this column.
                if (value.getPlan_id() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getPlan_id());
                }
                if (value.getRelationship() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getRelationship());
                }
                if (value.getSuper_user_id() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getSuper_user_id());
                }
                // time_zone here and device_timezone at index 35 are separate columns, each bound
                // from its own getter. Neither is converted or checked before storage.
                if (value.getTime_zone() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getTime_zone());
                }
                if (value.getActivation_date() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getActivation_date());
                }
                // Integer fields such as active are widened from Integer to long for bindLong and
                // stored as SQLite integers. A value of 1 reads back as 1 through getInt in the
                // query methods.
                if (value.getActive() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getActive());
                }
                if (value.getAge() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getAge());
                }
                if (value.getAgent() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAgent());
                }
                if (value.getApp_build() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getApp_build());
                }
                if (value.getApp_version() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getApp_version());
                }
                if (value.getAvatar_id() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.getAvatar_id());
                }
                if (value.getBattery_remaining() == null) {
                    stmt.bindNull(21);
                } else {
                    // battery_remaining is bound with bindString, so it reaches SQLite as text
                    // rather than as a number, and it is read back with getString.
                    stmt.bindString(21, value.getBattery_remaining());
                }
                if (value.getBirthday() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getBirthday());
                }
                // child_enrolled is an Integer bound with bindLong. A null leaves the column NULL,
                // and the readers map that back to a null Integer rather than 0.
                if (value.getChild_enrolled() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, value.getChild_enrolled());
                }
                if (value.getColor() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getColor());
                }
                if (value.getCreated_at() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getCreated_at());
                }
                // deleted is an ordinary integer column, written like any other. No method in this
                // class filters on it, so rows with any deleted value still appear in getAll and
                // getAllDevices.
                if (value.getDeleted() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindLong(26, value.getDeleted());
                }
                if (value.getDeleted_at() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getDeleted_at());
                }
                if (value.getDevice_id() == null) {
                    stmt.bindNull(28);
                } else {
                    // device_id is numeric and bound with bindLong, while device_imei at the next
                    // index is bound as text. The getter types decide which bind call each index
                    // uses.
                    stmt.bindLong(28, value.getDevice_id());
                }
                if (value.getDevice_imei() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getDevice_imei());
                }
                if (value.getDevice_language() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getDevice_language());
                }
                if (value.getDevice_manufacturer() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getDevice_manufacturer());
                }
                if (value.getDevice_model() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getDevice_model());
                }
                if (value.getDevice_name() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getDevice_name());
                }
                if (value.getDevice_os() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getDevice_os());
                }
                if (value.getDevice_timezone() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getDevice_timezone());
                }
                if (value.getLast_activity() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getLast_activity());
                }
                // updated_at and created_at are stored as text, exactly as the model holds them.
                // getFirstCreatedChildDate and getLastCreatedChildDate return created_at without
                // parsing it, so their format is whatever was written here.
                if (value.getUpdated_at() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getUpdated_at());
                }
                if (value.getVersion_code() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getVersion_code());
                }
                // version_number is bound as text, like version_code at index 38, so both are
                // stored and returned as strings.
                if (value.getVersion_number() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getVersion_number());
                }
                // The last bind is index 40, which must equal the number of placeholders in createQuery().
                if (value.getWifi_name() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getWifi_name());
                }
            }
        };
        // Built the same way as the device inserter, but for the nine billing_plans columns.
        this.__insertionAdapterOfBillingPlans = new EntityInsertionAdapter<BillingPlans>(__db) {
            @Override
            public String createQuery() {
                // On a constraint clash, OR ABORT undoes only this statement and throws. Inside
                // insertAllPlans the exception escapes before setTransactionSuccessful.
                // endTransaction then rolls back the plans already inserted earlier in that same
                // call as well.
                return "INSERT OR ABORT INTO `billing_plans` (`id`,`plan_id`,`identifier`,`for_android`,`for_ios`,`android_released`,`ios_released`,`status`,`value`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            // Binds one BillingPlans entity into slots 1 to 9, in the column order of the query
            // above. Like the device binder, it runs once per element of a list insert.
            @Override
            public void bind(final SupportSQLiteStatement stmt, final BillingPlans value) {
                // Every field is nullable on the Java side, so each index gets either bindNull or
                // the value. The integer columns go through bindLong and the two text columns,
                // identifier and value, through bindString.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // plan_id is the column that getPlanData, getBillingPlan and the two feature
                // checks filter on. A NULL here hides the row from all of them, because plan_id =
                // ? is never true against NULL.
                if (value.getPlan_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getPlan_id());
                }
                if (value.getIdentifier() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIdentifier());
                }
                // for_android is the column getFeaturesPlanState compares with its android_status
                // argument. for_ios, bound next, is the one getFeaturesPlanStateForIOS compares
                // with its ios_status argument.
                if (value.getFor_android() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getFor_android());
                }
                if (value.getFor_ios() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getFor_ios());
                }
                if (value.getAndroid_released() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getAndroid_released());
                }
                if (value.getIos_released() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getIos_released());
                }
                // status is matched against the value_status argument of both feature-state
                // checks. A NULL status matches neither, because comparing NULL with a bound
                // number is never true.
                if (value.getStatus() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getStatus());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(9);
                } else {
                    // Index 9 is the last slot, matching the nine placeholders in the query.
                    stmt.bindString(9, value.getValue());
                }
            }
        };
        // Updates a device row in place with UPDATE OR ABORT. A constraint clash stops the
        // statement and throws, rather than replacing some other row.
        this.__updateAdapterOfDeviceListModel = new EntityDeletionOrUpdateAdapter<DeviceListModel>(__db) {
            @Override
            public String createQuery() {
                // All forty columns are assigned, including id itself, and the row is picked by
                // WHERE id = ?. The statement therefore carries forty-one placeholders: forty for
                // SET and a final one for the key.
                return "UPDATE OR ABORT `devices_list` SET `id` = ?,`child_id` = ?,`name` = ?,`email` = ?,`gender` = ?,`device` = ?,`child_package` = ?,`package_id` = ?,`phone` = ?,`plan_id` = ?,`relationship` = ?,`super_user_id` = ?,`time_zone` = ?,`activation_date` = ?,`active` = ?,`age` = ?,`agent` = ?,`app_build` = ?,`app_version` = ?,`avatar_id` = ?,`battery_remaining` = ?,`birthday` = ?,`child_enrolled` = ?,`color` = ?,`created_at` = ?,`deleted` = ?,`deleted_at` = ?,`device_id` = ?,`device_imei` = ?,`device_language` = ?,`device_manufacturer` = ?,`device_model` = ?,`device_name` = ?,`device_os` = ?,`device_timezone` = ?,`last_activity` = ?,`updated_at` = ?,`version_code` = ?,`version_number` = ?,`wifi_name` = ? WHERE `id` = ?";
            }

            // handle calls this with the entity to update. It binds all forty-one slots, because
            // SQLite keeps earlier bindings on a reused statement, and any slot left unbound would
            // carry the previous entity's value.
            @Override
            public void bind(final SupportSQLiteStatement stmt,
                    final DeviceListModel value) {
                // Indices 1 to 40 mirror the inserter's bind exactly, because the SET list uses
                // the same column order. Both binders must change together when a column is added
                // or moved.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getChild_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getChild_id());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEmail());
                }
                if (value.getGender() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGender());
                }
                if (value.getDevice() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getDevice());
                }
                if (value.getChild_package() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getChild_package());
                }
                if (value.getPackage_id() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getPackage_id());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPhone());
                }
                if (value.getPlan_id() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getPlan_id());
                }
                if (value.getRelationship() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getRelationship());
                }
                if (value.getSuper_user_id() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.getSuper_user_id());
                }
                if (value.getTime_zone() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getTime_zone());
                }
                if (value.getActivation_date() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getActivation_date());
                }
                if (value.getActive() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getActive());
                }
                if (value.getAge() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getAge());
                }
                if (value.getAgent() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAgent());
                }
                if (value.getApp_build() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getApp_build());
                }
                if (value.getApp_version() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getApp_version());
                }
                if (value.getAvatar_id() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.getAvatar_id());
                }
                if (value.getBattery_remaining() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getBattery_remaining());
                }
                if (value.getBirthday() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getBirthday());
                }
                if (value.getChild_enrolled() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, value.getChild_enrolled());
                }
                if (value.getColor() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getColor());
                }
                if (value.getCreated_at() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.getCreated_at());
                }
                if (value.getDeleted() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindLong(26, value.getDeleted());
                }
                if (value.getDeleted_at() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, value.getDeleted_at());
                }
                if (value.getDevice_id() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, value.getDevice_id());
                }
                if (value.getDevice_imei() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getDevice_imei());
                }
                if (value.getDevice_language() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getDevice_language());
                }
                if (value.getDevice_manufacturer() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, value.getDevice_manufacturer());
                }
                if (value.getDevice_model() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, value.getDevice_model());
                }
                if (value.getDevice_name() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, value.getDevice_name());
                }
                if (value.getDevice_os() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, value.getDevice_os());
                }
                if (value.getDevice_timezone() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, value.getDevice_timezone());
                }
                if (value.getLast_activity() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindString(36, value.getLast_activity());
                }
                if (value.getUpdated_at() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, value.getUpdated_at());
                }
                if (value.getVersion_code() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, value.getVersion_code());
                }
                if (value.getVersion_number() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindString(39, value.getVersion_number());
                }
                if (value.getWifi_name() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getWifi_name());
                }
                // Index 41 is the WHERE key, taken from the same getId as index 1. SET id = ?
                // therefore writes back the value it matched, and the id cannot change through
                // this path. If the id is null, WHERE id = NULL matches no row and the update
                // changes nothing, without any error.
                if (value.getId() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindLong(41, value.getId());
                }
            }
        };
        // The billing version of the device updater: nine SET placeholders plus one WHERE key, ten
        // in all.
        this.__updateAdapterOfBillingPlans = new EntityDeletionOrUpdateAdapter<BillingPlans>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched by id alone. plan_id and identifier are overwritten like any
                // other column, so this update can move a plan row to a different plan_id.
                return "UPDATE OR ABORT `billing_plans` SET `id` = ?,`plan_id` = ?,`identifier` = ?,`for_android` = ?,`for_ios` = ?,`android_released` = ?,`ios_released` = ?,`status` = ?,`value` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final BillingPlans value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getPlan_id() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getPlan_id());
                }
                if (value.getIdentifier() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIdentifier());
                }
                if (value.getFor_android() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.getFor_android());
                }
                if (value.getFor_ios() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.getFor_ios());
                }
                if (value.getAndroid_released() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getAndroid_released());
                }
                if (value.getIos_released() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getIos_released());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getStatus());
                }
                if (value.getValue() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getValue());
                }
                // Index 10 repeats getId as the WHERE key. As with devices, a null id matches
                // nothing and no billing row is changed.
                if (value.getId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, value.getId());
                }
            }
        };
        // The statement has no placeholders, so callers bind nothing. SQLite removes every row of
        // devices_list in a single statement.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM devices_list";
                return _query;
            }
        };
        // child_id is compared with =, so the bound int must equal the stored value. A row whose
        // child_id is NULL is never removed here.
        this.__preparedStmtOfDeleteChild = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM devices_list WHERE child_id = ?";
                return _query;
            }
        };
        // Clears billing_plans in full. No plan_id filter is applied, so the rows of every plan go
        // at once.
        this.__preparedStmtOfDeletePlanData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM billing_plans";
                return _query;
            }
        };
    }

    /**
     * Writes one device with INSERT OR REPLACE inside its own transaction. If the caller is
     * already inside a transaction, this one nests into it and commits only when the outer one
     * does.
     */
    @Override
    public void insert(final DeviceListModel device) {
        // Room's guard against running this blocking call inside a suspending transaction. It runs
        // before beginTransaction, so a rejected call leaves no transaction open.
        __db.assertNotSuspendingTransaction();
        // The steps are begin, mark successful, then end in finally. If the insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back, so a failed
        // call stores nothing.
        __db.beginTransaction();
        try {
            // insert acquires the adapter's shared statement, binds the device, runs it, and
            // releases the statement even if the insert fails.
            __insertionAdapterOfDeviceListModel.insert(device);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction in finally is the step that commits or rolls back. It runs exactly
            // once for the one beginTransaction above, so the connection is not left inside an
            // open transaction.
            __db.endTransaction();
        }
    }

    /**
     * Inserts the whole list in one transaction, so either every device is written or, on an
     * exception, none are. Devices that clash with stored rows replace them under OR REPLACE. An
     * empty list begins and commits a transaction that writes nothing.
     */
    @Override
    public void insertAll(final List<DeviceListModel> devices) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The list overload runs the shared statement over the devices in iteration order. If
            // two entries in the same list clash with each other, the later one replaces the
            // earlier, so the last duplicate wins.
            __insertionAdapterOfDeviceListModel.insert(devices);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts billing plans in one transaction under INSERT OR ABORT, so the first clashing plan
     * throws and the whole batch rolls back. For example, a list of three plans whose third
     * clashes with a stored row leaves the table exactly as it was before the call.
     */
    @Override
    public void insertAllPlans(final ArrayList<BillingPlans> plans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The declared parameter is an ArrayList, but the inserter only iterates it, so the
            // plans are written in list order.
            __insertionAdapterOfBillingPlans.insert(plans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Rewrites every stored column of the device whose id matches the given model. Fields left
     * null in the model are written as NULL, not skipped, so a partly filled model clears the
     * columns it lacks.
     */
    @Override
    public void updateItem(final DeviceListModel device) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the entity, runs the UPDATE once and returns how many rows changed.
            // That count is dropped here, so a call for an id that is not in the table finishes
            // silently with zero rows touched.
            __updateAdapterOfDeviceListModel.handle(device);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The same full-row rewrite for one billing plan, keyed by its id, in its own transaction.
     * Null fields overwrite the stored values with NULL.
     */
    @Override
    public void updatePlanTable(final BillingPlans plans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The changed-row count from handle is discarded, so this method gives the caller no
            // way to tell a missing plan from an updated one.
            __updateAdapterOfBillingPlans.handle(plans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes all devices in one transaction and does not return the row count. Observers of
     * getAllDevices are notified through the invalidation tracker once the change commits, and
     * they then receive an empty list.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction begins. It is handed back in
        // finally whatever happens, so a failed delete still returns the compiled statement for
        // the next call to reuse.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete runs the DELETE and returns how many rows it removed. On an
            // empty table it returns 0 and the transaction commits normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // release comes after endTransaction, so the statement stays marked in use until the
            // transaction is settled. If the statement were never released, it would stay marked
            // busy and each later call would compile a fresh one.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Deletes every device row with the given child_id in one transaction. Finding no match is not
     * an error: the table is left unchanged and the transaction still commits.
     */
    @Override
    public void deleteChild(final int id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChild.acquire();
        int _argIndex = 1;
        // The id is bound before beginTransaction, because binding only fills the statement and
        // touches no table. The slot is rebound on every call, so no value from an earlier call is
        // reused.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteChild.release(_stmt);
        }
    }

    /**
     * Empties billing_plans with the same acquire, transaction and release pattern as deleteAll.
     * getAllDevices watches only devices_list, so this delete does not refresh its observers.
     */
    @Override
    public void deletePlanData() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePlanData.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeletePlanData.release(_stmt);
        }
    }

    /**
     * Reads every devices_list row into a new list. The query has no ORDER BY, so the order is not
     * stated. An empty table gives an empty list, never null.
     */
    @Override
    public List<DeviceListModel> getAll() {
        // SELECT * with no WHERE clause, so the result holds one entry per stored row, including
        // rows whose fields are mostly NULL.
        final String _sql = "SELECT * FROM devices_list";
        // Borrows a pooled query object sized for zero arguments. The finally block returns it to
        // the pool after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread with no cancellation signal. The false argument
        // skips DBUtil's optional cursor-copying step, so the loop reads from the cursor SQLite
        // returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once per call rather than assumed, so the
            // mapping still works if SELECT * returns the columns in another order. A missing
            // column throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
            final int _cursorIndexOfChildPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "child_package");
            final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
            final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
            final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_date");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
            final int _cursorIndexOfAppBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "app_build");
            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
            final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
            final int _cursorIndexOfBatteryRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_remaining");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            final int _cursorIndexOfChildEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "child_enrolled");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
            final int _cursorIndexOfDeviceImei = CursorUtil.getColumnIndexOrThrow(_cursor, "device_imei");
            final int _cursorIndexOfDeviceLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "device_language");
            final int _cursorIndexOfDeviceManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "device_manufacturer");
            final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
            final int _cursorIndexOfDeviceOs = CursorUtil.getColumnIndexOrThrow(_cursor, "device_os");
            final int _cursorIndexOfDeviceTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "device_timezone");
            final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "last_activity");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
            final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "version_number");
            final int _cursorIndexOfWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_name");
            // The list is presized to the cursor's row count, and the loop then adds exactly one
            // item per row.
            final List<DeviceListModel> _result = new ArrayList<DeviceListModel>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the loop ends when the rows run out. With zero rows the body never runs.
            while (_cursor.moveToNext()) {
                final DeviceListModel _item;
                final Integer _tmpId;
                // Each column is checked with isNull before it is read, because getInt on a NULL
                // returns 0. The check keeps a missing id, mapped to a null Integer, distinct from
                // a real id of 0.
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
                    // Text columns are null-checked the same way, so a NULL name becomes a null
                    // String rather than any placeholder text.
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpGender;
                if (_cursor.isNull(_cursorIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getString(_cursorIndexOfGender);
                }
                final String _tmpDevice;
                if (_cursor.isNull(_cursorIndexOfDevice)) {
                    _tmpDevice = null;
                } else {
                    _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
                }
                final String _tmpChild_package;
                if (_cursor.isNull(_cursorIndexOfChildPackage)) {
                    _tmpChild_package = null;
                } else {
                    _tmpChild_package = _cursor.getString(_cursorIndexOfChildPackage);
                }
                final Integer _tmpPackage_id;
                if (_cursor.isNull(_cursorIndexOfPackageId)) {
                    _tmpPackage_id = null;
                } else {
                    _tmpPackage_id = _cursor.getInt(_cursorIndexOfPackageId);
                }
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                final Integer _tmpPlan_id;
                if (_cursor.isNull(_cursorIndexOfPlanId)) {
                    _tmpPlan_id = null;
                } else {
                    _tmpPlan_id = _cursor.getInt(_cursorIndexOfPlanId);
                }
                final String _tmpRelationship;
                if (_cursor.isNull(_cursorIndexOfRelationship)) {
                    _tmpRelationship = null;
                } else {
                    _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
                }
                final Integer _tmpSuper_user_id;
                if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                    _tmpSuper_user_id = null;
                } else {
                    _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
                }
                final String _tmpTime_zone;
                if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                    _tmpTime_zone = null;
                } else {
                    _tmpTime_zone = _cursor.getString(_cursorIndexOfTimeZone);
                }
                final String _tmpActivation_date;
                if (_cursor.isNull(_cursorIndexOfActivationDate)) {
                    _tmpActivation_date = null;
                } else {
                    _tmpActivation_date = _cursor.getString(_cursorIndexOfActivationDate);
                }
                final Integer _tmpActive;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                }
                final Integer _tmpAge;
                if (_cursor.isNull(_cursorIndexOfAge)) {
                    _tmpAge = null;
                } else {
                    _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                }
                final String _tmpAgent;
                if (_cursor.isNull(_cursorIndexOfAgent)) {
                    _tmpAgent = null;
                } else {
                    _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
                }
                final String _tmpApp_build;
                if (_cursor.isNull(_cursorIndexOfAppBuild)) {
                    _tmpApp_build = null;
                } else {
                    _tmpApp_build = _cursor.getString(_cursorIndexOfAppBuild);
                }
                final String _tmpApp_version;
                if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                    _tmpApp_version = null;
                } else {
                    _tmpApp_version = _cursor.getString(_cursorIndexOfAppVersion);
                }
                final Integer _tmpAvatar_id;
                if (_cursor.isNull(_cursorIndexOfAvatarId)) {
                    _tmpAvatar_id = null;
                } else {
                    _tmpAvatar_id = _cursor.getInt(_cursorIndexOfAvatarId);
                }
                final String _tmpBattery_remaining;
                if (_cursor.isNull(_cursorIndexOfBatteryRemaining)) {
                    _tmpBattery_remaining = null;
                } else {
                    _tmpBattery_remaining = _cursor.getString(_cursorIndexOfBatteryRemaining);
                }
                final String _tmpBirthday;
                if (_cursor.isNull(_cursorIndexOfBirthday)) {
                    _tmpBirthday = null;
                } else {
                    _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                }
                final Integer _tmpChild_enrolled;
                if (_cursor.isNull(_cursorIndexOfChildEnrolled)) {
                    _tmpChild_enrolled = null;
                } else {
                    _tmpChild_enrolled = _cursor.getInt(_cursorIndexOfChildEnrolled);
                }
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _tmpColor = null;
                } else {
                    _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final String _tmpDeleted_at;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeleted_at = null;
                } else {
                    _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                final Integer _tmpDevice_id;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDevice_id = null;
                } else {
                    _tmpDevice_id = _cursor.getInt(_cursorIndexOfDeviceId);
                }
                final String _tmpDevice_imei;
                if (_cursor.isNull(_cursorIndexOfDeviceImei)) {
                    _tmpDevice_imei = null;
                } else {
                    _tmpDevice_imei = _cursor.getString(_cursorIndexOfDeviceImei);
                }
                final String _tmpDevice_language;
                if (_cursor.isNull(_cursorIndexOfDeviceLanguage)) {
                    _tmpDevice_language = null;
                } else {
                    _tmpDevice_language = _cursor.getString(_cursorIndexOfDeviceLanguage);
                }
                final String _tmpDevice_manufacturer;
                if (_cursor.isNull(_cursorIndexOfDeviceManufacturer)) {
                    _tmpDevice_manufacturer = null;
                } else {
                    _tmpDevice_manufacturer = _cursor.getString(_cursorIndexOfDeviceManufacturer);
                }
                final String _tmpDevice_model;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                    _tmpDevice_model = null;
                } else {
                    _tmpDevice_model = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                final String _tmpDevice_name;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDevice_name = null;
                } else {
                    _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
                }
                final String _tmpDevice_os;
                if (_cursor.isNull(_cursorIndexOfDeviceOs)) {
                    _tmpDevice_os = null;
                } else {
                    _tmpDevice_os = _cursor.getString(_cursorIndexOfDeviceOs);
                }
                final String _tmpDevice_timezone;
                if (_cursor.isNull(_cursorIndexOfDeviceTimezone)) {
                    _tmpDevice_timezone = null;
                } else {
                    _tmpDevice_timezone = _cursor.getString(_cursorIndexOfDeviceTimezone);
                }
                final String _tmpLast_activity;
                if (_cursor.isNull(_cursorIndexOfLastActivity)) {
                    _tmpLast_activity = null;
                } else {
                    _tmpLast_activity = _cursor.getString(_cursorIndexOfLastActivity);
                }
                final String _tmpUpdated_at;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdated_at = null;
                } else {
                    _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                final String _tmpVersion_code;
                if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                    _tmpVersion_code = null;
                } else {
                    _tmpVersion_code = _cursor.getString(_cursorIndexOfVersionCode);
                }
                final String _tmpVersion_number;
                if (_cursor.isNull(_cursorIndexOfVersionNumber)) {
                    _tmpVersion_number = null;
                } else {
                    _tmpVersion_number = _cursor.getString(_cursorIndexOfVersionNumber);
                }
                final String _tmpWifi_name;
                if (_cursor.isNull(_cursorIndexOfWifiName)) {
                    _tmpWifi_name = null;
                } else {
                    _tmpWifi_name = _cursor.getString(_cursorIndexOfWifiName);
                }
                // The forty values must stay in the model constructor's parameter order, which
                // follows the same column order the inserter binds. Neighbours of the same type,
                // such as email and gender, would still compile if swapped, so only reading the
                // code catches a wrong order here.
                _item = new DeviceListModel(_tmpId,_tmpChild_id,_tmpName,_tmpEmail,_tmpGender,_tmpDevice,_tmpChild_package,_tmpPackage_id,_tmpPhone,_tmpPlan_id,_tmpRelationship,_tmpSuper_user_id,_tmpTime_zone,_tmpActivation_date,_tmpActive,_tmpAge,_tmpAgent,_tmpApp_build,_tmpApp_version,_tmpAvatar_id,_tmpBattery_remaining,_tmpBirthday,_tmpChild_enrolled,_tmpColor,_tmpCreated_at,_tmpDeleted,_tmpDeleted_at,_tmpDevice_id,_tmpDevice_imei,_tmpDevice_language,_tmpDevice_manufacturer,_tmpDevice_model,_tmpDevice_name,_tmpDevice_os,_tmpDevice_timezone,_tmpLast_activity,_tmpUpdated_at,_tmpVersion_code,_tmpVersion_number,_tmpWifi_name);
                // Rows are appended in cursor order, so the list order is exactly the order in
                // which SQLite returned them.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released in finally, so both happen even
            // if a column lookup or the constructor throws. The cursor closes first, so nothing is
            // still reading from the query when it goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a LiveData and runs no query at call time. The Callable below runs on Room's
     * background executor when the LiveData gains an active observer, and again after each
     * committed change to devices_list. Each run publishes a fresh list.
     */
    @Override
    public LiveData<List<DeviceListModel>> getAllDevices() {
        // Rows are sorted by name with SQLite's default binary collation, so uppercase letters
        // sort before lowercase and a NULL name sorts first. For example, the names Zoe, adam and
        // NULL come back as NULL, Zoe, adam.
        final String _sql = "SELECT * FROM devices_list ORDER BY name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table array tells the invalidation tracker which table to watch, and false means the
        // Callable is not wrapped in a transaction. A write to billing_plans does not re-run this
        // query.
        return __db.getInvalidationTracker().createLiveData(new String[]{"devices_list"}, false, new Callable<List<DeviceListModel>>() {
            @Override
            public List<DeviceListModel> call() throws Exception {
                // The same pooled query object is executed on every refresh. Unlike in the
                // blocking reads, it is not released after each run.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up again on every refresh, because each run opens
                    // a new cursor.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
                    final int _cursorIndexOfChildPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "child_package");
                    final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
                    final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
                    final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
                    final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
                    final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_date");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                    final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
                    final int _cursorIndexOfAppBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "app_build");
                    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
                    final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
                    final int _cursorIndexOfBatteryRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_remaining");
                    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
                    final int _cursorIndexOfChildEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "child_enrolled");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
                    final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
                    final int _cursorIndexOfDeviceImei = CursorUtil.getColumnIndexOrThrow(_cursor, "device_imei");
                    final int _cursorIndexOfDeviceLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "device_language");
                    final int _cursorIndexOfDeviceManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "device_manufacturer");
                    final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
                    final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
                    final int _cursorIndexOfDeviceOs = CursorUtil.getColumnIndexOrThrow(_cursor, "device_os");
                    final int _cursorIndexOfDeviceTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "device_timezone");
                    final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "last_activity");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
                    final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "version_number");
                    final int _cursorIndexOfWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_name");
                    // Each run builds a new list sized to that run's row count. Lists emitted
                    // earlier are not changed by later refreshes.
                    final List<DeviceListModel> _result = new ArrayList<DeviceListModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DeviceListModel _item;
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
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        final String _tmpGender;
                        if (_cursor.isNull(_cursorIndexOfGender)) {
                            _tmpGender = null;
                        } else {
                            _tmpGender = _cursor.getString(_cursorIndexOfGender);
                        }
                        final String _tmpDevice;
                        if (_cursor.isNull(_cursorIndexOfDevice)) {
                            _tmpDevice = null;
                        } else {
                            _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
                        }
                        final String _tmpChild_package;
                        if (_cursor.isNull(_cursorIndexOfChildPackage)) {
                            _tmpChild_package = null;
                        } else {
                            _tmpChild_package = _cursor.getString(_cursorIndexOfChildPackage);
                        }
                        final Integer _tmpPackage_id;
                        if (_cursor.isNull(_cursorIndexOfPackageId)) {
                            _tmpPackage_id = null;
                        } else {
                            _tmpPackage_id = _cursor.getInt(_cursorIndexOfPackageId);
                        }
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        final Integer _tmpPlan_id;
                        if (_cursor.isNull(_cursorIndexOfPlanId)) {
                            _tmpPlan_id = null;
                        } else {
                            _tmpPlan_id = _cursor.getInt(_cursorIndexOfPlanId);
                        }
                        final String _tmpRelationship;
                        if (_cursor.isNull(_cursorIndexOfRelationship)) {
                            _tmpRelationship = null;
                        } else {
                            _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
                        }
                        final Integer _tmpSuper_user_id;
                        if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                            _tmpSuper_user_id = null;
                        } else {
                            _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
                        }
                        final String _tmpTime_zone;
                        if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                            _tmpTime_zone = null;
                        } else {
                            _tmpTime_zone = _cursor.getString(_cursorIndexOfTimeZone);
                        }
                        final String _tmpActivation_date;
                        if (_cursor.isNull(_cursorIndexOfActivationDate)) {
                            _tmpActivation_date = null;
                        } else {
                            _tmpActivation_date = _cursor.getString(_cursorIndexOfActivationDate);
                        }
                        final Integer _tmpActive;
                        if (_cursor.isNull(_cursorIndexOfActive)) {
                            _tmpActive = null;
                        } else {
                            _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                        }
                        final Integer _tmpAge;
                        if (_cursor.isNull(_cursorIndexOfAge)) {
                            _tmpAge = null;
                        } else {
                            _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                        }
                        final String _tmpAgent;
                        if (_cursor.isNull(_cursorIndexOfAgent)) {
                            _tmpAgent = null;
                        } else {
                            _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
                        }
                        final String _tmpApp_build;
                        if (_cursor.isNull(_cursorIndexOfAppBuild)) {
                            _tmpApp_build = null;
                        } else {
                            _tmpApp_build = _cursor.getString(_cursorIndexOfAppBuild);
                        }
                        final String _tmpApp_version;
                        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                            _tmpApp_version = null;
                        } else {
                            _tmpApp_version = _cursor.getString(_cursorIndexOfAppVersion);
                        }
                        final Integer _tmpAvatar_id;
                        if (_cursor.isNull(_cursorIndexOfAvatarId)) {
                            _tmpAvatar_id = null;
                        } else {
                            _tmpAvatar_id = _cursor.getInt(_cursorIndexOfAvatarId);
                        }
                        final String _tmpBattery_remaining;
                        if (_cursor.isNull(_cursorIndexOfBatteryRemaining)) {
                            _tmpBattery_remaining = null;
                        } else {
                            _tmpBattery_remaining = _cursor.getString(_cursorIndexOfBatteryRemaining);
                        }
                        final String _tmpBirthday;
                        if (_cursor.isNull(_cursorIndexOfBirthday)) {
                            _tmpBirthday = null;
                        } else {
                            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                        }
                        final Integer _tmpChild_enrolled;
                        if (_cursor.isNull(_cursorIndexOfChildEnrolled)) {
                            _tmpChild_enrolled = null;
                        } else {
                            _tmpChild_enrolled = _cursor.getInt(_cursorIndexOfChildEnrolled);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final String _tmpCreated_at;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreated_at = null;
                        } else {
                            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final Integer _tmpDeleted;
                        if (_cursor.isNull(_cursorIndexOfDeleted)) {
                            _tmpDeleted = null;
                        } else {
                            _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                        }
                        final String _tmpDeleted_at;
                        if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                            _tmpDeleted_at = null;
                        } else {
                            _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
                        }
                        final Integer _tmpDevice_id;
                        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                            _tmpDevice_id = null;
                        } else {
                            _tmpDevice_id = _cursor.getInt(_cursorIndexOfDeviceId);
                        }
                        final String _tmpDevice_imei;
                        if (_cursor.isNull(_cursorIndexOfDeviceImei)) {
                            _tmpDevice_imei = null;
                        } else {
                            _tmpDevice_imei = _cursor.getString(_cursorIndexOfDeviceImei);
                        }
                        final String _tmpDevice_language;
                        if (_cursor.isNull(_cursorIndexOfDeviceLanguage)) {
                            _tmpDevice_language = null;
                        } else {
                            _tmpDevice_language = _cursor.getString(_cursorIndexOfDeviceLanguage);
                        }
                        final String _tmpDevice_manufacturer;
                        if (_cursor.isNull(_cursorIndexOfDeviceManufacturer)) {
                            _tmpDevice_manufacturer = null;
                        } else {
                            _tmpDevice_manufacturer = _cursor.getString(_cursorIndexOfDeviceManufacturer);
                        }
                        final String _tmpDevice_model;
                        if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                            _tmpDevice_model = null;
                        } else {
                            _tmpDevice_model = _cursor.getString(_cursorIndexOfDeviceModel);
                        }
                        final String _tmpDevice_name;
                        if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                            _tmpDevice_name = null;
                        } else {
                            _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
                        }
                        final String _tmpDevice_os;
                        if (_cursor.isNull(_cursorIndexOfDeviceOs)) {
                            _tmpDevice_os = null;
                        } else {
                            _tmpDevice_os = _cursor.getString(_cursorIndexOfDeviceOs);
                        }
                        final String _tmpDevice_timezone;
                        if (_cursor.isNull(_cursorIndexOfDeviceTimezone)) {
                            _tmpDevice_timezone = null;
                        } else {
                            _tmpDevice_timezone = _cursor.getString(_cursorIndexOfDeviceTimezone);
                        }
                        final String _tmpLast_activity;
                        if (_cursor.isNull(_cursorIndexOfLastActivity)) {
                            _tmpLast_activity = null;
                        } else {
                            _tmpLast_activity = _cursor.getString(_cursorIndexOfLastActivity);
                        }
                        final String _tmpUpdated_at;
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmpUpdated_at = null;
                        } else {
                            _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                        }
                        final String _tmpVersion_code;
                        if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                            _tmpVersion_code = null;
                        } else {
                            _tmpVersion_code = _cursor.getString(_cursorIndexOfVersionCode);
                        }
                        final String _tmpVersion_number;
                        if (_cursor.isNull(_cursorIndexOfVersionNumber)) {
                            _tmpVersion_number = null;
                        } else {
                            _tmpVersion_number = _cursor.getString(_cursorIndexOfVersionNumber);
                        }
                        final String _tmpWifi_name;
                        if (_cursor.isNull(_cursorIndexOfWifiName)) {
                            _tmpWifi_name = null;
                        } else {
                            _tmpWifi_name = _cursor.getString(_cursorIndexOfWifiName);
                        }
                        _item = new DeviceListModel(_tmpId,_tmpChild_id,_tmpName,_tmpEmail,_tmpGender,_tmpDevice,_tmpChild_package,_tmpPackage_id,_tmpPhone,_tmpPlan_id,_tmpRelationship,_tmpSuper_user_id,_tmpTime_zone,_tmpActivation_date,_tmpActive,_tmpAge,_tmpAgent,_tmpApp_build,_tmpApp_version,_tmpAvatar_id,_tmpBattery_remaining,_tmpBirthday,_tmpChild_enrolled,_tmpColor,_tmpCreated_at,_tmpDeleted,_tmpDeleted_at,_tmpDevice_id,_tmpDevice_imei,_tmpDevice_language,_tmpDevice_manufacturer,_tmpDevice_model,_tmpDevice_name,_tmpDevice_os,_tmpDevice_timezone,_tmpLast_activity,_tmpUpdated_at,_tmpVersion_code,_tmpVersion_number,_tmpWifi_name);
                        _result.add(_item);
                    }
                    // The returned list becomes the LiveData's new value. An empty table publishes
                    // an empty list.
                    return _result;
                } finally {
                    // Only the cursor is closed here. The query object must outlive this run,
                    // because the next refresh executes it again.
                    _cursor.close();
                }
            }

            // The query is reused on every refresh, so it is only released when the callable is collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns the first devices_list row whose device column equals the given text, or null when
     * none matches. The query has no ORDER BY, so when several rows match, the row returned is
     * whichever SQLite yields first.
     */
    @Override
    public DeviceListModel isAnyIOSChild(final String device) {
        final String _sql = "SELECT * FROM devices_list WHERE device = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument is bound as NULL, and device = NULL is never true in SQL. A null device
        // therefore always produces a null result, never the rows whose device is NULL.
        if (device == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, device);
        }
        __db.assertNotSuspendingTransaction();
        // Unlike getAllDevices, this query runs at once on the calling thread, so the caller has
        // the row, or null, before the method returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
            final int _cursorIndexOfChildPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "child_package");
            final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
            final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
            final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_date");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
            final int _cursorIndexOfAppBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "app_build");
            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
            final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
            final int _cursorIndexOfBatteryRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_remaining");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            final int _cursorIndexOfChildEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "child_enrolled");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
            final int _cursorIndexOfDeviceImei = CursorUtil.getColumnIndexOrThrow(_cursor, "device_imei");
            final int _cursorIndexOfDeviceLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "device_language");
            final int _cursorIndexOfDeviceManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "device_manufacturer");
            final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
            final int _cursorIndexOfDeviceOs = CursorUtil.getColumnIndexOrThrow(_cursor, "device_os");
            final int _cursorIndexOfDeviceTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "device_timezone");
            final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "last_activity");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
            final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "version_number");
            final int _cursorIndexOfWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_name");
            // The result is declared final and assigned in both branches, so the method returns
            // exactly one value: a filled model or null.
            final DeviceListModel _result;
            // moveToFirst returns false on an empty result, which sends control to the else
            // branch. Only the first row is read, and with limit 1 it is also the only row.
            if (_cursor.moveToFirst()) {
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
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpGender;
                if (_cursor.isNull(_cursorIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getString(_cursorIndexOfGender);
                }
                final String _tmpDevice;
                if (_cursor.isNull(_cursorIndexOfDevice)) {
                    _tmpDevice = null;
                } else {
                    _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
                }
                final String _tmpChild_package;
                if (_cursor.isNull(_cursorIndexOfChildPackage)) {
                    _tmpChild_package = null;
                } else {
                    _tmpChild_package = _cursor.getString(_cursorIndexOfChildPackage);
                }
                final Integer _tmpPackage_id;
                if (_cursor.isNull(_cursorIndexOfPackageId)) {
                    _tmpPackage_id = null;
                } else {
                    _tmpPackage_id = _cursor.getInt(_cursorIndexOfPackageId);
                }
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                final Integer _tmpPlan_id;
                if (_cursor.isNull(_cursorIndexOfPlanId)) {
                    _tmpPlan_id = null;
                } else {
                    _tmpPlan_id = _cursor.getInt(_cursorIndexOfPlanId);
                }
                final String _tmpRelationship;
                if (_cursor.isNull(_cursorIndexOfRelationship)) {
                    _tmpRelationship = null;
                } else {
                    _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
                }
                final Integer _tmpSuper_user_id;
                if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                    _tmpSuper_user_id = null;
                } else {
                    _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
                }
                final String _tmpTime_zone;
                if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                    _tmpTime_zone = null;
                } else {
                    _tmpTime_zone = _cursor.getString(_cursorIndexOfTimeZone);
                }
                final String _tmpActivation_date;
                if (_cursor.isNull(_cursorIndexOfActivationDate)) {
                    _tmpActivation_date = null;
                } else {
                    _tmpActivation_date = _cursor.getString(_cursorIndexOfActivationDate);
                }
                final Integer _tmpActive;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                }
                final Integer _tmpAge;
                if (_cursor.isNull(_cursorIndexOfAge)) {
                    _tmpAge = null;
                } else {
                    _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                }
                final String _tmpAgent;
                if (_cursor.isNull(_cursorIndexOfAgent)) {
                    _tmpAgent = null;
                } else {
                    _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
                }
                final String _tmpApp_build;
                if (_cursor.isNull(_cursorIndexOfAppBuild)) {
                    _tmpApp_build = null;
                } else {
                    _tmpApp_build = _cursor.getString(_cursorIndexOfAppBuild);
                }
                final String _tmpApp_version;
                if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                    _tmpApp_version = null;
                } else {
                    _tmpApp_version = _cursor.getString(_cursorIndexOfAppVersion);
                }
                final Integer _tmpAvatar_id;
                if (_cursor.isNull(_cursorIndexOfAvatarId)) {
                    _tmpAvatar_id = null;
                } else {
                    _tmpAvatar_id = _cursor.getInt(_cursorIndexOfAvatarId);
                }
                final String _tmpBattery_remaining;
                if (_cursor.isNull(_cursorIndexOfBatteryRemaining)) {
                    _tmpBattery_remaining = null;
                } else {
                    _tmpBattery_remaining = _cursor.getString(_cursorIndexOfBatteryRemaining);
                }
                final String _tmpBirthday;
                if (_cursor.isNull(_cursorIndexOfBirthday)) {
                    _tmpBirthday = null;
                } else {
                    _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                }
                final Integer _tmpChild_enrolled;
                if (_cursor.isNull(_cursorIndexOfChildEnrolled)) {
                    _tmpChild_enrolled = null;
                } else {
                    _tmpChild_enrolled = _cursor.getInt(_cursorIndexOfChildEnrolled);
                }
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _tmpColor = null;
                } else {
                    _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final String _tmpDeleted_at;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeleted_at = null;
                } else {
                    _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                final Integer _tmpDevice_id;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDevice_id = null;
                } else {
                    _tmpDevice_id = _cursor.getInt(_cursorIndexOfDeviceId);
                }
                final String _tmpDevice_imei;
                if (_cursor.isNull(_cursorIndexOfDeviceImei)) {
                    _tmpDevice_imei = null;
                } else {
                    _tmpDevice_imei = _cursor.getString(_cursorIndexOfDeviceImei);
                }
                final String _tmpDevice_language;
                if (_cursor.isNull(_cursorIndexOfDeviceLanguage)) {
                    _tmpDevice_language = null;
                } else {
                    _tmpDevice_language = _cursor.getString(_cursorIndexOfDeviceLanguage);
                }
                final String _tmpDevice_manufacturer;
                if (_cursor.isNull(_cursorIndexOfDeviceManufacturer)) {
                    _tmpDevice_manufacturer = null;
                } else {
                    _tmpDevice_manufacturer = _cursor.getString(_cursorIndexOfDeviceManufacturer);
                }
                final String _tmpDevice_model;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                    _tmpDevice_model = null;
                } else {
                    _tmpDevice_model = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                final String _tmpDevice_name;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDevice_name = null;
                } else {
                    _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
                }
                final String _tmpDevice_os;
                if (_cursor.isNull(_cursorIndexOfDeviceOs)) {
                    _tmpDevice_os = null;
                } else {
                    _tmpDevice_os = _cursor.getString(_cursorIndexOfDeviceOs);
                }
                final String _tmpDevice_timezone;
                if (_cursor.isNull(_cursorIndexOfDeviceTimezone)) {
                    _tmpDevice_timezone = null;
                } else {
                    _tmpDevice_timezone = _cursor.getString(_cursorIndexOfDeviceTimezone);
                }
                final String _tmpLast_activity;
                if (_cursor.isNull(_cursorIndexOfLastActivity)) {
                    _tmpLast_activity = null;
                } else {
                    _tmpLast_activity = _cursor.getString(_cursorIndexOfLastActivity);
                }
                final String _tmpUpdated_at;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdated_at = null;
                } else {
                    _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                final String _tmpVersion_code;
                if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                    _tmpVersion_code = null;
                } else {
                    _tmpVersion_code = _cursor.getString(_cursorIndexOfVersionCode);
                }
                final String _tmpVersion_number;
                if (_cursor.isNull(_cursorIndexOfVersionNumber)) {
                    _tmpVersion_number = null;
                } else {
                    _tmpVersion_number = _cursor.getString(_cursorIndexOfVersionNumber);
                }
                final String _tmpWifi_name;
                if (_cursor.isNull(_cursorIndexOfWifiName)) {
                    _tmpWifi_name = null;
                } else {
                    _tmpWifi_name = _cursor.getString(_cursorIndexOfWifiName);
                }
                _result = new DeviceListModel(_tmpId,_tmpChild_id,_tmpName,_tmpEmail,_tmpGender,_tmpDevice,_tmpChild_package,_tmpPackage_id,_tmpPhone,_tmpPlan_id,_tmpRelationship,_tmpSuper_user_id,_tmpTime_zone,_tmpActivation_date,_tmpActive,_tmpAge,_tmpAgent,_tmpApp_build,_tmpApp_version,_tmpAvatar_id,_tmpBattery_remaining,_tmpBirthday,_tmpChild_enrolled,_tmpColor,_tmpCreated_at,_tmpDeleted,_tmpDeleted_at,_tmpDevice_id,_tmpDevice_imei,_tmpDevice_language,_tmpDevice_manufacturer,_tmpDevice_model,_tmpDevice_name,_tmpDevice_os,_tmpDevice_timezone,_tmpLast_activity,_tmpUpdated_at,_tmpVersion_code,_tmpVersion_number,_tmpWifi_name);
            } else {
                // No match is reported as null, not as an exception, so callers must check the
                // result before using it.
                _result = null;
            }
            return _result;
        } finally {
            // Cleanup runs whether or not a row was found, so a null result leaves no cursor or
            // pooled query open.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the row for the given child_id only if its app_version contains the text .ps. A null
     * result means either that no such child exists or that its version lacks .ps, and the two
     * cases are not told apart.
     */
    @Override
    public DeviceListModel isCurrentChildIsPs(final int id) {
        // The % on both sides lets .ps match anywhere in app_version, and the dot is a literal
        // character in LIKE, not a wildcard. SQLite's LIKE ignores ASCII case, so 3.2.ps1 and
        // 3.2.PS both match while 3.2ps does not. A NULL app_version never matches.
        final String _sql = "SELECT * FROM devices_list WHERE child_id = ? AND app_version like '%.ps%' limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int id is widened to long and fills the child_id placeholder. It is the only
        // argument, because the .ps pattern is written into the SQL.
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
            final int _cursorIndexOfChildPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "child_package");
            final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
            final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
            final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_date");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
            final int _cursorIndexOfAppBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "app_build");
            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
            final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
            final int _cursorIndexOfBatteryRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_remaining");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            final int _cursorIndexOfChildEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "child_enrolled");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
            final int _cursorIndexOfDeviceImei = CursorUtil.getColumnIndexOrThrow(_cursor, "device_imei");
            final int _cursorIndexOfDeviceLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "device_language");
            final int _cursorIndexOfDeviceManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "device_manufacturer");
            final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
            final int _cursorIndexOfDeviceOs = CursorUtil.getColumnIndexOrThrow(_cursor, "device_os");
            final int _cursorIndexOfDeviceTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "device_timezone");
            final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "last_activity");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
            final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "version_number");
            final int _cursorIndexOfWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_name");
            final DeviceListModel _result;
            // With limit 1, only the first matching row is mapped, even if several rows share that
            // child_id.
            if (_cursor.moveToFirst()) {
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
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpGender;
                if (_cursor.isNull(_cursorIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getString(_cursorIndexOfGender);
                }
                final String _tmpDevice;
                if (_cursor.isNull(_cursorIndexOfDevice)) {
                    _tmpDevice = null;
                } else {
                    _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
                }
                final String _tmpChild_package;
                if (_cursor.isNull(_cursorIndexOfChildPackage)) {
                    _tmpChild_package = null;
                } else {
                    _tmpChild_package = _cursor.getString(_cursorIndexOfChildPackage);
                }
                final Integer _tmpPackage_id;
                if (_cursor.isNull(_cursorIndexOfPackageId)) {
                    _tmpPackage_id = null;
                } else {
                    _tmpPackage_id = _cursor.getInt(_cursorIndexOfPackageId);
                }
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                final Integer _tmpPlan_id;
                if (_cursor.isNull(_cursorIndexOfPlanId)) {
                    _tmpPlan_id = null;
                } else {
                    _tmpPlan_id = _cursor.getInt(_cursorIndexOfPlanId);
                }
                final String _tmpRelationship;
                if (_cursor.isNull(_cursorIndexOfRelationship)) {
                    _tmpRelationship = null;
                } else {
                    _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
                }
                final Integer _tmpSuper_user_id;
                if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                    _tmpSuper_user_id = null;
                } else {
                    _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
                }
                final String _tmpTime_zone;
                if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                    _tmpTime_zone = null;
                } else {
                    _tmpTime_zone = _cursor.getString(_cursorIndexOfTimeZone);
                }
                final String _tmpActivation_date;
                if (_cursor.isNull(_cursorIndexOfActivationDate)) {
                    _tmpActivation_date = null;
                } else {
                    _tmpActivation_date = _cursor.getString(_cursorIndexOfActivationDate);
                }
                final Integer _tmpActive;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                }
                final Integer _tmpAge;
                if (_cursor.isNull(_cursorIndexOfAge)) {
                    _tmpAge = null;
                } else {
                    _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                }
                final String _tmpAgent;
                if (_cursor.isNull(_cursorIndexOfAgent)) {
                    _tmpAgent = null;
                } else {
                    _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
                }
                final String _tmpApp_build;
                if (_cursor.isNull(_cursorIndexOfAppBuild)) {
                    _tmpApp_build = null;
                } else {
                    _tmpApp_build = _cursor.getString(_cursorIndexOfAppBuild);
                }
                final String _tmpApp_version;
                if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                    _tmpApp_version = null;
                } else {
                    _tmpApp_version = _cursor.getString(_cursorIndexOfAppVersion);
                }
                final Integer _tmpAvatar_id;
                if (_cursor.isNull(_cursorIndexOfAvatarId)) {
                    _tmpAvatar_id = null;
                } else {
                    _tmpAvatar_id = _cursor.getInt(_cursorIndexOfAvatarId);
                }
                final String _tmpBattery_remaining;
                if (_cursor.isNull(_cursorIndexOfBatteryRemaining)) {
                    _tmpBattery_remaining = null;
                } else {
                    _tmpBattery_remaining = _cursor.getString(_cursorIndexOfBatteryRemaining);
                }
                final String _tmpBirthday;
                if (_cursor.isNull(_cursorIndexOfBirthday)) {
                    _tmpBirthday = null;
                } else {
                    _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                }
                final Integer _tmpChild_enrolled;
                if (_cursor.isNull(_cursorIndexOfChildEnrolled)) {
                    _tmpChild_enrolled = null;
                } else {
                    _tmpChild_enrolled = _cursor.getInt(_cursorIndexOfChildEnrolled);
                }
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _tmpColor = null;
                } else {
                    _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final String _tmpDeleted_at;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeleted_at = null;
                } else {
                    _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                final Integer _tmpDevice_id;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDevice_id = null;
                } else {
                    _tmpDevice_id = _cursor.getInt(_cursorIndexOfDeviceId);
                }
                final String _tmpDevice_imei;
                if (_cursor.isNull(_cursorIndexOfDeviceImei)) {
                    _tmpDevice_imei = null;
                } else {
                    _tmpDevice_imei = _cursor.getString(_cursorIndexOfDeviceImei);
                }
                final String _tmpDevice_language;
                if (_cursor.isNull(_cursorIndexOfDeviceLanguage)) {
                    _tmpDevice_language = null;
                } else {
                    _tmpDevice_language = _cursor.getString(_cursorIndexOfDeviceLanguage);
                }
                final String _tmpDevice_manufacturer;
                if (_cursor.isNull(_cursorIndexOfDeviceManufacturer)) {
                    _tmpDevice_manufacturer = null;
                } else {
                    _tmpDevice_manufacturer = _cursor.getString(_cursorIndexOfDeviceManufacturer);
                }
                final String _tmpDevice_model;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                    _tmpDevice_model = null;
                } else {
                    _tmpDevice_model = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                final String _tmpDevice_name;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDevice_name = null;
                } else {
                    _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
                }
                final String _tmpDevice_os;
                if (_cursor.isNull(_cursorIndexOfDeviceOs)) {
                    _tmpDevice_os = null;
                } else {
                    _tmpDevice_os = _cursor.getString(_cursorIndexOfDeviceOs);
                }
                final String _tmpDevice_timezone;
                if (_cursor.isNull(_cursorIndexOfDeviceTimezone)) {
                    _tmpDevice_timezone = null;
                } else {
                    _tmpDevice_timezone = _cursor.getString(_cursorIndexOfDeviceTimezone);
                }
                final String _tmpLast_activity;
                if (_cursor.isNull(_cursorIndexOfLastActivity)) {
                    _tmpLast_activity = null;
                } else {
                    _tmpLast_activity = _cursor.getString(_cursorIndexOfLastActivity);
                }
                final String _tmpUpdated_at;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdated_at = null;
                } else {
                    _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                final String _tmpVersion_code;
                if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                    _tmpVersion_code = null;
                } else {
                    _tmpVersion_code = _cursor.getString(_cursorIndexOfVersionCode);
                }
                final String _tmpVersion_number;
                if (_cursor.isNull(_cursorIndexOfVersionNumber)) {
                    _tmpVersion_number = null;
                } else {
                    _tmpVersion_number = _cursor.getString(_cursorIndexOfVersionNumber);
                }
                final String _tmpWifi_name;
                if (_cursor.isNull(_cursorIndexOfWifiName)) {
                    _tmpWifi_name = null;
                } else {
                    _tmpWifi_name = _cursor.getString(_cursorIndexOfWifiName);
                }
                // The matched row is mapped in full, so callers get every column of the child, not
                // only a yes-or-no answer.
                _result = new DeviceListModel(_tmpId,_tmpChild_id,_tmpName,_tmpEmail,_tmpGender,_tmpDevice,_tmpChild_package,_tmpPackage_id,_tmpPhone,_tmpPlan_id,_tmpRelationship,_tmpSuper_user_id,_tmpTime_zone,_tmpActivation_date,_tmpActive,_tmpAge,_tmpAgent,_tmpApp_build,_tmpApp_version,_tmpAvatar_id,_tmpBattery_remaining,_tmpBirthday,_tmpChild_enrolled,_tmpColor,_tmpCreated_at,_tmpDeleted,_tmpDeleted_at,_tmpDevice_id,_tmpDevice_imei,_tmpDevice_language,_tmpDevice_manufacturer,_tmpDevice_model,_tmpDevice_name,_tmpDevice_os,_tmpDevice_timezone,_tmpLast_activity,_tmpUpdated_at,_tmpVersion_code,_tmpVersion_number,_tmpWifi_name);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns created_at of the row with the smallest id, not the smallest created_at value. If
     * created_at values are out of step with the ids, this is still the lowest-id row's value.
     * Null comes back both for an empty table and for a row whose created_at is NULL.
     */
    @Override
    public String getFirstCreatedChildDate() {
        final String _sql = "SELECT created_at from devices_list order by id asc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                // Only created_at is selected, so the value sits at column 0 and no lookup by name
                // is needed.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                // An empty table lands here and gives null without touching any column.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The mirror of getFirstCreatedChildDate with descending id order: it returns created_at of
     * the row with the largest id. With a single row in the table, both methods return the same
     * value.
     */
    @Override
    public String getLastCreatedChildDate() {
        final String _sql = "SELECT created_at from devices_list order by id desc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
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

    /**
     * Looks up one device by child_id, returning the first matching row or null when none matches.
     * When several rows share the child_id, the row returned is whichever SQLite yields first.
     */
    @Override
    public DeviceListModel getDeviceModel(final int  id) {
        final String _sql = "SELECT * FROM devices_list WHERE child_id = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The Java parameter named id is bound to the child_id placeholder, so passing a row's own
        // id finds nothing unless that number also appears as a child_id.
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
            final int _cursorIndexOfChildPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "child_package");
            final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
            final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
            final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_date");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
            final int _cursorIndexOfAppBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "app_build");
            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
            final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
            final int _cursorIndexOfBatteryRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_remaining");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            final int _cursorIndexOfChildEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "child_enrolled");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
            final int _cursorIndexOfDeviceImei = CursorUtil.getColumnIndexOrThrow(_cursor, "device_imei");
            final int _cursorIndexOfDeviceLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "device_language");
            final int _cursorIndexOfDeviceManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "device_manufacturer");
            final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
            final int _cursorIndexOfDeviceOs = CursorUtil.getColumnIndexOrThrow(_cursor, "device_os");
            final int _cursorIndexOfDeviceTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "device_timezone");
            final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "last_activity");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
            final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "version_number");
            final int _cursorIndexOfWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_name");
            final DeviceListModel _result;
            if (_cursor.moveToFirst()) {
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
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpGender;
                if (_cursor.isNull(_cursorIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getString(_cursorIndexOfGender);
                }
                final String _tmpDevice;
                if (_cursor.isNull(_cursorIndexOfDevice)) {
                    _tmpDevice = null;
                } else {
                    _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
                }
                final String _tmpChild_package;
                if (_cursor.isNull(_cursorIndexOfChildPackage)) {
                    _tmpChild_package = null;
                } else {
                    _tmpChild_package = _cursor.getString(_cursorIndexOfChildPackage);
                }
                final Integer _tmpPackage_id;
                if (_cursor.isNull(_cursorIndexOfPackageId)) {
                    _tmpPackage_id = null;
                } else {
                    _tmpPackage_id = _cursor.getInt(_cursorIndexOfPackageId);
                }
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                final Integer _tmpPlan_id;
                if (_cursor.isNull(_cursorIndexOfPlanId)) {
                    _tmpPlan_id = null;
                } else {
                    _tmpPlan_id = _cursor.getInt(_cursorIndexOfPlanId);
                }
                final String _tmpRelationship;
                if (_cursor.isNull(_cursorIndexOfRelationship)) {
                    _tmpRelationship = null;
                } else {
                    _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
                }
                final Integer _tmpSuper_user_id;
                if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                    _tmpSuper_user_id = null;
                } else {
                    _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
                }
                final String _tmpTime_zone;
                if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                    _tmpTime_zone = null;
                } else {
                    _tmpTime_zone = _cursor.getString(_cursorIndexOfTimeZone);
                }
                final String _tmpActivation_date;
                if (_cursor.isNull(_cursorIndexOfActivationDate)) {
                    _tmpActivation_date = null;
                } else {
                    _tmpActivation_date = _cursor.getString(_cursorIndexOfActivationDate);
                }
                final Integer _tmpActive;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                }
                final Integer _tmpAge;
                if (_cursor.isNull(_cursorIndexOfAge)) {
                    _tmpAge = null;
                } else {
                    _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                }
                final String _tmpAgent;
                if (_cursor.isNull(_cursorIndexOfAgent)) {
                    _tmpAgent = null;
                } else {
                    _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
                }
                final String _tmpApp_build;
                if (_cursor.isNull(_cursorIndexOfAppBuild)) {
                    _tmpApp_build = null;
                } else {
                    _tmpApp_build = _cursor.getString(_cursorIndexOfAppBuild);
                }
                final String _tmpApp_version;
                if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                    _tmpApp_version = null;
                } else {
                    _tmpApp_version = _cursor.getString(_cursorIndexOfAppVersion);
                }
                final Integer _tmpAvatar_id;
                if (_cursor.isNull(_cursorIndexOfAvatarId)) {
                    _tmpAvatar_id = null;
                } else {
                    _tmpAvatar_id = _cursor.getInt(_cursorIndexOfAvatarId);
                }
                final String _tmpBattery_remaining;
                if (_cursor.isNull(_cursorIndexOfBatteryRemaining)) {
                    _tmpBattery_remaining = null;
                } else {
                    _tmpBattery_remaining = _cursor.getString(_cursorIndexOfBatteryRemaining);
                }
                final String _tmpBirthday;
                if (_cursor.isNull(_cursorIndexOfBirthday)) {
                    _tmpBirthday = null;
                } else {
                    _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                }
                final Integer _tmpChild_enrolled;
                if (_cursor.isNull(_cursorIndexOfChildEnrolled)) {
                    _tmpChild_enrolled = null;
                } else {
                    _tmpChild_enrolled = _cursor.getInt(_cursorIndexOfChildEnrolled);
                }
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _tmpColor = null;
                } else {
                    _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final String _tmpDeleted_at;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeleted_at = null;
                } else {
                    _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                final Integer _tmpDevice_id;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDevice_id = null;
                } else {
                    _tmpDevice_id = _cursor.getInt(_cursorIndexOfDeviceId);
                }
                final String _tmpDevice_imei;
                if (_cursor.isNull(_cursorIndexOfDeviceImei)) {
                    _tmpDevice_imei = null;
                } else {
                    _tmpDevice_imei = _cursor.getString(_cursorIndexOfDeviceImei);
                }
                final String _tmpDevice_language;
                if (_cursor.isNull(_cursorIndexOfDeviceLanguage)) {
                    _tmpDevice_language = null;
                } else {
                    _tmpDevice_language = _cursor.getString(_cursorIndexOfDeviceLanguage);
                }
                final String _tmpDevice_manufacturer;
                if (_cursor.isNull(_cursorIndexOfDeviceManufacturer)) {
                    _tmpDevice_manufacturer = null;
                } else {
                    _tmpDevice_manufacturer = _cursor.getString(_cursorIndexOfDeviceManufacturer);
                }
                final String _tmpDevice_model;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                    _tmpDevice_model = null;
                } else {
                    _tmpDevice_model = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                final String _tmpDevice_name;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDevice_name = null;
                } else {
                    _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
                }
                final String _tmpDevice_os;
                if (_cursor.isNull(_cursorIndexOfDeviceOs)) {
                    _tmpDevice_os = null;
                } else {
                    _tmpDevice_os = _cursor.getString(_cursorIndexOfDeviceOs);
                }
                final String _tmpDevice_timezone;
                if (_cursor.isNull(_cursorIndexOfDeviceTimezone)) {
                    _tmpDevice_timezone = null;
                } else {
                    _tmpDevice_timezone = _cursor.getString(_cursorIndexOfDeviceTimezone);
                }
                final String _tmpLast_activity;
                if (_cursor.isNull(_cursorIndexOfLastActivity)) {
                    _tmpLast_activity = null;
                } else {
                    _tmpLast_activity = _cursor.getString(_cursorIndexOfLastActivity);
                }
                final String _tmpUpdated_at;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdated_at = null;
                } else {
                    _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                final String _tmpVersion_code;
                if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                    _tmpVersion_code = null;
                } else {
                    _tmpVersion_code = _cursor.getString(_cursorIndexOfVersionCode);
                }
                final String _tmpVersion_number;
                if (_cursor.isNull(_cursorIndexOfVersionNumber)) {
                    _tmpVersion_number = null;
                } else {
                    _tmpVersion_number = _cursor.getString(_cursorIndexOfVersionNumber);
                }
                final String _tmpWifi_name;
                if (_cursor.isNull(_cursorIndexOfWifiName)) {
                    _tmpWifi_name = null;
                } else {
                    _tmpWifi_name = _cursor.getString(_cursorIndexOfWifiName);
                }
                _result = new DeviceListModel(_tmpId,_tmpChild_id,_tmpName,_tmpEmail,_tmpGender,_tmpDevice,_tmpChild_package,_tmpPackage_id,_tmpPhone,_tmpPlan_id,_tmpRelationship,_tmpSuper_user_id,_tmpTime_zone,_tmpActivation_date,_tmpActive,_tmpAge,_tmpAgent,_tmpApp_build,_tmpApp_version,_tmpAvatar_id,_tmpBattery_remaining,_tmpBirthday,_tmpChild_enrolled,_tmpColor,_tmpCreated_at,_tmpDeleted,_tmpDeleted_at,_tmpDevice_id,_tmpDevice_imei,_tmpDevice_language,_tmpDevice_manufacturer,_tmpDevice_model,_tmpDevice_name,_tmpDevice_os,_tmpDevice_timezone,_tmpLast_activity,_tmpUpdated_at,_tmpVersion_code,_tmpVersion_number,_tmpWifi_name);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row in the table whose app_version contains .ps, or null when none does.
     * There is no child filter and no ORDER BY. getAppVersionDataList returns all such rows.
     */
    @Override
    public DeviceListModel getAppVersionData() {
        // The pattern is fixed in the SQL, so the pooled query takes zero arguments and nothing is
        // bound before it runs.
        final String _sql = "SELECT * FROM devices_list WHERE app_version like '%.ps%' limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
            final int _cursorIndexOfChildPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "child_package");
            final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
            final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
            final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_date");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
            final int _cursorIndexOfAppBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "app_build");
            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
            final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
            final int _cursorIndexOfBatteryRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_remaining");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            final int _cursorIndexOfChildEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "child_enrolled");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
            final int _cursorIndexOfDeviceImei = CursorUtil.getColumnIndexOrThrow(_cursor, "device_imei");
            final int _cursorIndexOfDeviceLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "device_language");
            final int _cursorIndexOfDeviceManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "device_manufacturer");
            final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
            final int _cursorIndexOfDeviceOs = CursorUtil.getColumnIndexOrThrow(_cursor, "device_os");
            final int _cursorIndexOfDeviceTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "device_timezone");
            final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "last_activity");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
            final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "version_number");
            final int _cursorIndexOfWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_name");
            final DeviceListModel _result;
            // Only the first row SQLite returns for the pattern is mapped. When several versions
            // match, the query does not fix which row that is.
            if (_cursor.moveToFirst()) {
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
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpGender;
                if (_cursor.isNull(_cursorIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getString(_cursorIndexOfGender);
                }
                final String _tmpDevice;
                if (_cursor.isNull(_cursorIndexOfDevice)) {
                    _tmpDevice = null;
                } else {
                    _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
                }
                final String _tmpChild_package;
                if (_cursor.isNull(_cursorIndexOfChildPackage)) {
                    _tmpChild_package = null;
                } else {
                    _tmpChild_package = _cursor.getString(_cursorIndexOfChildPackage);
                }
                final Integer _tmpPackage_id;
                if (_cursor.isNull(_cursorIndexOfPackageId)) {
                    _tmpPackage_id = null;
                } else {
                    _tmpPackage_id = _cursor.getInt(_cursorIndexOfPackageId);
                }
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                final Integer _tmpPlan_id;
                if (_cursor.isNull(_cursorIndexOfPlanId)) {
                    _tmpPlan_id = null;
                } else {
                    _tmpPlan_id = _cursor.getInt(_cursorIndexOfPlanId);
                }
                final String _tmpRelationship;
                if (_cursor.isNull(_cursorIndexOfRelationship)) {
                    _tmpRelationship = null;
                } else {
                    _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
                }
                final Integer _tmpSuper_user_id;
                if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                    _tmpSuper_user_id = null;
                } else {
                    _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
                }
                final String _tmpTime_zone;
                if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                    _tmpTime_zone = null;
                } else {
                    _tmpTime_zone = _cursor.getString(_cursorIndexOfTimeZone);
                }
                final String _tmpActivation_date;
                if (_cursor.isNull(_cursorIndexOfActivationDate)) {
                    _tmpActivation_date = null;
                } else {
                    _tmpActivation_date = _cursor.getString(_cursorIndexOfActivationDate);
                }
                final Integer _tmpActive;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                }
                final Integer _tmpAge;
                if (_cursor.isNull(_cursorIndexOfAge)) {
                    _tmpAge = null;
                } else {
                    _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                }
                final String _tmpAgent;
                if (_cursor.isNull(_cursorIndexOfAgent)) {
                    _tmpAgent = null;
                } else {
                    _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
                }
                final String _tmpApp_build;
                if (_cursor.isNull(_cursorIndexOfAppBuild)) {
                    _tmpApp_build = null;
                } else {
                    _tmpApp_build = _cursor.getString(_cursorIndexOfAppBuild);
                }
                final String _tmpApp_version;
                if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                    _tmpApp_version = null;
                } else {
                    _tmpApp_version = _cursor.getString(_cursorIndexOfAppVersion);
                }
                final Integer _tmpAvatar_id;
                if (_cursor.isNull(_cursorIndexOfAvatarId)) {
                    _tmpAvatar_id = null;
                } else {
                    _tmpAvatar_id = _cursor.getInt(_cursorIndexOfAvatarId);
                }
                final String _tmpBattery_remaining;
                if (_cursor.isNull(_cursorIndexOfBatteryRemaining)) {
                    _tmpBattery_remaining = null;
                } else {
                    _tmpBattery_remaining = _cursor.getString(_cursorIndexOfBatteryRemaining);
                }
                final String _tmpBirthday;
                if (_cursor.isNull(_cursorIndexOfBirthday)) {
                    _tmpBirthday = null;
                } else {
                    _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                }
                final Integer _tmpChild_enrolled;
                if (_cursor.isNull(_cursorIndexOfChildEnrolled)) {
                    _tmpChild_enrolled = null;
                } else {
                    _tmpChild_enrolled = _cursor.getInt(_cursorIndexOfChildEnrolled);
                }
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _tmpColor = null;
                } else {
                    _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final String _tmpDeleted_at;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeleted_at = null;
                } else {
                    _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                final Integer _tmpDevice_id;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDevice_id = null;
                } else {
                    _tmpDevice_id = _cursor.getInt(_cursorIndexOfDeviceId);
                }
                final String _tmpDevice_imei;
                if (_cursor.isNull(_cursorIndexOfDeviceImei)) {
                    _tmpDevice_imei = null;
                } else {
                    _tmpDevice_imei = _cursor.getString(_cursorIndexOfDeviceImei);
                }
                final String _tmpDevice_language;
                if (_cursor.isNull(_cursorIndexOfDeviceLanguage)) {
                    _tmpDevice_language = null;
                } else {
                    _tmpDevice_language = _cursor.getString(_cursorIndexOfDeviceLanguage);
                }
                final String _tmpDevice_manufacturer;
                if (_cursor.isNull(_cursorIndexOfDeviceManufacturer)) {
                    _tmpDevice_manufacturer = null;
                } else {
                    _tmpDevice_manufacturer = _cursor.getString(_cursorIndexOfDeviceManufacturer);
                }
                final String _tmpDevice_model;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                    _tmpDevice_model = null;
                } else {
                    _tmpDevice_model = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                final String _tmpDevice_name;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDevice_name = null;
                } else {
                    _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
                }
                final String _tmpDevice_os;
                if (_cursor.isNull(_cursorIndexOfDeviceOs)) {
                    _tmpDevice_os = null;
                } else {
                    _tmpDevice_os = _cursor.getString(_cursorIndexOfDeviceOs);
                }
                final String _tmpDevice_timezone;
                if (_cursor.isNull(_cursorIndexOfDeviceTimezone)) {
                    _tmpDevice_timezone = null;
                } else {
                    _tmpDevice_timezone = _cursor.getString(_cursorIndexOfDeviceTimezone);
                }
                final String _tmpLast_activity;
                if (_cursor.isNull(_cursorIndexOfLastActivity)) {
                    _tmpLast_activity = null;
                } else {
                    _tmpLast_activity = _cursor.getString(_cursorIndexOfLastActivity);
                }
                final String _tmpUpdated_at;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdated_at = null;
                } else {
                    _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                final String _tmpVersion_code;
                if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                    _tmpVersion_code = null;
                } else {
                    _tmpVersion_code = _cursor.getString(_cursorIndexOfVersionCode);
                }
                final String _tmpVersion_number;
                if (_cursor.isNull(_cursorIndexOfVersionNumber)) {
                    _tmpVersion_number = null;
                } else {
                    _tmpVersion_number = _cursor.getString(_cursorIndexOfVersionNumber);
                }
                final String _tmpWifi_name;
                if (_cursor.isNull(_cursorIndexOfWifiName)) {
                    _tmpWifi_name = null;
                } else {
                    _tmpWifi_name = _cursor.getString(_cursorIndexOfWifiName);
                }
                _result = new DeviceListModel(_tmpId,_tmpChild_id,_tmpName,_tmpEmail,_tmpGender,_tmpDevice,_tmpChild_package,_tmpPackage_id,_tmpPhone,_tmpPlan_id,_tmpRelationship,_tmpSuper_user_id,_tmpTime_zone,_tmpActivation_date,_tmpActive,_tmpAge,_tmpAgent,_tmpApp_build,_tmpApp_version,_tmpAvatar_id,_tmpBattery_remaining,_tmpBirthday,_tmpChild_enrolled,_tmpColor,_tmpCreated_at,_tmpDeleted,_tmpDeleted_at,_tmpDevice_id,_tmpDevice_imei,_tmpDevice_language,_tmpDevice_manufacturer,_tmpDevice_model,_tmpDevice_name,_tmpDevice_os,_tmpDevice_timezone,_tmpLast_activity,_tmpUpdated_at,_tmpVersion_code,_tmpVersion_number,_tmpWifi_name);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row whose app_version contains .ps as a new list, in no stated order. No match
     * gives an empty list, not null.
     */
    @Override
    public List<DeviceListModel> getAppVersionDataList() {
        // The trailing space in the SQL does not change what matches. The pattern is the same as
        // in getAppVersionData, but without limit 1.
        final String _sql = "SELECT * FROM devices_list WHERE app_version like '%.ps%' ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "child_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
            final int _cursorIndexOfChildPackage = CursorUtil.getColumnIndexOrThrow(_cursor, "child_package");
            final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "package_id");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
            final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
            final int _cursorIndexOfSuperUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "super_user_id");
            final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
            final int _cursorIndexOfActivationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "activation_date");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
            final int _cursorIndexOfAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "agent");
            final int _cursorIndexOfAppBuild = CursorUtil.getColumnIndexOrThrow(_cursor, "app_build");
            final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
            final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_id");
            final int _cursorIndexOfBatteryRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_remaining");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            final int _cursorIndexOfChildEnrolled = CursorUtil.getColumnIndexOrThrow(_cursor, "child_enrolled");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
            final int _cursorIndexOfDeviceImei = CursorUtil.getColumnIndexOrThrow(_cursor, "device_imei");
            final int _cursorIndexOfDeviceLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "device_language");
            final int _cursorIndexOfDeviceManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "device_manufacturer");
            final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "device_model");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
            final int _cursorIndexOfDeviceOs = CursorUtil.getColumnIndexOrThrow(_cursor, "device_os");
            final int _cursorIndexOfDeviceTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "device_timezone");
            final int _cursorIndexOfLastActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "last_activity");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfVersionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "version_code");
            final int _cursorIndexOfVersionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "version_number");
            final int _cursorIndexOfWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "wifi_name");
            final List<DeviceListModel> _result = new ArrayList<DeviceListModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DeviceListModel _item;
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
                final String _tmpEmail;
                if (_cursor.isNull(_cursorIndexOfEmail)) {
                    _tmpEmail = null;
                } else {
                    _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpGender;
                if (_cursor.isNull(_cursorIndexOfGender)) {
                    _tmpGender = null;
                } else {
                    _tmpGender = _cursor.getString(_cursorIndexOfGender);
                }
                final String _tmpDevice;
                if (_cursor.isNull(_cursorIndexOfDevice)) {
                    _tmpDevice = null;
                } else {
                    _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
                }
                final String _tmpChild_package;
                if (_cursor.isNull(_cursorIndexOfChildPackage)) {
                    _tmpChild_package = null;
                } else {
                    _tmpChild_package = _cursor.getString(_cursorIndexOfChildPackage);
                }
                final Integer _tmpPackage_id;
                if (_cursor.isNull(_cursorIndexOfPackageId)) {
                    _tmpPackage_id = null;
                } else {
                    _tmpPackage_id = _cursor.getInt(_cursorIndexOfPackageId);
                }
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                final Integer _tmpPlan_id;
                if (_cursor.isNull(_cursorIndexOfPlanId)) {
                    _tmpPlan_id = null;
                } else {
                    _tmpPlan_id = _cursor.getInt(_cursorIndexOfPlanId);
                }
                final String _tmpRelationship;
                if (_cursor.isNull(_cursorIndexOfRelationship)) {
                    _tmpRelationship = null;
                } else {
                    _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
                }
                final Integer _tmpSuper_user_id;
                if (_cursor.isNull(_cursorIndexOfSuperUserId)) {
                    _tmpSuper_user_id = null;
                } else {
                    _tmpSuper_user_id = _cursor.getInt(_cursorIndexOfSuperUserId);
                }
                final String _tmpTime_zone;
                if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                    _tmpTime_zone = null;
                } else {
                    _tmpTime_zone = _cursor.getString(_cursorIndexOfTimeZone);
                }
                final String _tmpActivation_date;
                if (_cursor.isNull(_cursorIndexOfActivationDate)) {
                    _tmpActivation_date = null;
                } else {
                    _tmpActivation_date = _cursor.getString(_cursorIndexOfActivationDate);
                }
                final Integer _tmpActive;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _cursor.getInt(_cursorIndexOfActive);
                }
                final Integer _tmpAge;
                if (_cursor.isNull(_cursorIndexOfAge)) {
                    _tmpAge = null;
                } else {
                    _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                }
                final String _tmpAgent;
                if (_cursor.isNull(_cursorIndexOfAgent)) {
                    _tmpAgent = null;
                } else {
                    _tmpAgent = _cursor.getString(_cursorIndexOfAgent);
                }
                final String _tmpApp_build;
                if (_cursor.isNull(_cursorIndexOfAppBuild)) {
                    _tmpApp_build = null;
                } else {
                    _tmpApp_build = _cursor.getString(_cursorIndexOfAppBuild);
                }
                final String _tmpApp_version;
                if (_cursor.isNull(_cursorIndexOfAppVersion)) {
                    _tmpApp_version = null;
                } else {
                    _tmpApp_version = _cursor.getString(_cursorIndexOfAppVersion);
                }
                final Integer _tmpAvatar_id;
                if (_cursor.isNull(_cursorIndexOfAvatarId)) {
                    _tmpAvatar_id = null;
                } else {
                    _tmpAvatar_id = _cursor.getInt(_cursorIndexOfAvatarId);
                }
                final String _tmpBattery_remaining;
                if (_cursor.isNull(_cursorIndexOfBatteryRemaining)) {
                    _tmpBattery_remaining = null;
                } else {
                    _tmpBattery_remaining = _cursor.getString(_cursorIndexOfBatteryRemaining);
                }
                final String _tmpBirthday;
                if (_cursor.isNull(_cursorIndexOfBirthday)) {
                    _tmpBirthday = null;
                } else {
                    _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
                }
                final Integer _tmpChild_enrolled;
                if (_cursor.isNull(_cursorIndexOfChildEnrolled)) {
                    _tmpChild_enrolled = null;
                } else {
                    _tmpChild_enrolled = _cursor.getInt(_cursorIndexOfChildEnrolled);
                }
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _tmpColor = null;
                } else {
                    _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                final String _tmpCreated_at;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreated_at = null;
                } else {
                    _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                final Integer _tmpDeleted;
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _tmpDeleted = null;
                } else {
                    _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                final String _tmpDeleted_at;
                if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
                    _tmpDeleted_at = null;
                } else {
                    _tmpDeleted_at = _cursor.getString(_cursorIndexOfDeletedAt);
                }
                final Integer _tmpDevice_id;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDevice_id = null;
                } else {
                    _tmpDevice_id = _cursor.getInt(_cursorIndexOfDeviceId);
                }
                final String _tmpDevice_imei;
                if (_cursor.isNull(_cursorIndexOfDeviceImei)) {
                    _tmpDevice_imei = null;
                } else {
                    _tmpDevice_imei = _cursor.getString(_cursorIndexOfDeviceImei);
                }
                final String _tmpDevice_language;
                if (_cursor.isNull(_cursorIndexOfDeviceLanguage)) {
                    _tmpDevice_language = null;
                } else {
                    _tmpDevice_language = _cursor.getString(_cursorIndexOfDeviceLanguage);
                }
                final String _tmpDevice_manufacturer;
                if (_cursor.isNull(_cursorIndexOfDeviceManufacturer)) {
                    _tmpDevice_manufacturer = null;
                } else {
                    _tmpDevice_manufacturer = _cursor.getString(_cursorIndexOfDeviceManufacturer);
                }
                final String _tmpDevice_model;
                if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
                    _tmpDevice_model = null;
                } else {
                    _tmpDevice_model = _cursor.getString(_cursorIndexOfDeviceModel);
                }
                final String _tmpDevice_name;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDevice_name = null;
                } else {
                    _tmpDevice_name = _cursor.getString(_cursorIndexOfDeviceName);
                }
                final String _tmpDevice_os;
                if (_cursor.isNull(_cursorIndexOfDeviceOs)) {
                    _tmpDevice_os = null;
                } else {
                    _tmpDevice_os = _cursor.getString(_cursorIndexOfDeviceOs);
                }
                final String _tmpDevice_timezone;
                if (_cursor.isNull(_cursorIndexOfDeviceTimezone)) {
                    _tmpDevice_timezone = null;
                } else {
                    _tmpDevice_timezone = _cursor.getString(_cursorIndexOfDeviceTimezone);
                }
                final String _tmpLast_activity;
                if (_cursor.isNull(_cursorIndexOfLastActivity)) {
                    _tmpLast_activity = null;
                } else {
                    _tmpLast_activity = _cursor.getString(_cursorIndexOfLastActivity);
                }
                final String _tmpUpdated_at;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdated_at = null;
                } else {
                    _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                final String _tmpVersion_code;
                if (_cursor.isNull(_cursorIndexOfVersionCode)) {
                    _tmpVersion_code = null;
                } else {
                    _tmpVersion_code = _cursor.getString(_cursorIndexOfVersionCode);
                }
                final String _tmpVersion_number;
                if (_cursor.isNull(_cursorIndexOfVersionNumber)) {
                    _tmpVersion_number = null;
                } else {
                    _tmpVersion_number = _cursor.getString(_cursorIndexOfVersionNumber);
                }
                final String _tmpWifi_name;
                if (_cursor.isNull(_cursorIndexOfWifiName)) {
                    _tmpWifi_name = null;
                } else {
                    _tmpWifi_name = _cursor.getString(_cursorIndexOfWifiName);
                }
                _item = new DeviceListModel(_tmpId,_tmpChild_id,_tmpName,_tmpEmail,_tmpGender,_tmpDevice,_tmpChild_package,_tmpPackage_id,_tmpPhone,_tmpPlan_id,_tmpRelationship,_tmpSuper_user_id,_tmpTime_zone,_tmpActivation_date,_tmpActive,_tmpAge,_tmpAgent,_tmpApp_build,_tmpApp_version,_tmpAvatar_id,_tmpBattery_remaining,_tmpBirthday,_tmpChild_enrolled,_tmpColor,_tmpCreated_at,_tmpDeleted,_tmpDeleted_at,_tmpDevice_id,_tmpDevice_imei,_tmpDevice_language,_tmpDevice_manufacturer,_tmpDevice_model,_tmpDevice_name,_tmpDevice_os,_tmpDevice_timezone,_tmpLast_activity,_tmpUpdated_at,_tmpVersion_code,_tmpVersion_number,_tmpWifi_name);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds a billing plan row that matches both plan_id and identifier and returns the first one,
     * or null when none matches.
     */
    @Override
    public BillingPlans getBillingPlan(final String identifier, final int plan_id) {
        final String _sql = "SELECT * FROM billing_plans WHERE plan_id = ? AND identifier =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Binding follows the placeholder order in the SQL, not the Java parameter order: plan_id,
        // the second parameter, fills slot 1 and identifier fills slot 2. For example,
        // getBillingPlan("x", 4) runs plan_id = 4 AND identifier = 'x'.
        _statement.bindLong(_argIndex, plan_id);
        _argIndex = 2;
        // identifier is checked for null because bindString does not take null. A null becomes SQL
        // NULL, and identifier = NULL matches nothing, so the method then returns null.
        if (identifier == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, identifier);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Nine column indexes are looked up by name, matching the nine constructor arguments
            // of BillingPlans. A missing column throws before any row is mapped.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfForAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "for_android");
            final int _cursorIndexOfForIos = CursorUtil.getColumnIndexOrThrow(_cursor, "for_ios");
            final int _cursorIndexOfAndroidReleased = CursorUtil.getColumnIndexOrThrow(_cursor, "android_released");
            final int _cursorIndexOfIosReleased = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_released");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final BillingPlans _result;
            // Only the first matching row is mapped. If several rows share the same plan_id and
            // identifier, the rest are ignored without error.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpPlan_id;
                if (_cursor.isNull(_cursorIndexOfPlanId)) {
                    _tmpPlan_id = null;
                } else {
                    _tmpPlan_id = _cursor.getInt(_cursorIndexOfPlanId);
                }
                final String _tmpIdentifier;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                    _tmpIdentifier = null;
                } else {
                    _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                }
                final Integer _tmpFor_android;
                if (_cursor.isNull(_cursorIndexOfForAndroid)) {
                    _tmpFor_android = null;
                } else {
                    _tmpFor_android = _cursor.getInt(_cursorIndexOfForAndroid);
                }
                final Integer _tmpFor_ios;
                if (_cursor.isNull(_cursorIndexOfForIos)) {
                    _tmpFor_ios = null;
                } else {
                    _tmpFor_ios = _cursor.getInt(_cursorIndexOfForIos);
                }
                final Integer _tmpAndroid_released;
                if (_cursor.isNull(_cursorIndexOfAndroidReleased)) {
                    _tmpAndroid_released = null;
                } else {
                    _tmpAndroid_released = _cursor.getInt(_cursorIndexOfAndroidReleased);
                }
                final Integer _tmpIos_released;
                if (_cursor.isNull(_cursorIndexOfIosReleased)) {
                    _tmpIos_released = null;
                } else {
                    _tmpIos_released = _cursor.getInt(_cursorIndexOfIosReleased);
                }
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                // Values go to the BillingPlans constructor in the table's column order, the same
                // order the inserter binds them. The nullable Integers keep a NULL integer column
                // distinct from 0.
                _result = new BillingPlans(_tmpId,_tmpPlan_id,_tmpIdentifier,_tmpFor_android,_tmpFor_ios,_tmpAndroid_released,_tmpIos_released,_tmpStatus,_tmpValue);
            } else {
                // No matching plan gives null, not an empty BillingPlans object.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every billing row for one plan_id as a new list, in no stated order. An unknown
     * plan_id gives an empty list.
     */
    @Override
    public List<BillingPlans> getPlanData(final int plan_id) {
        final String _sql = "SELECT * FROM billing_plans WHERE plan_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, plan_id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "plan_id");
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfForAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "for_android");
            final int _cursorIndexOfForIos = CursorUtil.getColumnIndexOrThrow(_cursor, "for_ios");
            final int _cursorIndexOfAndroidReleased = CursorUtil.getColumnIndexOrThrow(_cursor, "android_released");
            final int _cursorIndexOfIosReleased = CursorUtil.getColumnIndexOrThrow(_cursor, "ios_released");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            // Each row becomes its own BillingPlans object. The list holds exactly the rows the
            // cursor produced, including rows whose other columns are NULL.
            final List<BillingPlans> _result = new ArrayList<BillingPlans>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BillingPlans _item;
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final Integer _tmpPlan_id;
                if (_cursor.isNull(_cursorIndexOfPlanId)) {
                    _tmpPlan_id = null;
                } else {
                    _tmpPlan_id = _cursor.getInt(_cursorIndexOfPlanId);
                }
                final String _tmpIdentifier;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                    _tmpIdentifier = null;
                } else {
                    _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                }
                final Integer _tmpFor_android;
                if (_cursor.isNull(_cursorIndexOfForAndroid)) {
                    _tmpFor_android = null;
                } else {
                    _tmpFor_android = _cursor.getInt(_cursorIndexOfForAndroid);
                }
                final Integer _tmpFor_ios;
                if (_cursor.isNull(_cursorIndexOfForIos)) {
                    _tmpFor_ios = null;
                } else {
                    _tmpFor_ios = _cursor.getInt(_cursorIndexOfForIos);
                }
                final Integer _tmpAndroid_released;
                if (_cursor.isNull(_cursorIndexOfAndroidReleased)) {
                    _tmpAndroid_released = null;
                } else {
                    _tmpAndroid_released = _cursor.getInt(_cursorIndexOfAndroidReleased);
                }
                final Integer _tmpIos_released;
                if (_cursor.isNull(_cursorIndexOfIosReleased)) {
                    _tmpIos_released = null;
                } else {
                    _tmpIos_released = _cursor.getInt(_cursorIndexOfIosReleased);
                }
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                final String _tmpValue;
                if (_cursor.isNull(_cursorIndexOfValue)) {
                    _tmpValue = null;
                } else {
                    _tmpValue = _cursor.getString(_cursorIndexOfValue);
                }
                _item = new BillingPlans(_tmpId,_tmpPlan_id,_tmpIdentifier,_tmpFor_android,_tmpFor_ios,_tmpAndroid_released,_tmpIos_released,_tmpStatus,_tmpValue);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports whether a billing row matches plan_id, identifier, for_android and status all at
     * once. The parameter names do not follow the column names: android_status is compared with
     * for_android, and value_status with status.
     */
    @Override
    public boolean getFeaturesPlanState(final String identifier, final int android_status,
            final int value_status, final int plan_id) {
        // SELECT * returns every column, but only column 0 of the first matching row is read
        // below. The other columns are fetched and ignored.
        final String _sql = "SELECT * FROM billing_plans WHERE plan_id = ? AND identifier =? AND for_android = ? AND status = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, plan_id);
        _argIndex = 2;
        // A null identifier is bound as NULL, which makes the identifier test false for every row,
        // so the method returns false.
        if (identifier == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, identifier);
        }
        _argIndex = 3;
        // Slot 3 gets android_status for the for_android test, and slot 4 gets value_status for
        // the status test. plan_id, the last Java parameter, went into slot 1.
        _statement.bindLong(_argIndex, android_status);
        _argIndex = 4;
        _statement.bindLong(_argIndex, value_status);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            // The result is true only when a row matches and its first selected column holds a
            // nonzero integer. For example, a match whose first column is 12 returns true. A NULL
            // in that column reads as 0 and returns false.
            if(_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                // No matching row gives false, the same answer as a matching row whose first
                // column is 0. A false result alone does not show whether a row exists.
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor and query are released in finally, as in the other readers, so an
            // exception from getInt still frees both.
            _statement.release();
        }
    }

    /**
     * Same as getFeaturesPlanState, except the third condition tests for_ios instead of
     * for_android, with ios_status as its value.
     */
    @Override
    public boolean getFeaturesPlanStateForIOS(final String identifier, final int ios_status,
            final int value_status, final int plan_id) {
        // Four placeholders, in the order plan_id, identifier, for_ios, status. The query object
        // is acquired with room for exactly four.
        final String _sql = "SELECT * FROM billing_plans WHERE plan_id = ? AND identifier =? AND for_ios = ? AND status = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, plan_id);
        _argIndex = 2;
        if (identifier == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, identifier);
        }
        _argIndex = 3;
        // ios_status fills the for_ios slot and value_status fills the status slot, giving the
        // same slot layout as getFeaturesPlanState.
        _statement.bindLong(_argIndex, ios_status);
        _argIndex = 4;
        _statement.bindLong(_argIndex, value_status);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            if(_cursor.moveToFirst()) {
                final int _tmp;
                // The same rule as in getFeaturesPlanState: true needs a matching row whose first
                // selected column is nonzero.
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list. Every column handled here maps directly to Integer or String, so this
     * DAO needs no type converter classes.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
