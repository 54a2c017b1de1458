/*
 * Wraps a status and message as text, a ChildListResponse stored in the field data, and an
 * ActivationFunnelAppConfigReponse held as app_config.
 */
package model.dashboard;

import model.dashboard.activationfunnel.ActivationFunnelAppConfigReponse;

public class DashboardChildResponse {
    private String status;
    private String message;
    /**
     * Exposed through getResponse and setResponse, not accessors named after the field.
     */
    private ChildListResponse data;
    private ActivationFunnelAppConfigReponse app_config;

    public ActivationFunnelAppConfigReponse getApp_config() {
        return app_config;
    }

    public void setApp_config(ActivationFunnelAppConfigReponse app_config) {
        this.app_config = app_config;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ChildListResponse getResponse() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores the argument in the field data, so getResponse returns this same object.
     */
    public void setResponse(ChildListResponse response) {
        this.data = response;
    }
}
