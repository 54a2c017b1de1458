package dbhelper;

import android.content.Context;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;

import java.sql.SQLException;

import model.ChildrenDb;
import model.ParentDb;

/**
 * Manager class to handle different request for the database.
 */

public class DatabaseManager {

    /**
     * One instance is shared process-wide, and the helper keeps the first caller's Context for as
     * long as it lives.
     */
    static private DatabaseManager instance;
    // Database Helper handle the communication process with the database
    private DatabaseHelper dbHelper;

    //Use singleton pattern to allow only one database conection in the app
    static public DatabaseManager getInstance(Context context) {
        if (instance == null) instance = new DatabaseManager(context);
        return instance;
    }

    private DatabaseManager(Context ctx) {
        dbHelper = new DatabaseHelper(ctx);
    }

    /**
     * Removes all children in children table
     */
    public void clearChildren() {
        if (dbHelper != null) dbHelper.clearChildrenTable();
    }

    /**
     * Removes all parent in parent table
     */
    public void clearParents() {
        if (dbHelper != null) dbHelper.clearParentTable();
    }

    /**
     * Retrieves a specific child from the children table using its id
     *
     * @param childId The id given by the server
     * @return the first matching child, or null if none is found or the query fails
     */
    public ChildrenDb getChildById(String childId) {
        try {
            QueryBuilder<ChildrenDb, Integer> queryBuilder = dbHelper.getChildrenDao().queryBuilder();
            // This matches the child_id column (the id from the server), not the Integer key of
            // the DAO.
            queryBuilder.where().eq("child_id", childId);
            // If no row matches, this returns null; if several match, only the first is returned.
            return queryBuilder.queryForFirst();
        } catch (SQLException e) {
            // The error is only printed, so a null result can also mean the query failed.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Save parent in parent table
     *
     * @param parent the parent to create or update
     */
    public void saveParent(ParentDb parent) {
        try {
            // This inserts the parent when its id has no row yet; otherwise it overwrites the
            // existing row.
            dbHelper.getParentDao().createOrUpdate(parent);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Save child in children table
     *
     * @param child the child to create or update
     */
    public void saveChild(ChildrenDb child) {

        try {
            dbHelper.getChildrenDao().createOrUpdate(child);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Update notifications on the children table, it lets to persist the notifications shown by the app.
     *
     * @param notificationSerialized serialized notifications to be persisted
     */
    public void updateNotifications(String notificationSerialized) {
        try {
            UpdateBuilder<ChildrenDb, Integer> statementBuilder = dbHelper.getChildrenDao().updateBuilder();
            // There is no where clause, so the same value is written to every row in the children
            // table.
            statementBuilder.updateColumnValue("notifications_serialized", notificationSerialized);
            statementBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * Update the serialized preferences on the children table
     *
     * @param preferencesSerialized Serialice form of the preferences
     */
    public void updatePreferences(String preferencesSerialized) {
        try {
            UpdateBuilder<ChildrenDb, Integer> statementBuilder = dbHelper.getChildrenDao().updateBuilder();
            // As with notifications, every child row receives the same preferences value.
            statementBuilder.updateColumnValue("preferences_serialized", preferencesSerialized);
            statementBuilder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

}
