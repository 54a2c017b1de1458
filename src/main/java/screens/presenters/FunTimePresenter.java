/*
 * Loads and saves fun-time rules for a child through the interactor and reports results to the
 * view. requestFunTime maps any HTTP 200 body straight to FunTimeResponse and renders it without
 * checking a status field. updateFunTimeRule reads the body's status: "200" signals success by
 * passing the literal "200" to showCustomMessage, "eX00401" logs out, and other statuses show the
 * server's message. Both hide the progress bar first and show a generic error on non-200 codes,
 * failure callbacks or exceptions from starting the call. release() nulls the view so late
 * callbacks do nothing.
 */
package screens.presenters;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import model.FunTimeResponse;
import model.FunTimeRule;
import model.Mesh2StatusMessage;

import retrofit2.Response;

import screens.interactor.FunTimeInteractor;
import screens.interfaces.FunTimeView;

public class FunTimePresenter {


    private String tag = "FunTimePresenter";

    private FunTimeView view;

    private FunTimeInteractor interactor;

    public FunTimePresenter(FunTimeView view, FunTimeInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    /**
     * Parameters are passed to fetchFunTimeData2 in the order token, child, channel.
     */
    public void requestFunTime(final String tokenid, final String childeid, final String channelid) {
        try {
            interactor.fetchFunTimeData2(tokenid, childeid, channelid, new FunTimeInteractor.RetrofitServerHit() {
                @Override
                public void onFailure() {

                    if (view != null) {
                        view.hideProgressBar();
                        view.showErrorAlert();
                    }

                }

                @Override
                public void onResponse(Response<JsonObject> response) {
                    if (view != null) {
                        view.hideProgressBar();
                        if (response.code() == 200) {
                            JsonObject object = response.body();
                            // The body is turned back into text and deserialized. No status field
                            // is checked here, so whatever Gson maps from a 200 body goes to
                            // renderUI.
                            FunTimeResponse bean = new Gson().fromJson(String.valueOf(object), FunTimeResponse.class);
                            if (view != null) {
                                // Debug log of the bean re-serialized to JSON.
                                Log.d("checkfunresponse", "onResponse: " + new Gson().toJson(bean));
                                view.renderUI(bean);
                            }
                        } else {
                            if (view != null) {
                                view.hideProgressBar();
                                view.showErrorAlert();
                            }
                        }
                    }
                }
            });

        } catch (Exception e) {
            if (view != null) {
                view.hideProgressBar();
                view.showErrorAlert();
            }
        }
    }


    /**
     * Sends the rule for the given child and channel. The view learns of success only through
     * showCustomMessage receiving "200".
     */
    public void updateFunTimeRule(final String tokenid, final String childid, final String channelName, final FunTimeRule funTimeRule) {
        try {

            interactor.updateFunTimeRule(tokenid, childid, channelName, funTimeRule, new FunTimeInteractor.RetrofitServerHit() {
                @Override
                public void onFailure() {
                    if (view != null) {
                        view.hideProgressBar();
                        view.showErrorAlert();
                    }
                }

                @Override
                public void onResponse(Response<JsonObject> response) {
                    if (view != null) {
                        view.hideProgressBar();
                        if (response.code() == 200) {
                            JsonObject object = response.body();

                            String replyJSON = String.valueOf(object);
                            Mesh2StatusMessage bean = new Gson().fromJson(replyJSON, Mesh2StatusMessage.class);
                            // The status comparison ignores case. Success is reported by passing
                            // the status text "200" itself as the message.
                            if (bean.getStatus().equalsIgnoreCase("200")) {
                                if (view != null) {
                                    view.showCustomMessage("200");
                                }
                            } else if (bean.getStatus().equalsIgnoreCase("eX00401")) {
                                //logout user
                                if (view != null) {
                                    view.logoutUser();
                                }

                            } else {
                                if (view != null) {
                                    view.hideProgressBar();
                                    view.showCustomMessage(bean.getMessage());
                                }

                            }

                        } else {
                            if (view != null) {
                                view.hideProgressBar();
                                view.showErrorAlert();
                            }
                        }
                    }
                }
            });


        } catch (Exception e) {
            if (view != null) {
                view.hideProgressBar();
                view.showErrorAlert();
            }
        }
    }


    /**
     * After this, callbacks find view null and skip all UI updates.
     */
    public void release() {
        view = null;
        interactor = null;
    }


}
