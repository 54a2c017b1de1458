/*
 * Captures the generic type ArrayList<ScheduleItem?>? so that Gson can deserialize schedule item
 * lists.
 */
package aaaa.viewModels

import com.google.gson.reflect.TypeToken
import models.ScheduleItem

class ScheduleItemTypeToken : TypeToken<ArrayList<ScheduleItem?>?>()
