/*
 * Actions for the scheduled screen time list: progress display, error and custom alerts, analytics
 * on sync failure and logout.
 */
package screens.interfaces;

import java.util.List;

import model.rulesmodel.RulesModel;
import model.rulesmodel.applerules.AppleAccessControlListResponseBean;

public interface ScheduleScreenTimeView {
    void showProgressBar();

    void hideProgressBar();

    /**
     * The Apple path takes a list of access control beans, while renderUI takes one rules model,
     * so each platform's data has its own entry point.
     */
    void renderAppleUI(List<AppleAccessControlListResponseBean> rulesModel);

    void renderUI(RulesModel rulesModel);

    void showNoInternetError();

    void showErrorAlert();

    void syncFailedAnalytics();

    void showCustomMessage(String message);

    void logoutUser();
}
