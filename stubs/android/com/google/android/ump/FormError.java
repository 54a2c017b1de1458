/*
 * Stand-in for FormError of Google's User Messaging Platform (the consent SDK), which is not
 * served here: the error a consent form reports, with its code and message.
 */
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
