/*
 * Pairs a map LatLng position with an optional color, where a null color means none has been
 * chosen yet.
 */
package model;

import com.google.android.gms.maps.model.LatLng;

public class RichPoint {

    private Integer color = null;
    private LatLng position;

    public RichPoint(LatLng position) {
        this.position = position;
    }

    /**
     * Returns this, so the call can be chained after the constructor, as in new
     * RichPoint(pos).color(c).
     */
    public RichPoint color(Integer color){
        this.color = color;

        return this;
    }

    public Integer getColor() {
        return this.color;
    }

    public LatLng getPosition() {
        return this.position;
    }
}
