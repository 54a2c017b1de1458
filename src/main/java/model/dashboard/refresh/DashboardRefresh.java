/*
 * Wraps a dashboard refresh reply: a status and a message string, a DashboardRefreshResponse
 * holding the children list, and an ActivationFunnelAppConfigReponse with the funnel flags.
 */
package model.dashboard.refresh;

import model.dashboard.activationfunnel.ActivationFunnelAppConfigReponse;

public class DashboardRefresh {
    /**
     * An app_config built by its own constructor starts with both flags at "0", but this field
     * itself is null until setApp_config runs.
     */
    private ActivationFunnelAppConfigReponse app_config;
    private String message;
    private DashboardRefreshResponse response;
    private String status;

    public ActivationFunnelAppConfigReponse getApp_config() {
        return app_config;
    }

    public String getMessage() {
        return message;
    }

    public DashboardRefreshResponse getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public void setApp_config(ActivationFunnelAppConfigReponse app_config) {
        this.app_config = app_config;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(DashboardRefreshResponse response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
