/*
 * Carries a non-nullable child_id, id and Int status for one watch-list entry.
 */
package seldaLin.models.contactWatchList

data class ContactWatchListPayloadModel(
    val child_id: Int,
    val id: Int,
    val status: Int
)
