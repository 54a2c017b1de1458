/*
 * Actions for the summary screen: progress display, error alert, back handling, logout and
 * callbacks carrying summary data.
 */
package screens.interfaces;

import model.summary.SummaryResponse;

public interface SummaryScreenView {
    void showProgressBar();

    void hideProgressBar();

    void showErrorAlert();

    /**
     * summaryData and summaryCallback both pair a response with a count, and dateHandling takes
     * the count alone.
     */
    void summaryData(SummaryResponse summaryResponse, int count);

    void dateHandling(int count);

    void summaryCallback(SummaryResponse summaryResponse, int count);

    void onBackPressed();
    void logoutUser();

}
