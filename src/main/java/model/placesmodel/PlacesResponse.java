package model.placesmodel;

import java.util.ArrayList;

/**
 * Reply holding a child's places.
 */
public class PlacesResponse {
    private String status;
    private ArrayList<PlacesModelResponse> data;

    public String getStatus() {
        return status;
    }

    public ArrayList<PlacesModelResponse> getData() {
        return data;
    }
}
