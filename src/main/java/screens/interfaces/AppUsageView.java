/*
 * Delivers app usage data to the screen, either as one model or as a list of items, and also
 * covers progress, error alerts and logout.
 */
package screens.interfaces;

import java.util.List;

import model.appusage.AppUsageModel;

import appusage.AppUsageItem;

public interface AppUsageView {
    void appUsageCallback(AppUsageModel appUsageModel);

    void newAppUsageCallBack(List<AppUsageItem> appUsageModels);

    void showProgressBar();

    void hideProgressBar();

    void showErrorAlert();
    void logoutUser();
}
