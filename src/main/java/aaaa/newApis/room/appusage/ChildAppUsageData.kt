/*
 * One app-usage row, used both as the Room child_app_usage table and as a Gson model, with each
 * JSON name matching its column name; the class implements Serializable.
 */
package aaaa.newApis.room.appusage

import aaaa.annotations.DoNotStrip
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@DoNotStrip
@Entity(tableName = "child_app_usage")
class ChildAppUsageData : Serializable {
    /**
     * When left at 0, Room assigns a new id on insert, because autoGenerate treats 0 as unset.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    @ColumnInfo(name = "id")
    var id: Int = 0

    @SerializedName("child_id")
    @ColumnInfo(name = "child_id")
    var childId: Int = 0


    /**
     * appName, packageName and dateUsage are lateinit, so reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("app_name")
    @ColumnInfo(name = "app_name")
    lateinit var appName: String

    @SerializedName("package_name")
    @ColumnInfo(name = "package_name")
    lateinit var packageName: String

    @SerializedName("app_usage")
    @ColumnInfo(name = "app_usage")
    var appUsage: Int = 0

    @SerializedName("date_usage")
    @ColumnInfo(name = "date_usage")
    lateinit var dateUsage: String

    @SerializedName("percentage")
    @ColumnInfo(name = "percentage")
    var percentage: Float = 0f

}
