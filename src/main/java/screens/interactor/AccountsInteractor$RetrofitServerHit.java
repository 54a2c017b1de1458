/*
 * Callback contract with a failure hook and one taking the raw JSON response.
 */
package screens.interactor;

import com.google.gson.JsonObject;

import retrofit2.Response;

public interface AccountsInteractor$RetrofitServerHit {
    void onFailure();
    void onResponse(Response<JsonObject> response);
}
