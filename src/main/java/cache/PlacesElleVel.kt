/*
 * Keeps one shared instance that stores saved places for each child in the Room database from
 * RoomDatabaseProvider. The first getInstance call sets the database, and every later call only
 * replaces the stored context. Places can be added one at a time, updated, deleted by id, or
 * replaced as a whole list. Before getInstance has run, every method returns null or does nothing.
 */
package cache

import app.database.RoomDatabaseProvider
import aaaa.room.database.AppDatabase
import android.content.Context
import android.util.Log
import seldaLin.models.places.PlacesControlModel

class PlacesElleVel {
    companion object {
        private var instance: PlacesElleVel? = null
        private var database: AppDatabase? = null
        private var context: Context? = null
        fun getInstance(context: Context): PlacesElleVel {
            this.context = context
            if (instance == null) {
                instance = PlacesElleVel()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as PlacesElleVel
        }
    }

    /**
     * Logs the three arguments under the "deletePlaceItem" tag before the delete, so the place id,
     * the child and the function argument are in the log. Only rows that match all three are
     * deleted.
     */
    fun deletePlace(place_id: Int, childId: String, function: String) {
        Log.d("deletePlaceItem","deletePlaceItem: place_id $place_id childId $childId function $function")
        database
            ?.getPlacesControlDao()
            ?.deletePlaceById(place_id,childId,function)
    }


    fun getChildPlace(place_id: Int,childId: Int): PlacesControlModel? {
        return database
            ?.getPlacesControlDao()
            ?.getChildPlace(place_id,childId)
    }

    /**
     * The list and its elements are both nullable, so callers must handle null entries.
     */
    fun getChildPlaces(childId: Int): MutableList<PlacesControlModel?>? {
        return database
            ?.getPlacesControlDao()
            ?.getChildPlaces(childId)
    }

    fun insert(item: PlacesControlModel) {
        database
            ?.getPlacesControlDao()
            ?.insert(item)
    }
    fun updatePlace(place: PlacesControlModel) {
        database
            ?.getPlacesControlDao()
            ?.updateItem(place)
    }

    /**
     * A null list is ignored. Otherwise every place for every child is deleted before
     * placesItemList is inserted.
     */
    fun replaceAll(placesItemList: ArrayList<PlacesControlModel>?) {
        if (placesItemList == null) return
        database
            ?.getPlacesControlDao()
            ?.deleteAll()
        database
            ?.getPlacesControlDao()
            ?.insertAll(placesItemList)
    }

}
