/*
 * Delivers call history to the screen and covers progress, error alerts, a separate internet error
 * and logout.
 */
package screens.interfaces;

import model.callhistory.CallHistoryModel;

public interface CallHistoryView {
    void callHistoryCallback(CallHistoryModel callHistoryModel);

    void showProgressBar();

    void hideProgressBar();

    void showErrorAlert();

    void showInternetError();
    void logoutUser();
}
