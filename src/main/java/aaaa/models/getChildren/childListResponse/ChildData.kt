/*
 * Gson model for one entry of the child list response, grouping child info, preferences,
 * notifications, package features, device info and the daily limit. Every part is nullable and
 * stays null when its key is missing from the JSON. The class implements Serializable, so it can
 * be passed between components. Serialization succeeds only if the nested types are serializable
 * as well. Equality is structural and uses all six fields, and hashCode and toString use the same
 * fields.
 */
package aaaa.models.getChildren.childListResponse

import aaaa.annotations.DoNotStrip
import aaaa.models.getChildren.children.ChildDailyLimitData
import aaaa.models.getChildren.children.ChildDeviceInfoData
import aaaa.models.getChildren.children.ChildInfoData
import aaaa.models.getChildren.children.ChildNotificationsData
import aaaa.models.getChildren.children.ChildPackageFeaturesData
import aaaa.models.getChildren.children.ChildPreferencesData
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * @see ChildData data model used for every single child object in the child list response
 * */
@DoNotStrip
class ChildData(
    @SerializedName("child_info") var infoData: ChildInfoData? = null,
    @SerializedName("preferences") var preferences: ArrayList<ChildPreferencesData>? = null,
    @SerializedName("notifications") var notifications: ArrayList<ChildNotificationsData>? = null,
    @SerializedName("package_features") var childPackageFeatureData: ArrayList<ChildPackageFeaturesData>? = null,
    @SerializedName("device_info") var childDeviceInfoData: ChildDeviceInfoData? = null,
    @SerializedName("daily_limit") var childDailyLimit: ChildDailyLimitData? = null,
) : Serializable {

    /**
     * Two instances are equal when all six fields match. Nested objects are compared through their
     * own equals, and the lists are compared element by element in order. As a result, lists
     * holding the same items in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Add check for null and type
        if (other !is ChildData) return false

        if (infoData != other.infoData) return false
        if (preferences != other.preferences) return false
        if (notifications != other.notifications) return false
        if (childPackageFeatureData != other.childPackageFeatureData) return false
        if (childDeviceInfoData != other.childDeviceInfoData) return false
        if (childDailyLimit != other.childDailyLimit) return false

        // If all checks have passed, the objects are equal
        return true
    }

    /**
     * Each field's hash goes into a running result that is multiplied by 31, and a null field
     * counts as 0. An instance whose fields are all null therefore hashes to 0. The same fields as
     * equals are used, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = infoData?.hashCode() ?: 0
        result = 31 * result + (preferences?.hashCode() ?: 0)
        result = 31 * result + (notifications?.hashCode() ?: 0)
        result = 31 * result + (childPackageFeatureData?.hashCode() ?: 0)
        result = 31 * result + (childDeviceInfoData?.hashCode() ?: 0)
        result = 31 * result + (childDailyLimit?.hashCode() ?: 0)
        return result
    }

    /**
     * Embeds each nested object's own toString output, so how detailed it is depends on those
     * classes.
     */
    override fun toString(): String {
        return "ChildData(infoData=$infoData, preferences=$preferences, notifications=$notifications, childPackageFeatureData=$childPackageFeatureData, childDeviceInfoData=$childDeviceInfoData, childDailyLimit=$childDailyLimit)"
    }


}
