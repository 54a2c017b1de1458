/*
 * Singleton over the subscription DAO that can clear all rows, look up one subscription by a psp
 * key, and save a list. getInstance sets the shared database on its first call.
 */
package app.ellevel

import app.database.RoomDatabaseProvider
import aaaa.newApis.newModels.Subscription
import aaaa.room.database.AppDatabase
import android.content.Context

class SubscriptionElleVel {
    companion object {
        private var instance: SubscriptionElleVel? = null
        private var database: AppDatabase? = null
        fun getInstance(context: Context): SubscriptionElleVel {
            if (instance == null) {
                instance = SubscriptionElleVel()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as SubscriptionElleVel
        }
    }

    fun clearSubscriptions() {
        database?.getSubscriptionDao()?.deleteAll()
    }

    fun getSubscription(psp: String): Subscription? {
        return database?.getSubscriptionDao()?.getSubscriptionData(psp)
    }

    /**
     * Unlike the other save methods here, nothing is deleted first, so existing rows stay unless
     * clearSubscriptions is called before; a null list does nothing.
     */
    fun saveSubscriptions(subscription: ArrayList<Subscription>?) {
        subscription?.let {
            for (i in it) {
                database?.getSubscriptionDao()?.insert(i)
            }
        }
    }
}
