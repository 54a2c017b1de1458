/*
 * Mutable holder pairing a child_id with a phonelock_status, both ints.
 */
package model.phonepause;

public class PhonePauseRequest {

    private int child_id;
    /**
     * The status is an int with no range check and stays 0 until setPhonelock_status runs.
     */
    private int phonelock_status;

    public int getChild_id() {
        return child_id;
    }

    public int getPhonelock_status() {
        return phonelock_status;
    }

    public void setChild_id(int child_id) {
        this.child_id = child_id;
    }

    public void setPhonelock_status(int phonelock_status) {
        this.phonelock_status = phonelock_status;
    }
}
