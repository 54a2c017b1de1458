package model.dashboard;

import java.io.Serializable;

/**
 * One alert or preference switch of a child, as kept in the legacy store's serialized lists: a
 * name such as "monitor_places_alert", its status as a string, and an optional value.
 */
public class ChildNotifications implements Serializable {
    public String name;
    public String status;
    public String value;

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
