/*
 * Holds only a callback contract for screen time list requests, a failure hook and one taking the
 * raw JSON response.
 */
package screens.interactor;

import com.google.gson.JsonObject;

import retrofit2.Response;

public class ScheduleScreenTimeListInteractor {

    public interface RetrofitServerHit {
        void onFailure();

        void onResponse(Response<JsonObject> response);
    }
}
