/*
 * Actions for the fun time screen: progress display, rendering the response, error and custom
 * alerts, analytics on sync failure and logout.
 */
package screens.interfaces;

import model.FunTimeResponse;

public interface FunTimeView{
    void showProgressBar();
    void hideProgressBar();
    void renderUI(FunTimeResponse funTimeResponse);
    void showNoInternetError();
    void showErrorAlert();
    void syncFailedAnalytics();
    void logoutUser();
    void showCustomMessage(String message);
}
