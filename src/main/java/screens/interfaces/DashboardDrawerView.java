/*
 * Navigation and version handling driven from the dashboard drawer, together with logout and
 * storing a time zone string in shared preferences.
 */
package screens.interfaces;

public interface DashboardDrawerView{
    void navigateToLogin();
    void navigateToDashboard();
    void navigateToVerifyScreen();
    void navigateToDisplayPassword();
    void postVersionHandling();
    void showUpdateScreen();
    void logoutUser();

    void saveTimezoneInSharedPref(String timeZone);
}
