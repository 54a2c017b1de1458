/*
 * Callback for promotion requests: a failure hook, or the raw JSON response.
 */
package screens.interactor;

import com.google.gson.JsonObject;

import retrofit2.Response;

public interface PromotionsInteractor$RetrofitServerHit {
        void onFailure();

        void onResponse(Response<JsonObject> response);
    }
