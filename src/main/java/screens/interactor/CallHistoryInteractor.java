/*
 * Fetches a device's call reports through the shared Retrofit API and reports the outcome to a
 * listener supplied by the caller. getCallHistory enqueues the request asynchronously and returns
 * at once. A 200 response is posted to the main looper before the listener sees it. Any other
 * status, or a transport failure, calls onFailure directly on Retrofit's callback thread.
 */
package screens.interactor;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import utils.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit_services.ServerTask;

public class CallHistoryInteractor {

    public void getCallHistory(String parentId, String deviceId, String bearerToken, final RetrofitCallHistoryServerHit listener) {

        ServerTask.getInstance().getApi().getCallReports(parentId, deviceId, bearerToken)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        listener.onFailure();
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, final Response<JsonObject> response) {
                        // Only exactly 200 counts as success. A 201 or 204 goes to onFailure just
                        // like a 404 or 500 does.
                        if (response.code() == 200) {
                            // Posting to the main looper lets the listener update views safely.
                            // The response is logged only after the listener has run.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onResponse(response);
                                    Logger.debug("data", response.toString());
                                }
                            });
                        } else {
                            listener.onFailure();
                        }
                    }
                });
    }

    /**
     * Success carries the whole raw Response, so parsing is left to the caller. Failure carries no
     * cause, whether the problem was the network or a non-200 status.
     */
    public interface RetrofitCallHistoryServerHit {
        void onResponse(Response<JsonObject> response);

        void onFailure();
    }

}
