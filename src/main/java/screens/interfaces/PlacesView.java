/*
 * Delivers the history of places to the screen, both as entries and as the dates they cover, along
 * with progress, network errors, generic errors, custom alerts and logout.
 */
package screens.interfaces;

import model.reportsmodel.placesmodel.ReportsPlacesHistoryDatesResponse;
import model.reportsmodel.placesmodel.ReportsPlacesHistoryResponse;

public interface PlacesView {
    void showProgressBar();

    void showNetworkErrorMessage();

    void showSomeThingErrorMessage();

    void showCustomAlert(String message);

    void hideProgressBar();

    void placesHistoryCallback(ReportsPlacesHistoryResponse reportsPlacesModel);

    void placesHistoryDatesCallback(ReportsPlacesHistoryDatesResponse reportsPlacesModel);
    void logoutUser();

}
