/*
 * Holds a set of on/off flags (lock, blocking of browsing, apps, games, internet, social, calls,
 * plus location sharing, filters and screen time) in one Kotlin singleton, all starting false.
 * Callers write them through the setX methods, read them through the getX methods and clear them
 * together with resetAll. Because the object is a singleton, every caller in the process reads and
 * writes the same values.
 */
package seldaLin.helpers

object ReportAccessFlags {

    private var lockActive = false
    private var browsingBlocked = false
    private var appsBlocked = false
    private var filtersOn = false
    private var gameBlocked = false
    private var internetBlocked = false
    private var socialBlocked = false
    private var youtubeBlocked = false
    private var callsBlocked = false
    private var locationShared = false
    private var screenTimeUp = false
    private var cachedValue = ""

    /**
     * Returns every boolean flag to false, the same state the object starts in. Each assignment is
     * independent, so their order does not matter.
     */
    fun resetAll() {
        lockActive = false
        browsingBlocked = false
        internetBlocked = false
        filtersOn = false
        appsBlocked = false
        gameBlocked = false
        socialBlocked = false
        youtubeBlocked = false
        callsBlocked = false
        locationShared = false
        screenTimeUp = false
    }

    fun getInternetBlocked() = internetBlocked
    fun getGameBlocked(): Boolean = gameBlocked

    fun getLockActive() = lockActive
    fun getCallsBlocked() = callsBlocked
    fun getSocialBlocked(): Boolean = socialBlocked
    fun getBrowsingBlocked() = browsingBlocked
    fun getScreenTimeUp(): Boolean = screenTimeUp
    fun getAppsBlocked(): Boolean = appsBlocked
    fun getFiltersOn(): Boolean = filtersOn
    fun getLocationShared(): Boolean = locationShared


    fun setInternetBlocked(value: Boolean) { internetBlocked = value }
    fun setGameBlocked(value: Boolean) { gameBlocked = value }
    fun setLockActive(value: Boolean) { lockActive = value }
    fun setCallsBlocked(value: Boolean) { callsBlocked = value }
    fun setYoutubeBlocked(value: Boolean) { youtubeBlocked = value }
    fun setSocialBlocked(value: Boolean) { socialBlocked = value }
    fun setBrowsingBlocked(value: Boolean) { browsingBlocked = value }
    fun setScreenTimeUp(value: Boolean) { screenTimeUp = value }
    fun setLocationShared(value: Boolean) { locationShared = value }
    fun setAppsBlocked(value: Boolean) {appsBlocked=value
    }
    fun setFiltersOn(value: Boolean){
        filtersOn=value
    }

}
