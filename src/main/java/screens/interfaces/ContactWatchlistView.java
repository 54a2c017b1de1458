/*
 * Actions for the contact watchlist screen: progress display, rendering the watchlist model, error
 * and custom alerts, analytics on sync failure and logout.
 */
package screens.interfaces;

import model.contactwatchlistmodel.ContactWatchListModel;

public interface ContactWatchlistView{
    void showProgressBar();
    void hideProgressBar();
    void renderUI(ContactWatchListModel watchListModel);
    void showNoInternetError();
    void showErrorAlert();
    void syncFailedAnalytics();
    void logoutUser();
    void showCustomMessage(String message);
}
