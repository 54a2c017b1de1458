/*
 * Actions for editing a predefined rule, covering progress, error and custom alerts, going back
 * and logout.
 */
package screens.interfaces;

public interface EditPredefinedRuleView{
    void showProgressBar();
    void hideProgressBar();
    void showNoInternetError();
    void showErrorAlert();
    void navigateBack();
    void logoutUser();
    void showCustomMessage(String message);
}
