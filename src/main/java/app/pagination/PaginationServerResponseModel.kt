/*
 * Holds a page of Messages, its pagination links and untyped meta.
 */
package app.pagination

import zentaTix.models.Messages

data class PaginationServerResponseModel(
    private val data: List<Messages>,
    val links: PaginationLinks,
    private val meta: Any,
)
