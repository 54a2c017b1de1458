package model.placesmodel.requestbody;

/**
 * Body of a place (geofence) added or edited on the map.
 */
public class PlacesRequest {
    private int id;
    private String user_id;
    private String location;
    private String address;
    private String latitude;
    private String longitude;
    private String radius;
    private String checkin_alert;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public String getCheckin_alert() {
        return checkin_alert;
    }

    public void setCheckin_alert(String checkin_alert) {
        this.checkin_alert = checkin_alert;
    }
}
