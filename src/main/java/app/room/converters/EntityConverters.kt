package app.room.converters

import aaaa.room.converters.FromAppsListTypeToken
import aaaa.room.converters.ToAppsListTypeToken
import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Stores a list of server objects (ArrayList<Any>) as its JSON text and reads it back.
 */
class EntityConverters {
    @TypeConverter
    fun fromAppsList(value: String?): ArrayList<Any>? =
        value?.let { Gson().fromJson<ArrayList<Any>>(it, FromAppsListTypeToken().type) }

    @TypeConverter
    fun toAppsList(list: ArrayList<Any>?): String? =
        list?.let { Gson().toJson(it, ToAppsListTypeToken().type) }
}

/**
 * The release notes of VersionInfo are the same kind of list.
 */
typealias ArrayListConverter = EntityConverters
