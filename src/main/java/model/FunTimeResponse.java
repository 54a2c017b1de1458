package model;

/**
 * Reply holding a child's fun-time rule; status is "200" on success and "eX00401" when the
 * session has expired.
 */
public class FunTimeResponse {
    private String status;
    private String status_code;
    private String message;
    private FunTimeRule data;

    public String getStatus() {
        return status;
    }

    public String getStatus_code() {
        return status_code;
    }

    public String getMessage() {
        return message;
    }

    public FunTimeRule getData() {
        return data;
    }
}
