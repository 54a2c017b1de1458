package model.reportsmodel.locationmodel;

/**
 * One place a child stayed at, as the location history reply lists it; every value is text.
 */
public class LocationReportsModel {
    private String geolocation_id;
    private String child_id;
    private String location;
    private String latitude;
    private String longitude;
    private String time_in;
    private String time_out;
    private String date_created;
    private String date_modified;
    private String deleted;

    public String getGeolocation_id() {
        return geolocation_id;
    }

    public void setGeolocation_id(String geolocation_id) {
        this.geolocation_id = geolocation_id;
    }

    public String getChild_id() {
        return child_id;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getTime_in() {
        return time_in;
    }

    public void setTime_in(String time_in) {
        this.time_in = time_in;
    }

    public String getTime_out() {
        return time_out;
    }

    public void setTime_out(String time_out) {
        this.time_out = time_out;
    }

    public String getDate_created() {
        return date_created;
    }

    public void setDate_created(String date_created) {
        this.date_created = date_created;
    }

    public String getDate_modified() {
        return date_modified;
    }

    public void setDate_modified(String date_modified) {
        this.date_modified = date_modified;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }
}
