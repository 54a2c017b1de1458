/*
 * Describes one app's name and package, plus its selection, monitoring and install flags.
 */
package seldaLin.models

data class SocialMediaMonitoringModel(

    var app_name : String? = "",
    var package_name : String? = "",
    var isSelected : Int? = 0,
    var is_monitor : Boolean? = false,
    var isInstalled : Boolean? = false
)
