/*
 * Builds one shared Room database for the process and hands it out through a lazily created
 * singleton. The first getInstance call creates both the provider and the database, allows queries
 * on the main thread, and adds a migration for every schema step from 1 to 30. Later calls ignore
 * their context and return the same objects.
 */
package app.database

import aaaa.room.database.AppDatabase
import android.content.Context
import androidx.room.Room
import app.database.migrations.AppMigrations

class RoomDatabaseProvider {

    companion object {
        private var instance: RoomDatabaseProvider? = null
        private var database: AppDatabase? = null

        /**
         * The context matters only on the first call; Room opens the file lazily, so the
         * migrations run on first access rather than here.
         */
        fun getInstance(context: Context): RoomDatabaseProvider {
            if (instance == null) {
                instance = RoomDatabaseProvider()
                // Migrations run one step at a time, so a file at version 27 runs 27To28, then
                // 28To29, then 29To30. If a step needed to reach the version declared on
                // AppDatabase is missing, Room fails to open the database instead of wiping its
                // data.
                database = Room.databaseBuilder(context, AppDatabase::class.java, "FTD-Database")
                    .allowMainThreadQueries()
                    .addMigrations(AppMigrations.migration1To2)
                    .addMigrations(AppMigrations.migration2To3)
                    .addMigrations(AppMigrations.migration3To4)
                    .addMigrations(AppMigrations.migration4To5)
                    .addMigrations(AppMigrations.migration5To6)
                    .addMigrations(AppMigrations.migration6To7)
                    .addMigrations(AppMigrations.migration7To8)
                    .addMigrations(AppMigrations.migration8To9)
                    .addMigrations(AppMigrations.migration9To10)
                    .addMigrations(AppMigrations.migration10To11)
                    .addMigrations(AppMigrations.migration11To12)
                    .addMigrations(AppMigrations.migration12To13)
                    .addMigrations(AppMigrations.migration13To14)
                    .addMigrations(AppMigrations.migration14To15)
                    .addMigrations(AppMigrations.migration15To16)
                    .addMigrations(AppMigrations.migration16To17)
                    .addMigrations(AppMigrations.migration17To18)
                    .addMigrations(AppMigrations.migration18To19)
                    .addMigrations(AppMigrations.migration19To20)
                    .addMigrations(AppMigrations.migration20To21)
                    .addMigrations(AppMigrations.migration21To22)
                    .addMigrations(AppMigrations.migration22To23)
                    .addMigrations(AppMigrations.migration23To24)
                    .addMigrations(AppMigrations.migration24To25)
                    .addMigrations(AppMigrations.migration25To26)
                    .addMigrations(AppMigrations.migration26To27)
                    .addMigrations(AppMigrations.migration27To28)
                    .addMigrations(AppMigrations.migration28To29)
                    .addMigrations(AppMigrations.migration29To30)
                    .build()
            }
            return instance as RoomDatabaseProvider
        }
    }

    /**
     * Null until getInstance has run once.
     */
    fun getDatabase(): AppDatabase? = database

}
