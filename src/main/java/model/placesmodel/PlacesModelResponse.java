/*
 * Mutable holder for one place record: its address and location, coordinates, radius, check-in
 * alert setting, owning child and audit fields. Most values are Strings; only deleted and
 * predefined are ints. Nothing here parses, validates or relates the fields, so every conversion
 * happens in the calling code.
 */
package model.placesmodel;

public class PlacesModelResponse {

    /**
     * Ids and timestamps are text, so created_at and updated_at are not parsed as dates and
     * child_id cannot be compared to an int id without conversion.
     */
    private String address, checkin_alert, child_id, created_at, created_by_id;
    /**
     * An int flag that defaults to 0 until setDeleted runs, so an unset record reads the same as
     * one set to 0.
     */
    private int deleted;
    /**
     * latitude and longitude are Strings; a caller that measures distance must parse them first,
     * for example Double.parseDouble("12.5") gives 12.5, and text that is not a number makes that
     * call throw.
     */
    private String latitude, location, longitude, modified_by_id, place_id;
    /**
     * Like deleted, an int with a default of 0 and no range check.
     */
    private int predefined;
    /**
     * radius is text as well, so it needs parsing before any numeric comparison with a distance.
     */
    private String radius, updated_at;

    public String getAddress() {
        return address;
    }

    public String getCheckin_alert() {
        return checkin_alert;
    }

    public String getChild_id() {
        return child_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCreated_by_id() {
        return created_by_id;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getModified_by_id() {
        return modified_by_id;
    }

    public String getPlace_id() {
        return place_id;
    }

    public int getPredefined() {
        return predefined;
    }

    public String getRadius() {
        return radius;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCheckin_alert(String checkin_alert) {
        this.checkin_alert = checkin_alert;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCreated_by_id(String created_by_id) {
        this.created_by_id = created_by_id;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setModified_by_id(String modified_by_id) {
        this.modified_by_id = modified_by_id;
    }

    public void setPlace_id(String place_id) {
        this.place_id = place_id;
    }

    public void setPredefined(int predefined) {
        this.predefined = predefined;
    }

    /**
     * Stores the radius string exactly as given; nothing checks that it holds a number.
     */
    public void setRadius(String radius) {
        this.radius = radius;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
