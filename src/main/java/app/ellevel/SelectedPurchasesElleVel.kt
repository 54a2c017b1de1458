/*
 * Singleton keeping the selected purchase in its own table, with clear, read-all and save
 * operations.
 */
package app.ellevel

import app.database.RoomDatabaseProvider
import aaaa.newApis.newModels.SelectedPurchases
import aaaa.room.database.AppDatabase
import android.content.Context

class SelectedPurchasesElleVel {
    companion object {
        private var instance: SelectedPurchasesElleVel? = null
        private var database: AppDatabase? = null
        fun getInstance(context: Context): SelectedPurchasesElleVel {
            if (instance == null) {
                instance = SelectedPurchasesElleVel()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as SelectedPurchasesElleVel
        }
    }

    fun clearPurchases() {
        database?.getSelectedPurchasesDao()?.deleteAll()
    }

    fun getPurchases(): List<SelectedPurchases>? {
        return database?.getSelectedPurchasesDao()?.getAll()
    }

    fun savePurchase(selectedPurchases: SelectedPurchases) {
        // Clearing first means each save replaces the previous purchase, so through these methods
        // at most one row is stored.
        clearPurchases()
        database?.getSelectedPurchasesDao()?.insert(selectedPurchases)
    }
}
