/*
 * Carries a batch of schedule rule status updates under the key data.
 */
package seldaLin.models

import com.google.gson.annotations.SerializedName

data class UpdateScheduleRuleiModel(
    @SerializedName("data")
    val data: List<DataItem>
) {
    /**
     * Each update names a rule id, its child and a required non-null status.
     */
    data class DataItem(
        @SerializedName("child_id")
        val childId: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("status")
        val status: Int
    )
}
