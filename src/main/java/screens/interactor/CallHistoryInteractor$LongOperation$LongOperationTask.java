/*
 * Splits CallHistoryModel work into a background producer and a UI-thread consumer.
 */
package screens.interactor;

import model.callhistory.CallHistoryModel;

interface CallHistoryInteractor$LongOperation$LongOperationTask {
    CallHistoryModel backgroundThread();

    void uiThread(CallHistoryModel callHistoryModel);
}
