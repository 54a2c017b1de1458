package aaaa.models.ReleaseNotes

import aaaa.annotations.DoNotStrip
import app.room.converters.ArrayListConverter
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * @see VersionInfo data model class for release_notes, stored as an [ArrayList]
 * */
@DoNotStrip
@Entity(tableName = "release_notes")
class VersionInfo(
    @SerializedName("")
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @SerializedName("release_notes")
    @ColumnInfo(name = "release_notes")
    @TypeConverters(ArrayListConverter::class)
    var releaseNotes: ArrayList<Any>? = null,
)
