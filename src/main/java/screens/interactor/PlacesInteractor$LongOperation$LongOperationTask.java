/*
 * Splits ReportsPlacesHistoryResponse work into a background producer and a UI-thread consumer
 * that receives its result.
 */
package screens.interactor;

import model.reportsmodel.placesmodel.ReportsPlacesHistoryResponse;

interface PlacesInteractor$LongOperation$LongOperationTask {
    ReportsPlacesHistoryResponse backgroundThread();

    void uiThread(ReportsPlacesHistoryResponse reportsPlacesHistoryResponse);
}
