package model;

/**
 * Reply of the mesh API to a settings change: a status string ("200" on success, "eX00401" when
 * the session has expired) and a message to show.
 */
public class Mesh2StatusMessage {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
