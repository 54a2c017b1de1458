/*
 * Callback with two outcomes: an upgrade is needed or it is not.
 */
package screens.interactor;

public interface DashboardDrawerInteractor$UpgradeScenario {
        void onUpgradeNeeded();
        void onUpgradeNotNeeded();
    }
