/*
 * Mutable holder for a subscription's next billing date and status, both kept as text.
 */
package model.parentprofile;

public class ParentSubscription {

    /**
     * Both fields have package access, so classes in model.parentprofile can read or write them
     * without the accessors.
     */
    String next_billing_date,status;

    public String getNext_billing_date() {
        return next_billing_date;
    }

    public String getStatus() {
        return status;
    }

    public void setNext_billing_date(String next_billing_date) {
        this.next_billing_date = next_billing_date;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
