package seldaLin.models

/**
 * Body sent to the web blocker: the URLs to block, add or remove.
 */
data class PostZenvoLioUrlApiModel(val url_list: List<WebBlockersListReportsModel>)
