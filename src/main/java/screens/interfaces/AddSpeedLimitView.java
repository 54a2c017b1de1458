/*
 * Actions for the speed limit screen: progress display, rendering the fetched limit, error alerts,
 * analytics on sync failure, logout and custom messages.
 */
package screens.interfaces;

import model.GetSpeedLimitValueResponse;

public interface AddSpeedLimitView{
    void showProgressBar();
    void hideProgressBar();
    void renderUI(GetSpeedLimitValueResponse response);
    void showNoInternetError();
    void showErrorAlert();
    void syncFailedAnalytics();
    void logoutUser();
    void showCustomMessage(String message);
}
