package app.database

import aaaa.room.database.AppDatabase
import android.content.Context
import androidx.room.Room
import app.database.migrations.AppMigrations

/**
 * Single process-wide holder. The first context passed to getInstance builds the database, and
 * later contexts are ignored.
 */
class RoomDatabaseProvider {

    companion object {
        private var instance: RoomDatabaseProvider? = null
        private var database: AppDatabase? = null

        fun getInstance(context: Context): RoomDatabaseProvider {
            if (instance == null) {
                instance = RoomDatabaseProvider()
                // Migrations run in a chain from 1→2 up to 29→30. Room applies them in order from
                // the version stored on disk, so a version 5 file runs 5→6 through 29→30. A new
                // schema version needs its step added here, or Room fails to open existing
                // installs. allowMainThreadQueries stops Room from throwing when DAO calls run on
                // the UI thread.
                database = Room.databaseBuilder(context, AppDatabase::class.java, "FTD-Database")
                    .allowMainThreadQueries()
                    .addMigrations(AppMigrations.getMigration1To2())
                    .addMigrations(AppMigrations.getMigration2To3())
                    .addMigrations(AppMigrations.getMigration3To4())
                    .addMigrations(AppMigrations.getMigration4To5())
                    .addMigrations(AppMigrations.getMigration5To6())
                    .addMigrations(AppMigrations.getMigration6To7())
                    .addMigrations(AppMigrations.getMigration7To8())
                    .addMigrations(AppMigrations.getMigration8To9())
                    .addMigrations(AppMigrations.getMigration9To10())
                    .addMigrations(AppMigrations.getMigration10To11())
                    .addMigrations(AppMigrations.getMigration11To12())
                    .addMigrations(AppMigrations.getMigration12To13())
                    .addMigrations(AppMigrations.getMigration13To14())
                    .addMigrations(AppMigrations.getMigration14To15())
                    .addMigrations(AppMigrations.getMigration15To16())
                    .addMigrations(AppMigrations.getMigration16To17())
                    .addMigrations(AppMigrations.getMigration17To18())
                    .addMigrations(AppMigrations.getMigration18To19())
                    .addMigrations(AppMigrations.getMigration19To20())
                    .addMigrations(AppMigrations.getMigration20To21())
                    .addMigrations(AppMigrations.getMigration21To22())
                    .addMigrations(AppMigrations.getMigration22To23())
                    .addMigrations(AppMigrations.getMigration23To24())
                    .addMigrations(AppMigrations.getMigration24To25())
                    .addMigrations(AppMigrations.getMigration25To26())
                    .addMigrations(AppMigrations.getMigration26To27())
                    .addMigrations(AppMigrations.getMigration27To28())
                    .addMigrations(AppMigrations.getMigration28To29())
                    .addMigrations(AppMigrations.getMigration29To30())
                    .build()
            }
            // instance is assigned just above whenever it was null, so this cast cannot fail.
            return instance as RoomDatabaseProvider
        }
    }

    /**
     * Set together with instance, so this is non-null once getInstance has run.
     */
    fun getDatabase(): AppDatabase? = database

}
