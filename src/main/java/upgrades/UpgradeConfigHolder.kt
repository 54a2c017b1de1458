package upgrades

import app.localise.LocaliseTrailExternal
import app.localise.LocaliseTrailInternal
import app.localise.LocaliseUpgradeExternal
import app.localise.LocaliseUpgradeInternal

/**
 * The upgrade and trial plans read from the app configurations (upgrade_sub_int/ext,
 * trial_sub_int/ext), with the Play subscription ids of the in-app ones, held for the session.
 */
object UpgradeConfigHolder {
    private val upgrades = ArrayList<LocaliseUpgradeInternal>()
    private val upgradeIds = ArrayList<String>()
    private val upgradesExternal = ArrayList<LocaliseUpgradeExternal>()
    private val trials = ArrayList<LocaliseTrailInternal>()
    private val trialIds = ArrayList<String>()
    private val trialsExternal = ArrayList<LocaliseTrailExternal>()

    fun upgradeList(): ArrayList<LocaliseUpgradeInternal> = upgrades
    fun upgradeSubIds(): ArrayList<String> = upgradeIds
    fun upgradeExternalList(): ArrayList<LocaliseUpgradeExternal> = upgradesExternal
    fun trialUpgradeList(): ArrayList<LocaliseTrailInternal> = trials
    fun trialUpgradeSubIds(): ArrayList<String> = trialIds
    fun trialUpgradeExternalList(): ArrayList<LocaliseTrailExternal> = trialsExternal

    // The upgrade and trial screens read the same lists as properties.
    val internalUpgrades get() = upgrades
    val internalGoogleKeySubIds get() = upgradeIds
    val externalUpgrades get() = upgradesExternal
    val trailInternalUpgrades get() = trials
    val trailInternalAvailable get() = trials
    val trailInternalKeySubIds get() = trialIds
    val trailExternalUpgrades get() = trialsExternal
}
