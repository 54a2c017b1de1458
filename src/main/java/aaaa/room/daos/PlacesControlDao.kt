package aaaa.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import seldaLin.models.places.PlacesControlModel

@Dao
interface PlacesControlDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(placesControlModel: PlacesControlModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<PlacesControlModel>)

    @Update
    fun updateItem(placesControlModel: PlacesControlModel)

    @Query("DELETE FROM places_controls_list")
    fun deleteAll()

    @Query("DELETE FROM places_controls_list WHERE id = :placeId AND child_id = :childId AND function = :function")
    fun deletePlaceById(placeId: Int, childId: String, function: String)

    @Query("SELECT * FROM places_controls_list WHERE id = :placeId AND child_id = :childId limit 1")
    fun getChildPlace(placeId: Int, childId: Int): PlacesControlModel?

    @Query("SELECT * FROM places_controls_list WHERE child_id = :childId")
    fun getChildPlaces(childId: Int): MutableList<PlacesControlModel?>
}
