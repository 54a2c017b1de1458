/*
 * Holds three mutable, required strings and two boolean switches.
 */
package seldaLin.models.iosContentFilter

data class IosContentFilterData(
  var movies: String,
  var tvshows: String,
  var apps: String,
  var explicitContent: Boolean,
  var bookstoreErotica: Boolean
)
