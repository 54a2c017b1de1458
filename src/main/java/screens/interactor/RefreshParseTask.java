/*
 * Parses a dashboard-refresh body into a DashboardRefresh on LongOperation2's background thread.
 * The result then goes to the delegate in onPostExecute, with the callback's withLoader flag.
 */
package screens.interactor;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import model.dashboard.refresh.DashboardRefresh;

import retrofit2.Response;

class RefreshParseTask implements DashboardInteractor.LongOperation2.LongOperationTask2 {
    private final RefreshDashboardCallback refresh;
    private final Response<JsonObject> response;

    RefreshParseTask(RefreshDashboardCallback refreshDashboardCallback, Response<JsonObject> response) {
        this.refresh = refreshDashboardCallback;
        this.response = response;

    }

    @Override
    public void uiThread(DashboardRefresh refreshResp) {
        refresh.delegate.onResponse(refresh.withLoader, refreshResp);
    }

    @Override
    public DashboardRefresh backgroundThread() {
        // Non-200 codes return null, which uiThread forwards to onResponse rather than onFailure.
        if (response.code() == 200) {
            // The body is turned into text and then parsed again.
            return new Gson().fromJson(String.valueOf(response.body()), DashboardRefresh.class);
        }
        return null;
    }
}
