/*
 * Holds seven required boolean flags and carries no Room or Gson annotations, unlike the entities.
 */
package seldaLin.models.iosAppBlocker

data class IosAppsBlockerData(

  val camera: Boolean,
  val externalApps: Boolean,
  val inappPurchases: Boolean,
  val installingApps: Boolean,
  val itunesStore: Boolean,
  val safari: Boolean,
  val siri: Boolean
)
