/*
 * Listener contract for summary-screen server calls: a raw JSON response, or a failure.
 */
package screens.interactor;

import com.google.gson.JsonObject;

import retrofit2.Response;

public class SummaryScreenInteractor {

    public interface RetrofitSummaryScreenServerHit {
        void onResponse(Response<JsonObject> response);

        void onFailure();
    }
}
