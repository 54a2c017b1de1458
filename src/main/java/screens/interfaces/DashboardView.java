/*
 * Actions a presenter drives on the dashboard: progress display, callbacks for child data,
 * refresh, and the results of Google, Facebook and email login, plus generic errors, toasts,
 * storing the time zone and logout.
 */
package screens.interfaces;

import model.dashboard.DashboardChildResponse;
import model.dashboard.refresh.DashboardRefresh;
import model.loginmodel.LoginResponse;

public interface DashboardView{
    void showProgressBar();
    void hideProgressBar();
    /**
     * Each callback takes an error flag together with its response, so one method handles both
     * success and failure for that request.
     */
    void getAllChildCallback(boolean isErrorOccured, DashboardChildResponse response);
    void googleLoginCallback(boolean isErrorOccured, LoginResponse response);
    void facebookLoginCallback(boolean isErrorOccured, LoginResponse response);
    void emailLoginCallback(boolean isErrorOccured, LoginResponse loginResponse);
    void dashboardRefreshCallback(boolean isErrorOccured, DashboardRefresh dashboardRefresh);
    void dashboardRefresh();
    void showSomethingWentWrong();
    void showToast(String message);
    void saveTimezoneInSharedPref(String timezone);

    void logoutUser();
}
