/*
 * Callback telling the splash flow whether an upgrade is needed.
 */
package screens.interactor;

public interface SplashInteractor$UpgradeScenario {
        void onUpgradeNeeded();

        void onUpgradeNotNeeded();
    }
