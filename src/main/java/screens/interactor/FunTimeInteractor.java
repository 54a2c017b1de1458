/*
 * Sends fun time requests to the server and passes each outcome to a callback. Both methods get
 * the shared service from the ServerTask singleton and enqueue the call, so they return before any
 * result exists. Transport failures go to onFailure without the Throwable. Any HTTP reply, success
 * or error, goes to onResponse unchanged, so the caller checks the status and parses the JSON
 * body.
 */
package screens.interactor;

import com.google.gson.JsonObject;

import model.FunTimeRule;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit_services.ServerTask;

public class FunTimeInteractor {
    public void fetchFunTimeData2(String parentGUID, String childGUID,
                                  String deviceProfileGUID,final RetrofitServerHit hit) {
        // Fetches the current data for the child and device profile, and the callback receives the
        // raw JSON without parsing.
        ServerTask.getInstance().getServices().fetchFunTimeData(parentGUID,childGUID,deviceProfileGUID).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hit.onFailure();
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hit.onResponse(response);
            }
        });
    }

    /**
     * Sends the given rule for the child and cloud client, and the outcome reaches hit the same
     * way as the fetch.
     */
    public void updateFunTimeRule(String parentID,String childGUID, String cloudClientID, FunTimeRule model,final RetrofitServerHit hit) {
        ServerTask.getInstance().getServices().updateFunTimeFromParent(parentID,childGUID,cloudClientID,model).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hit.onFailure();
            }

            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hit.onResponse(response);
            }
        });
    }

    /**
     * Nested here, so callers implement FunTimeInteractor.RetrofitServerHit, a type distinct from
     * the same-named interfaces of other interactors.
     */
    public interface RetrofitServerHit {
        void onFailure();
        void onResponse(Response<JsonObject> response);
    }
}
