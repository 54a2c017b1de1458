package models

import java.io.Serializable

/** One internet schedule of a child as the schedule screens show and edit it (1 = on, 0 = off). */
class ScheduleItem : Serializable {
    var id: Int = 0
    var name: String? = null
    var startTime: String = "00:00:00"
    var endTime: String = "00:00:00"
    var monday: Int = 0
    var tuesday: Int = 0
    var wednesday: Int = 0
    var thursday: Int = 0
    var friday: Int = 0
    var saturday: Int = 0
    var sunday: Int = 0
    var status: Int = 0
    var childId: Int = 0
    var isPredefined: Int = 0
}
