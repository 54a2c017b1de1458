/*
 * Sends a co-parent invitation to the server through the shared Retrofit API and relays the result
 * to a listener. The request is enqueued asynchronously. Every HTTP response is forwarded as is,
 * whatever its status code, so the listener has to check whether the invite succeeded.
 */
package screens.interactor;

import com.google.gson.JsonObject;

import app.velralin.AppLogger;

import model.invitemodel.InviteModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import retrofit_services.ServerTask;

public class InviteCoParentInteractor {

    public void sendInvite(String parentId, String deviceId, String bearerToken, InviteModel inviteModel, final RetrofitServerHit listener) {
        ServerTask.getInstance().getApi().sendInviteCoparentInvitation(parentId, deviceId, bearerToken, inviteModel)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // Non-2xx responses such as 400 or 500 also arrive here, with no status
                        // check, and are not posted to any particular looper.
                        listener.onResponse(response);

                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Only transport-level failures reach this branch. The throwable is logged
                        // twice and not passed on, so the listener learns nothing of its cause.
                        AppLogger.info( "COPARENT_ADD", t.getMessage());
                        AppLogger.info( "COPARENT_ADD",t.getLocalizedMessage());
                        listener.onFailure();
                    }
                });
    }

    public interface RetrofitServerHit {
        void onResponse(Response<JsonObject> response);

        void onFailure();
    }

}
