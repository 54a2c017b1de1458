/*
 * Wraps places history: a list of PlacesHistory entries with a message and a status; the field is
 * typed as the List interface, so any List implementation can be set.
 */
package model.reportsmodel.placesmodel;

import java.util.List;

public class ReportsPlacesHistoryResponse {
    private String message;
    private List<PlacesHistory> places;
    private String status;

    public String getMessage() {
        return message;
    }
    public List<PlacesHistory> getPlaces() {
        return places;
    }
    public String getStatus() {
        return status;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setPlaces(List<PlacesHistory> palces) {
        this.places = palces;
    }
    public void setStatus(String status) {
        this.status = status;
    }
}
