package seldaLin.models.places;

/**
 * One place row as the places list shows it; color is the drawable of its circle.
 */
public class Struct_Places {
    public String place_id;
    public String user_id;
    public String name;
    public String location;
    public String address;
    public String latitude;
    public String longitude;
    public String raduis;
    public String checkin_alert;
    public int predefined;
    public int color;
    public String date_created;
    public String date_modified;
    public String deleted;
}
