/*
 * Splits AppUsageModel work into a background producer and a UI-thread consumer.
 */
package screens.interactor;

import model.appusage.AppUsageModel;

interface AppUsageInteractor$LongOperation$LongOperationTask {
    AppUsageModel backgroundThread();

    void uiThread(AppUsageModel appUsageModel);
}
