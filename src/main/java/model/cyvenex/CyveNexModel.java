/*
 * Holds a status string and a CyveNexResponse payload; both stay null until their setters run, and
 * nothing checks either value.
 */
package model.cyvenex;

public class CyveNexModel {
    private CyveNexResponse response;
    private String status;

    public CyveNexResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public void setResponse(CyveNexResponse response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
