/*
 * Delivers SMS data to the screen, both as conversations and as detail, plus progress, network and
 * generic errors, custom alerts and logout.
 */
package screens.interfaces;

import model.reportsmodel.smsmodel.SmsConvoModelResponse;
import model.reportsmodel.smsmodel.SmsDetailModelResponse;

public interface SmsView {
    void smsCallback(SmsConvoModelResponse smsConvoModelResponse);

    /**
     * Overloaded with the conversation variant, and the static type of the argument selects which
     * one runs.
     */
    void smsCallback(SmsDetailModelResponse smsDetailModelResponse);

    void showProgressBar();

    void showNetworkErrorMessage();

    void showSomeThingErrorMessage();

    void hideProgressBar();

    void showCustomAlert(String message);
    void logoutUser();
}
