/*
 * Actions for the content filter screen, covering progress and error or custom alerts.
 */
package screens.interfaces;

public interface ContentFilterView {
    void showProgressBar();
    void hideProgressBar();
    void showNoInternetError();
    void showErrorAlert();
    void showCustomMessage(String message);
}
