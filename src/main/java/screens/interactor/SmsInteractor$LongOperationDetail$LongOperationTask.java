/*
 * Splits SmsDetailModelResponse work into a background producer and a UI-thread consumer.
 */
package screens.interactor;

import model.reportsmodel.smsmodel.SmsDetailModelResponse;

interface SmsInteractor$LongOperationDetail$LongOperationTask {
    SmsDetailModelResponse backgroundThread();

    void uiThread(SmsDetailModelResponse smsDetailModelResponse);
}
