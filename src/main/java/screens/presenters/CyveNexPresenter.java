/*
 * Fetches internet filter settings through the interactor and routes the result to the view. Each
 * response first hides the progress bar, then branches on the HTTP code and the body's status
 * field. Status "200" renders the parsed model, "eX00401" logs the user out, and any other status
 * shows the server's message. A non-200 HTTP code or a failure shows a generic error. release()
 * drops the view and interactor; every later callback then finds view null and does nothing.
 */
package screens.presenters;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import model.Mesh2StatusMessage;
import model.cyvenex.CyveNexModel;

import retrofit2.Response;

import screens.interactor.CyveNexInteractor;
import screens.interfaces.CyveNexView;

public class CyveNexPresenter {


    private String tag = "DLPresenter";

    private CyveNexView view;

    private CyveNexInteractor interactor;

    public CyveNexPresenter(CyveNexView view,
                                   CyveNexInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    /**
     * The arguments go unchanged to fetchInternetFilters. The outer catch covers exceptions thrown
     * by that call itself and handles them the same way as onFailure.
     */
    public void requestCyveNex(final String tokenid, final String channel, final String childId) {
        try {
            interactor.fetchInternetFilters(tokenid, channel, childId, new CyveNexInteractor.RetrofitServerHit() {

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
                        // HTTP 200 alone is not enough; the JSON status field carries the
                        // app-level result. It is compared case-insensitively, so "EX00401" also
                        // triggers logout.
                        if (response.code() == 200) {
                            JsonObject body = response.body();
                            String status = body.get("status").getAsString();
                            if (status.equalsIgnoreCase("200")) {
                                Gson mGson2 = new Gson();
                                try {
                                    // A body that fails to map to CyveNexModel shows the
                                    // generic error instead of partial data.
                                    CyveNexModel cyveNexModel = mGson2.fromJson(String.valueOf(response.body()), CyveNexModel.class);

                                    if (view != null) {

                                        // Only the model's inner response object is handed to the
                                        // view.
                                        view.renderUI(cyveNexModel.getResponse());

                                    } else {
                                        if (view != null) {
                                            view.hideProgressBar();
                                            view.showErrorAlert();
                                        }
                                    }


                                } catch (Exception e) {
                                    if (view != null) {
                                        view.hideProgressBar();
                                        view.showErrorAlert();
                                    }
                                }
                            } else if (status.equalsIgnoreCase("eX00401")) {
                                //logout user
                                if (view != null) {
                                    view.logoutUser();
                                }
                            } else {
                                if (view != null) {
                                    // Other statuses are re-read as a status message, so the
                                    // server's own text is shown to the user.
                                    Mesh2StatusMessage bean = new Gson().fromJson(String.valueOf(response.body()), Mesh2StatusMessage.class);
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
     * Once view is null, late callbacks skip all UI work. With the interactor also null, a later
     * request throws inside the try and is absorbed the same way.
     */
    public void release() {
        view = null;
        interactor = null;
    }


}
