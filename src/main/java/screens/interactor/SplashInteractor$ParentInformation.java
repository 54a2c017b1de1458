/*
 * Callback for the splash parent information request, which passes on the raw JSON response or
 * signals failure.
 */
package screens.interactor;

import com.google.gson.JsonObject;

import retrofit2.Response;

public interface SplashInteractor$ParentInformation {
        void onFailure();

        void onResponse(Response<JsonObject> response);
    }
