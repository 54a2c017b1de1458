/*
 * Splits ReportsPlacesHistoryDatesResponse work into a background producer and a UI-thread
 * consumer that receives its result.
 */
package screens.interactor;

import model.reportsmodel.placesmodel.ReportsPlacesHistoryDatesResponse;

interface PlacesInteractor$LongOperationDate$LongOperationTask {
    ReportsPlacesHistoryDatesResponse backgroundThread();

    void uiThread(ReportsPlacesHistoryDatesResponse reportsPlacesHistoryDatesResponse);
}
