/*
 * Mutable holder for a push request: the target child_id, a message, a pin and a push_type, each
 * with a plain getter and setter.
 */
package model.pushnotification.requestbody;

public class PushModel {

    private int child_id;
    private String message;
    /**
     * Kept as a String, so leading zeros survive: "0042" stays four characters, whereas as an int
     * it would become 42.
     */
    private String pin;
    /**
     * Free text with no check against a fixed set of values.
     */
    private String push_type;


    public int getChild_id() {
        return child_id;
    }

    public String getMessage() {
        return message;
    }

    public String getPin() {
        return pin;
    }

    public String getPush_type() {
        return push_type;
    }

    public void setChild_id(int child_id) {
        this.child_id = child_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPush_type(String push_type) {
        this.push_type = push_type;
    }

}
