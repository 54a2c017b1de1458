/*
 * Actions for the daily limit screen: progress display, rendering the limit response, error and
 * custom alerts, logout, and an analytics hook for an added limit.
 */
package screens.interfaces;

import model.DailyLimitResponseObject;

public interface DailyLimitView {
    void showProgressBar();
    void hideProgressBar();
    void renderUI(DailyLimitResponseObject dailyLimitResponseObject);
    void showNoInternetError();
    void showErrorAlert();
    void logoutUser();
    void dailyLimitAddedAnalytics();
    void showCustomMessage(String message);
}
