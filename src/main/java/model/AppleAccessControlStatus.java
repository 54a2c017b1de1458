/*
 * Holds a type String and an active flag String, both public and null by default, with matching
 * getters and setters.
 */
package model;

public class AppleAccessControlStatus {
    public String type;
    public String is_active;

    public String getIs_active() {
        return is_active;
    }

    public String getType() {
        return type;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public void setType(String type) {
        this.type = type;
    }
}
