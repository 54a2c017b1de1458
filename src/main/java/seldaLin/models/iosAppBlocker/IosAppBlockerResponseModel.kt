/*
 * Wraps the app_blockers JSON array as a list of AppBlockerIos records.
 */
package seldaLin.models.iosAppBlocker

data class IosAppBlockerResponseModel(
  val app_blockers : List<AppBlockerIos> ,
)
