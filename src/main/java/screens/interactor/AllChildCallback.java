/*
 * Receives the Retrofit result of the all-children request. Each HTTP response goes to a
 * LongOperation that parses it off the UI thread through AllChildParseTask, while transport
 * failures go straight to the delegate's onFailure.
 */
package screens.interactor;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AllChildCallback implements Callback<JsonObject> {
    /**
     * Read by AllChildParseTask and passed unchanged as the first argument of the delegate's
     * onResponse.
     */
    final boolean withLoader;
    final DashboardInteractor.RetrofitGetAllChildServerHit delegate;

    AllChildCallback(DashboardInteractor dashboardInteractor, DashboardInteractor.RetrofitGetAllChildServerHit delegate, boolean withLoader){
        this.withLoader = withLoader;
        this.delegate = delegate;
    }
    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        try {
            DashboardInteractor.LongOperation login = new DashboardInteractor.LongOperation();
            login.setTask(new AllChildParseTask(this, response));
            login.execute();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        delegate.onFailure();
    }
}
