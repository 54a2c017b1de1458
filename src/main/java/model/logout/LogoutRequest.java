/*
 * Holds one device_unique_identity string, null until setDevice_unique_identity is called.
 */
package model.logout;

public class LogoutRequest {

    private String device_unique_identity;

    public String getDevice_unique_identity() {
        return device_unique_identity;
    }

    public void setDevice_unique_identity(String device_unique_identity) {
        this.device_unique_identity = device_unique_identity;
    }
}
