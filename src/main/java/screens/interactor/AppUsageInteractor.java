/*
 * Listener contract for app-usage server calls: a raw JSON response, or a failure.
 */
package screens.interactor;

import com.google.gson.JsonObject;

import retrofit2.Response;

public class AppUsageInteractor {

    public interface RetrofitAppUsageServerHit {
        void onResponse(Response<JsonObject> response);

        void onFailure();
    }
}
