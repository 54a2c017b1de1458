/*
 * Parses an all-children response body into a DashboardChildResponse on LongOperation's background
 * thread. The result then goes from onPostExecute to the delegate, together with the callback's
 * withLoader flag.
 */
package screens.interactor;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import model.dashboard.DashboardChildResponse;

import retrofit2.Response;

import lorrora.Logger;

class AllChildParseTask implements DashboardInteractor.LongOperation.LongOperationTask {
    private final Response<JsonObject> response;
    private final AllChildCallback callback;

    AllChildParseTask(AllChildCallback allChildCallback, Response<JsonObject> response) {
        this.callback = allChildCallback;
        this.response = response;
    }

    @Override
    public void uiThread(DashboardChildResponse allChild) {
        Logger.debug("DashboardInteractor", "uiThread Current Thread: " + Thread.currentThread().getId());
        callback.delegate.onResponse(callback.withLoader, allChild);
    }

    @Override
    public DashboardChildResponse backgroundThread() {
        Logger.debug("DashboardInteractor", "backgroundThread Current Thread: " + Thread.currentThread().getId());
        // Any code other than 200 yields null, and uiThread still hands that null to the
        // delegate's onResponse rather than onFailure.
        if (response.code() == 200) {
            // A null body becomes the text "null", which Gson reads as a null result.
            return new Gson().fromJson(String.valueOf(response.body()), DashboardChildResponse.class);
        }
        return null;
    }
}
