/*
 * Splits SummaryResponse work into a background producer and a UI-thread consumer.
 */
package screens.interactor;

import model.summary.SummaryResponse;

interface SummaryScreenInteractor$LongOperation$LongOperationTask {
    SummaryResponse backgroundThread();

    void uiThread(SummaryResponse summaryResponse);
}
