/*
 * Splits SmsConvoModelResponse work into a background producer and a UI-thread consumer.
 */
package screens.interactor;

import model.reportsmodel.smsmodel.SmsConvoModelResponse;

interface SmsInteractor$LongOperation$LongOperationTask {
    SmsConvoModelResponse backgroundThread();

    void uiThread(SmsConvoModelResponse smsConvoModelResponse);
}
