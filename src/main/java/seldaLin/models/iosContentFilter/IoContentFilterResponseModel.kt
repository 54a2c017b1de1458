/*
 * Wraps the content_filter JSON array as a list of ContentFilterIos rows.
 */
package seldaLin.models.iosContentFilter

data class IoContentFilterResponseModel(
  val content_filter: List<ContentFilterIos>,
)
