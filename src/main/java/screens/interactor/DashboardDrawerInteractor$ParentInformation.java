/*
 * Callback for a parent information request that passes on the raw JSON response or signals
 * failure.
 */
package screens.interactor;

import com.google.gson.JsonObject;

import retrofit2.Response;

    public interface DashboardDrawerInteractor$ParentInformation {
        void onFailure();
        void onResponse(Response<JsonObject>response);
    }
