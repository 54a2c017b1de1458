/*
 * Wraps one SMS conversation result: a single TextMessages object, not a list, together with a
 * message and a status string; getMessage and getMessages differ by one letter but return
 * different fields.
 */
package model.reportsmodel.smsmodel;

public class SmsConvoModelResponse {
    private String message;
    private TextMessages messages;
    private String status;

    public String getMessage() {
        return message;
    }

    public TextMessages getMessages() {
        return messages;
    }

    public String getStatus() {
        return status;
    }
    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessages(TextMessages messages) {
        this.messages = messages;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
