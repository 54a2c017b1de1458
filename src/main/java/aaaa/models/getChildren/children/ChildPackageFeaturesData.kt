/*
 * Describes one feature of a subscription package as a Gson-parsed object that is also mapped to
 * the child_package_features table. The properties are private mutable fields with no accessors,
 * so Gson fills them by field reflection using the keys shown.
 */
package aaaa.models.getChildren.children

import aaaa.annotations.DoNotStrip
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@DoNotStrip
@Entity(tableName = "child_package_features")
class ChildPackageFeaturesData {
    @ColumnInfo(name = "package_feature_id")
    @SerializedName("package_feature_id")
    private var packageFeatureId: Int? = null

    /**
     * Uses the same package_id key and column name as ChildInfoData.packageId.
     */
    @ColumnInfo(name = "package_id")
    @SerializedName("package_id")
    private var packageId: Int? = null

    @ColumnInfo(name = "feature_id")
    @SerializedName("feature_id")
    private var featureId: Int? = null

    @ColumnInfo(name = "feature_name")
    @SerializedName("feature_name")
    private var featureName: String? = null

    /**
     * plateform_id is spelled the same as in ChildInfoData, so both classes read the same key.
     */
    @ColumnInfo(name = "plateform_id")
    @SerializedName("plateform_id")
    private var platformId: Int? = null

    @ColumnInfo(name = "is_applied")
    @SerializedName("is_applied")
    private var isApplied: Int? = null

    /**
     * Count and time limits each pair an Int flag with a String limit; the limit is kept as text
     * and is not parsed here.
     */
    @ColumnInfo(name = "is_count_based")
    @SerializedName("is_count_based")
    private var isCountBased: Int? = null

    @ColumnInfo(name = "count_limit")
    @SerializedName("count_limit")
    private var countLimit: String? = null

    @ColumnInfo(name = "is_time_based")
    @SerializedName("is_time_based")
    private var isTimeBased: Int? = null

    @ColumnInfo(name = "time_limit")
    @SerializedName("time_limit")
    private var timeLimit: String? = null

    @ColumnInfo(name = "active")
    @SerializedName("active")
    private var active: Int? = null

    @ColumnInfo(name = "date_created")
    @SerializedName("date_created")
    private var dateCreated: String? = null

    @ColumnInfo(name = "date_modified")
    @SerializedName("date_modified")
    private var dateModified: String? = null
}
