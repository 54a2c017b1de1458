/*
 * Actions for inviting a co-parent, with separate hooks after the first invitation and after
 * another invitation, plus progress, alerts and logout.
 */
package screens.interfaces;

public interface InviteCoparentView{
    void afterInvitation();
    void showProgressBar();
    void hideProgressBar();
    void afterAnotherInvitation();
    void showCustomAlert(String message);
    void showSomeThingErrorAlert();
    void logoutUser();
}
