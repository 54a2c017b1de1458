package app.pagination

/**
 * The page links of a paginated server reply; a missing page is null.
 */
data class PaginationLinks(
    val first: String?,
    val last: String?,
    val prev: String?,
    val next: String?,
)
