/*
 * Opens the app's SQLite database through ORMLite, creates the tables for the three model classes
 * on first use and rebuilds some of them when the version number rises. Each table DAO is fetched
 * lazily and cached in a field; close() resets those fields so the next getter fetches a fresh
 * one.
 */
package dbhelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import model.ChildrenDb;
import model.ParentDb;
import model.tables.SummaryTable;

import app.velralin.Utils2;

/**
 * Provide access to SQLLite database
 */
public class DatabaseHelper extends com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper{

    /**
     * The order of this array sets the order in which onCreate and onUpgrade create the tables.
     */
    private static final Class<?>[] tableClasses =
            new Class[]{ChildrenDb.class, ParentDb.class, SummaryTable.class};

    String TAG = "DatabaseHelper";

    //Current Database version, it is needed to let the system identify when the database structure changes
    private static final int DATABASE_VERSION  = 19;
    private static final String DATABASE_NAME = "FTDDatabase.db";

    // the DAO object we use to access the tables
    private Dao<ChildrenDb, Integer> childrenDao = null;
    private Dao<ParentDb, Integer> parentDao = null;
    private Dao<SummaryTable, Integer> summaryDao = null;

    private final Context context;

    DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    /**
     * Removes all rows from the Children table
     */
    void clearChildrenTable(){
        try {
            TableUtils.clearTable(getConnectionSource(), ChildrenDb.class);
        } catch (java.sql.SQLException e) {
            // The error is only printed, so the caller cannot tell whether the table was emptied.
            e.printStackTrace();
        }
    }

    /**
     * Removes all rows from the Parent table
     */
    void clearParentTable(){
        try {
            TableUtils.clearTable(getConnectionSource(), ParentDb.class);
        } catch (java.sql.SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the children DAO
     */
    Dao<ChildrenDb, Integer> getChildrenDao() throws SQLException {
        // The first call asks ORMLite for the DAO; later calls return the cached one until close()
        // sets it back to null.
        if (childrenDao == null) {
            childrenDao = getDao(ChildrenDb.class);
        }
        return childrenDao;
    }

    @Override
    public void close() {
        // After the base close, the cached DAOs are dropped so that each getter calls getDao
        // again.
        super.close();
        childrenDao = null;
        parentDao = null;
        summaryDao = null;
    }

    /**
     * Returns the parent DAO
     */
    Dao<ParentDb, Integer> getParentDao() throws SQLException {
        if (parentDao == null) {
            parentDao = getDao(ParentDb.class);
        }
        return parentDao;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            Log.i(TAG, "------------------onCreate");
            int tablesToInit = tableClasses.length;
            for (int i = 0; i < tablesToInit; i++) {
                // createTableIfNotExists leaves an existing table and its rows alone.
                TableUtils.createTableIfNotExists(connectionSource, tableClasses[i]);
            }
        } catch (java.sql.SQLException e) {
            // onCreate cannot declare SQLException, so the error is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // Stores true under the key "onUpdate" before any table is touched.
            Utils2.saveBoolean("onUpdate", true, context);
            Log.i(TAG, "------------------onupgrade");
            // Only the children and summary tables are dropped, and the true flag ignores errors.
            // Going from version 18 to 19, both come back empty from the loop below, while the
            // parent table keeps its rows.
            TableUtils.dropTable(getConnectionSource(), ChildrenDb.class, true);
            TableUtils.dropTable(getConnectionSource(), SummaryTable.class, true);
            int tablesToInit = tableClasses.length;
            for (int i = 0; i < tablesToInit; i++) {
                TableUtils.createTableIfNotExists(connectionSource, tableClasses[i]);
            }
        } catch (Exception e) {
            // Any failure, including one while storing the flag, is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
