package features.room

import android.content.Context
import app.database.RoomDatabaseProvider
import seldaLin.models.Features

/** The selected child's feature switches (features_reborn) in the Room cache. */
class FeaturesRoomUtils private constructor(private val context: Context) {

    companion object {
        @JvmStatic
        fun getInstance(context: Context): FeaturesRoomUtils = FeaturesRoomUtils(context.applicationContext)
    }

    private val dao get() = RoomDatabaseProvider.getInstance(context).getDatabase()?.getRebornFeaturesDao()

    /** Replaces the stored features with the server's list; a null list only clears them. */
    fun replaceFeatures(features: List<Features?>?) {
        dao?.deleteAll()
        features?.filterNotNull()?.let { dao?.insertAll(it) }
    }

    /** Sets one feature's status value. */
    fun setFeature(identifier: String, status: Int) {
        dao?.updateFeature(identifier, status)
    }
}
