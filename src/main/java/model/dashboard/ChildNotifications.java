package model.dashboard;

import java.io.Serializable;

/**
 * One named setting of a child (a preference or an alert): its name, on/off status and optional
 * value. Lists of these are stored serialized in the children table.
 */
public class ChildNotifications implements Serializable {
    private String name;
    private String status;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
