/*
 * Starts the dashboard's Retrofit calls for all children, dashboard refresh and time zone, and
 * defines the listener interfaces their results come back through. Each fetch method enqueues its
 * call with a package-level callback class. The children and refresh callbacks parse the JSON
 * inside LongOperation or LongOperation2, whose task runs backgroundThread in doInBackground and
 * uiThread in onPostExecute. The task must be set before execute, and it is dropped after
 * onPostExecute.
 */
package screens.interactor;

import android.os.AsyncTask;

import com.google.gson.JsonObject;

import model.TimeZoneResponse;
import model.dashboard.DashboardChildResponse;
import model.dashboard.refresh.DashboardRefresh;

import retrofit2.Call;
import retrofit2.Response;

import retrofit_services.ServerTask;

public class DashboardInteractor {

    public void fetchAllChildren(String appToken, String childId, final String eventLang, boolean withLoader, final RetrofitGetAllChildServerHit delegate) {
        // getAllChildList takes language, child id and token, which differs from this method's own
        // parameter order.
        Call<JsonObject> call = ServerTask.getInstance().getApiService().getAllChildList(eventLang, childId, appToken);
        call.enqueue(new AllChildCallback(this, delegate, withLoader));
    }

    /*Fetch All Child*/
    public interface RetrofitGetAllChildServerHit {
        void onResponse(boolean isSuccess, DashboardChildResponse dashboardChildResponse);

        void onFailure();
    }

    /**
     * withLoader is not used here; it travels inside RefreshDashboardCallback to the delegate.
     */
    public void fetchDashboardRefresh(String appToken, String childId, final String eventLang, boolean withLoader, RetrofitRefreshDashboarderverHit delegate) {
        Call<JsonObject> call = ServerTask.getInstance().getApiService().getDashboardRefresh(eventLang, childId, appToken);
        call.enqueue(new RefreshDashboardCallback(this,delegate,withLoader));
    }

    /*Dashboard Refresh*/
    public interface RetrofitRefreshDashboarderverHit {
        void onResponse(boolean isSuccess, DashboardRefresh dashboardRefresh);

        void onFailure();
    }

    /*TimeZone Fetch Response*/
    public interface FetchTimeZoneScenario {
        void onResponse(TimeZoneResponse fetchTimeZone);

        void onFailure();
    }

    /**
     * Unlike the other two fetches, the time-zone result is parsed directly in
     * FetchTimeZoneCallback with no AsyncTask.
     */
    public void fetchTimeZone(String timeStamp, String device_token, final FetchTimeZoneScenario delegate) {
        Call<JsonObject> register = ServerTask.getInstance().getApiService().fetchTimezone(timeStamp, device_token);
        register.enqueue(new FetchTimeZoneCallback(this,delegate));
    }

    /*Retrofit Server Callback*/
    public interface RetrofitLoginServerHit {
        void onResponse(boolean isSuccess, Response<JsonObject> response);

        void onFailure();
    }

    public interface RetrofitServerHit {
        void onResponse(Response<JsonObject> response);

        void onFailure();
    }

    /**
     * The String params of execute are ignored, because doInBackground takes everything from task.
     */
    static class LongOperation extends AsyncTask<String, Void, DashboardChildResponse> {
        interface LongOperationTask {
            void uiThread(DashboardChildResponse response);

            DashboardChildResponse backgroundThread();
        }

        /**
         * Must be set before execute, since doInBackground and onPostExecute dereference it
         * without a null check.
         */
        LongOperationTask task;

        @Override
        protected DashboardChildResponse doInBackground(String... params) {
            return task.backgroundThread();
        }

        void setTask(LongOperationTask task) {
            this.task = task;
        }

        void clearTask() {
            task = null;
        }

        @Override
        protected void onPostExecute(DashboardChildResponse dashboardChildResponse) {
            task.uiThread(dashboardChildResponse);
            clearTask();
        }
    }

    /**
     * Same pattern as LongOperation, typed for DashboardRefresh and used by
     * RefreshDashboardCallback.
     */
    static class LongOperation2 extends AsyncTask<String, Void, DashboardRefresh> {
        interface LongOperationTask2 {
            void uiThread(DashboardRefresh response);

            DashboardRefresh backgroundThread();
        }

        LongOperationTask2 task;

        @Override
        protected DashboardRefresh doInBackground(String... params) {
            return task.backgroundThread();
        }

        void setTask(LongOperationTask2 task) {
            this.task = task;
        }

        void clearTask() {
            task = null;
        }

        @Override
        protected void onPostExecute(DashboardRefresh dashboardRefresh) {
            task.uiThread(dashboardRefresh);
            clearTask();
        }
    }
}
