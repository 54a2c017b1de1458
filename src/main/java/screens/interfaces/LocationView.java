/*
 * Delivers location history to the screen, both as a plain history response and as a response tied
 * to dates. It also covers progress, an internet error, two kinds of error alert and logout.
 */
package screens.interfaces;

import model.reportsmodel.locationmodel.LocationReportsModelDateResponse;
import model.reportsmodel.locationmodel.LocationReportsModelResponse;

public interface LocationView {
    void locationHistoryCallback(LocationReportsModelResponse locationReportsModel);

    /**
     * A separate callback with its own response type, so a presenter chooses which one to call by
     * the request it made.
     */
    void locationHistoryWithDateCallback(LocationReportsModelDateResponse locationReportsModel);

    void showProgressBar();

    void hideProgressBar();

    void showInternetError();

    void showErrorAlert();

    void showSomeThingError();
    void logoutUser();
}
