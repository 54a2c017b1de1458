/*
 * Actions for the geofence screen: rendering the places response, progress display, error and
 * custom alerts, and logout.
 */
package screens.interfaces;

import model.placesmodel.PlacesResponse;

public interface GeoFenceView {
    void renderUI(PlacesResponse placesResponse);
    void showProgressBar();
    void hideProgressBar();
    void showNoInternetError();
    void showErrorAlert();
    void logoutUser();
    void showCustomMessage(String message);
}
