/*
 * Stores unfinished purchases in the Room database through a lazily created singleton that wraps
 * its DAO. getInstance must be called before the other methods have any effect.
 */
package app.ellevel

import aaaa.newApis.newModels.UnfinishSelectedPurchase
import aaaa.room.database.AppDatabase
import app.database.RoomDatabaseProvider
import android.content.Context

class UnfinishedPurchaseElleVel {
    companion object {
        private var instance: UnfinishedPurchaseElleVel? = null
        private var database: AppDatabase? = null
        fun getInstance(context: Context): UnfinishedPurchaseElleVel {
            if (instance == null) {
                instance = UnfinishedPurchaseElleVel()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as UnfinishedPurchaseElleVel
        }
    }

    fun clearAll() {
        database?.unfinishedPurchaseDao?.deleteAll()
    }

    fun getAllPurchases(): List<UnfinishSelectedPurchase>? {
        return database?.unfinishedPurchaseDao?.all
    }

    // Only one unfinished purchase is kept at a time
    fun savePurchase(unfinishedPurchase: UnfinishSelectedPurchase) {
        // Because every row is deleted first, getAllPurchases returns at most the purchase this
        // method saved last.
        clearAll()
        database?.unfinishedPurchaseDao?.insert(unfinishedPurchase)
    }
}
