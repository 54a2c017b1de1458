/*
 * Wraps the list of watch-list entries read from the data key.
 */
package seldaLin.models.contactWatchList

data class ContactWatchListResponseModel(
    val data: List<ContactWatchListPayloadModel>
)
