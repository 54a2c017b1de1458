/*
 * Receives the dashboard-refresh Retrofit result and hands every HTTP response, whatever its code,
 * to a LongOperation2 running RefreshParseTask. That task parses the body off the UI thread and
 * reports to the delegate, while transport failures call the delegate's onFailure directly.
 */
package screens.interactor;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RefreshDashboardCallback implements Callback<JsonObject> {
    /**
     * Package-visible so RefreshParseTask can reach the delegate and withLoader.
     */
    final DashboardInteractor.RetrofitRefreshDashboarderverHit delegate;
    final boolean withLoader;

    RefreshDashboardCallback(DashboardInteractor dashboardInteractor, DashboardInteractor.RetrofitRefreshDashboarderverHit delegate, boolean withLoader){
        this.delegate = delegate;
        this.withLoader = withLoader;
    }


    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            DashboardInteractor.LongOperation2 refresh = new DashboardInteractor.LongOperation2();
            refresh.setTask(new RefreshParseTask(this, response));
            refresh.execute();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        delegate.onFailure();
    }
}
