/*
 * Actions a presenter drives while a place is being added: progress display, alerts for errors and
 * custom text, map rendering, analytics on sync failure, logout and navigating back.
 */
package screens.interfaces;

public interface AddPlaceView{
    void showProgressBar();
    void hideProgressBar();
    void showAlertDialog(String status);
    void showNoInternetError();
    void showErrorAlert();
    void renderGoogleMaps();
    void syncFailedAnalytics();
    void logoutUser();
    void navigateBack();
    void showCustomMessage(String message);
}
