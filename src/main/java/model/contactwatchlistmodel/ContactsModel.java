/*
 * Pairs a numeric is_active flag with a list of ContactsModelArray entries; the list stays null
 * until setContacts is called.
 */
package model.contactwatchlistmodel;

import java.util.ArrayList;

public class ContactsModel {
    /**
     * An int, unlike the text is_watched on each entry, so it defaults to 0 when never set.
     */
    private int is_active;

    public int getIs_active() {
        return is_active;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    private ArrayList<ContactsModelArray> contacts;

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this model.
     */
    public ArrayList<ContactsModelArray> getContacts() {
        return contacts;
    }

    public void setContacts(ArrayList<ContactsModelArray> contacts) {
        this.contacts = contacts;
    }
}
