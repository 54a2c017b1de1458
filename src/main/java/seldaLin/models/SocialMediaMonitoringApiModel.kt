/*
 * Bundles a child's monitoring switch with an optional app list.
 */
package seldaLin.models

data class SocialMediaMonitoringApiModel(
    private val child_id: Int,
    private val is_enabled: Int,
    private val apps: ArrayList<SocialMediaMonitoringModel>? = null
)
