package model;

/**
 * One feature setting of a child sent to dashboard/settings/.../{child_id}: its name,
 * status 0/1 and, for the PIN, its value.
 */
public class UpdateSettingsPreference {
    private String name;
    private int status;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
