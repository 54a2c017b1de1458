/*
 * Fetches internet filter settings for a parent, child and device profile and hands the outcome to
 * a caller-supplied callback. The shared service comes from the ServerTask singleton, and the
 * request runs asynchronously through Retrofit.
 */
package screens.interactor;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit_services.ServerTask;

public class CyveNexInteractor {
    public void  fetchInternetFilters(String parentGUID, String childGUID,
                                      String deviceProfileGUID, final RetrofitServerHit hit) {
        // enqueue returns at once, so the result reaches the caller only through hit and never as
        // a return value.
        ServerTask.getInstance().getServices().getInternetFilters(parentGUID,childGUID,deviceProfileGUID).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Network or conversion failures carry a Throwable, but it is dropped here and hit
                // learns only that the call failed.
                hit.onFailure();
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Retrofit calls this for any HTTP reply, including error codes, so hit must check
                // the status itself.
                hit.onResponse(response);
            }
        });
    }

    public interface RetrofitServerHit {
        void onFailure();
        void onResponse(Response<JsonObject> response);
    }

}
