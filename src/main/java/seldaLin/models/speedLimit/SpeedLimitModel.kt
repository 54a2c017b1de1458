/*
 * Holds one integer speed limit; @Keep stops R8/ProGuard from stripping or renaming it.
 */
package seldaLin.models.speedLimit

import androidx.annotation.Keep

@Keep
data class SpeedLimitModel(val speed_limit : Int)
