/*
 * Turns the time-zone call's result into a TimeZoneResponse for the delegate. It accepts the
 * result only when the HTTP code is 200 and the parsed status field is also "200".
 */
package screens.interactor;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import model.TimeZoneResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FetchTimeZoneCallback implements Callback<JsonObject> {
    private final DashboardInteractor.FetchTimeZoneScenario delegate;

    FetchTimeZoneCallback(DashboardInteractor dashboardInteractor, DashboardInteractor.FetchTimeZoneScenario delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            // Any other HTTP code, a null body or a status other than "200" is reported
            // to delegate through onFailure.
            if (response.code() == 200) {
                // Gson maps the JsonObject tree directly, without converting it to text as the
                // dashboard parse tasks do.
                TimeZoneResponse fetchTimeZone = new Gson().fromJson(response.body(), TimeZoneResponse.class);
                if (fetchTimeZone != null) {
                    // The comparison ignores case and puts the constant first, so a null status
                    // falls through to onFailure instead of throwing.
                    if ("200".equalsIgnoreCase(fetchTimeZone.getStatus())) {
                        delegate.onResponse(fetchTimeZone);
                        return;
                    }
                }
            }
            delegate.onFailure();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        delegate.onFailure();
    }
}
