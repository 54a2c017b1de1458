/*
 * Carries a location string, nullable coordinates, a status and two ids.
 */
package seldaLin.models

data class FamilyLocator(
    val child_id: Int,
    val location: String,
    val longitude: Double?,
    val latitude: Double?,
    val super_user_id: Int,
    val status: Int
)
