package app.room.converters

import aaaa.room.converters.StringListTypeToken
import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Stores a list of strings as its JSON text and reads it back.
 */
class FieldConverters {
    @TypeConverter
    fun fromStringList(value: String?): List<String>? =
        value?.let { Gson().fromJson<List<String>>(it, StringListTypeToken().type) }

    @TypeConverter
    fun toStringList(list: List<String>?): String? =
        list?.let { Gson().toJson(it, StringListTypeToken().type) }
}
