/*
 * Pairs a date-time string with latitude and longitude, each of which may be null.
 */
package seldaLin.models

data class FamilyLocatorAttributesModel(
    val dateTime: String,
    val latitude: Double?,
    val longitude: Double?
)
