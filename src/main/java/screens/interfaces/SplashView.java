/*
 * Navigation targets and version handling the splash flow can trigger, plus logout.
 */
package screens.interfaces;

public interface SplashView {
    void navigateToLogin();
    void navigateToDashboard();
    void navigateToVerifyScreen();
    void navigateToDisplayPassword();
    void postVersionHandling();
    void showUpdateScreen();

    void logoutUser();

}
