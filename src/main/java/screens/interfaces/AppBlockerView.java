/*
 * Actions a presenter drives on the app blocker screen, including progress, errors, analytics,
 * logout and a titled custom message.
 */
package screens.interfaces;

import model.appblocker.AppBlockerAndroidModel;
import model.appblockerios.AppBlockerModel;

public interface AppBlockerView {
    void showProgressBar();
    void hideProgressBar();
    /**
     * There are two render paths, so the presenter must pick one: renderUI takes the Android model
     * and renderAppleUI the model from the appblockerios package.
     */
    void renderUI(AppBlockerAndroidModel appBlockerModel);
    void showNoInternetError();
    void showErrorAlert();
    void syncFailedAnalytics();
    void logoutUser();
    void appBlockerAddedAnalytics();
    void renderAppleUI(AppBlockerModel appBlockerModel);
    void showCustomMessage(String title, String message);
}
