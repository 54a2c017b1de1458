/*
 * Actions for the screen that shows internet filter results: rendering the response, progress
 * display, error and custom alerts, analytics on sync failure and logout.
 */
package screens.interfaces;

import model.cyvenex.CyveNexResponse;

public interface CyveNexView {
    void renderUI(CyveNexResponse cyveNexResponseModel);
    void showProgressBar();
    void hideProgressBar();
    void showNoInternetError();
    void showErrorAlert();
    void syncFailedAnalytics();
    void logoutUser();
    void showCustomMessage(String message);
}
