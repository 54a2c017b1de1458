/*
 * Wraps one SMS detail result: a single TextMessagesDetail object with a message and a status
 * string; getMessage returns the message text while getMessages returns the payload object.
 */
package model.reportsmodel.smsmodel;

public class SmsDetailModelResponse {
    private String message;
    private TextMessagesDetail messages;
    private String status;

    public String getMessage() {
        return message;
    }

    public TextMessagesDetail getMessages() {
        return messages;
    }

    public String getStatus() {
        return status;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setMessages(TextMessagesDetail messages) {
        this.messages = messages;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
