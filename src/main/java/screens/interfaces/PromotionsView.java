/*
 * Actions for the promotions screen: progress display, error and custom alerts, and rendering the
 * parsed promo model.
 */
package screens.interfaces;

import model.PromoModel.PromoCustomJson.PromoModel;

public interface PromotionsView {
    void showProgressBar();

    void hideProgressBar();

    void showNoInternetError();

    void showErrorAlert();

    void showCustomMessage(String message);
    void renderUI(PromoModel promoModel);
}
