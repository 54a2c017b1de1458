/*
 * Fetches a device's place history and its place-history dates through two independent
 * asynchronous Retrofit calls that follow the same pattern. Each method enqueues its request and
 * returns at once. An HTTP 200 is handed to that method's own listener on the main looper. A
 * non-200 status or a transport failure calls onFailure straight from the callback. The two
 * methods share no state, so they can be called in any order or both at once, and each listener
 * hears only from its own request.
 */
package screens.interactor;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit_services.ServerTask;

public class PlacesInteractor {

    /**
     * The parentId, deviceId and bearerToken arguments go unchanged to getPlacesHistory. The
     * listener is captured final because the anonymous callbacks use it later.
     */
    public void getPlacesHistory2(String parentId, String deviceId, String bearerToken, final RetrofitPlaceHistoryServerHit listener) {

        ServerTask.getInstance().getApi().getPlacesHistory(parentId, deviceId, bearerToken)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        listener.onFailure();
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, final Response<JsonObject> response) {
                        // Success means exactly code 200. For example, a 204 with no body is
                        // reported as onFailure rather than as an empty history.
                        if (response.code() == 200) {
                            // The success path is the only one moved to the main thread. Listeners
                            // must therefore not assume which thread onFailure runs on.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onResponse(response);
                                }
                            });
                        } else {
                            listener.onFailure();
                        }
                    }
                });
    }

    /**
     * Receives the raw JSON response for place history, or a bare failure signal.
     */
    public interface RetrofitPlaceHistoryServerHit {
        void onResponse(Response<JsonObject> response);

        void onFailure();
    }

    /**
     * Same flow as getPlacesHistory2, against the getPlacesHistoryDates endpoint and with its own
     * listener type.
     */
    public void getPlacesHistoryDates2(String parentId, String deviceId, String bearerToken, final RetrofitPlaceHistoryDateServerHit listener) {

        ServerTask.getInstance().getApi().getPlacesHistoryDates(parentId, deviceId, bearerToken)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        listener.onFailure();
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, final Response<JsonObject> response) {
                        // Only code 200 is success here too. Every other status joins the
                        // transport-failure path.
                        if (response.code() == 200) {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onResponse(response);
                                }
                            });
                        } else {
                            listener.onFailure();
                        }
                    }
                });
    }

    /**
     * Receives the raw JSON response for place-history dates, or a bare failure signal.
     */
    public interface RetrofitPlaceHistoryDateServerHit {
        void onResponse(Response<JsonObject> response);

        void onFailure();
    }

}
