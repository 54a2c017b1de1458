/*
 * Actions a presenter drives while a rule is added, covering progress, error alerts, analytics on
 * sync failure, logout and returning.
 */
package screens.interfaces;

public interface AddRuleView{
    void showProgressBar();
    void hideProgressBar();
    void showNoInternetError();
    void showErrorAlert();
    void syncFailedAnalytics();
    void logoutUser();
    void showCustomMessage(String message);
    void navigateBack();

}
