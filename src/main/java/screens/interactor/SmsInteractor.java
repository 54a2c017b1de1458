/*
 * Loads SMS data for a device through two separate asynchronous Retrofit calls: the list of
 * conversations and the SMS detail. The two methods are built alike. Each enqueues its request and
 * returns immediately. An HTTP 200 is posted to the main looper, where the listener receives the
 * raw response and the response is then logged. Any other status, or a transport failure, calls
 * the listener's onFailure without that hop. The methods share no state and may run concurrently.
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

public class SmsInteractor {

    /**
     * The three identifiers are passed straight to getSMSConversations. The final listener
     * outlives this call, because the anonymous callback keeps it.
     */
    public void getSmsConversations(String parentId, String deviceId, String bearerToken, final RetrofitSmsServerHit listener) {
        ServerTask.getInstance().getApi().getSMSConversations(parentId, deviceId, bearerToken).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                listener.onFailure();
            }

            @Override
            public void onResponse(Call<JsonObject> call, final Response<JsonObject> response) {
                // Success is exactly 200. A 401 or 500 therefore looks the same to the listener as
                // a dropped connection.
                if (response.code() == 200) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    // Logging happens after the listener returns, so an exception thrown by the
                    // listener skips the log line.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResponse(response);
                            Logger.info("data", response.toString());
                        }
                    });
                } else {
                    listener.onFailure();
                }
            }
        });
    }

    /**
     * Callback for conversation lists: the raw JSON on success, or an onFailure that carries no
     * cause.
     */
    public interface RetrofitSmsServerHit {
        void onResponse(Response<JsonObject> response);

        void onFailure();
    }

    /**
     * Mirrors getSmsConversations but calls getSMSDetail and reports to its own listener type. The
     * same 200-only rule applies.
     */
    public void getSmsDetail(String parentId, String deviceId, String bearerToken, final RetrofitSmsDetailServerHit listener) {
        ServerTask.getInstance().getApi().getSMSDetail(parentId, deviceId, bearerToken).enqueue(new Callback<JsonObject>() {
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                listener.onFailure();
            }

            @Override
            public void onResponse(Call<JsonObject> call, final Response<JsonObject> response) {
                // Any status other than 200 goes to onFailure; only 200 is posted to the main
                // thread.
                if (response.code() == 200) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResponse(response);
                            Logger.info("data", response.toString());
                        }
                    });
                } else {
                    listener.onFailure();
                }
            }
        });
    }

    /**
     * Callback for SMS detail: the raw JSON on success, or an onFailure that carries no cause.
     */
    public interface RetrofitSmsDetailServerHit {
        void onResponse(Response<JsonObject> response);

        void onFailure();
    }

}
