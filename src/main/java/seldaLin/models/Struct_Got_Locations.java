package seldaLin.models;

/**
 * One place in the location history list: where the child was, from when (time_in, text shaped
 * "yyyy-MM-dd HH:mm:ss") to when, and the drawable of the row's dot.
 */
public class Struct_Got_Locations {
    public String geolocation_id;
    public String child_id;
    public String location;
    public String latitude;
    public String longitude;
    public String time_in;
    public String time_out;
    public String date_created;
    public String date_modified;
    public String deleted;
    public int color;
}
