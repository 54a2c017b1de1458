/*
 * Gson response holding a schedule list plus an optional single "schedule" entry.
 */
package seldaLin.models

import com.google.gson.annotations.SerializedName

data class ScheduleResponseModel(
    val schedules: List<ScheduleListRebornModel>,
    @SerializedName("schedule")
    val editResponseModel: ScheduleListRebornModel?,
    )
