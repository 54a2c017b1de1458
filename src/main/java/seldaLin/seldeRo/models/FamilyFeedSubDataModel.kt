/*
 * Holds one record's fields as immutable strings; being a data class, it gets generated equals,
 * hashCode, toString, copy and componentN functions.
 */
package seldaLin.seldeRo.models

/**
 * Only percent and app_name accept null; latitude, longitude, current_speed and the rest are
 * non-null Strings, so any numeric use needs parsing.
 */
data class FamilyFeedSubDataModel (
    val accuracy: String,
    val location: String,
    val body: String,
    val place_id: String,
    val device_id: String,
    val device_name: String,
    val current_speed: String,
    val subtype: String,
    val latitude: String,
    val longitude: String,
    val push_time: String,
    val place_name: String,
    val rule_name: String,
    val percent: String?,
    val title: String,
    val app_name: String?,
    val type: String,
    val list_items: String
)
