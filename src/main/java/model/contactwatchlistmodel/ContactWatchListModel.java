package model.contactwatchlistmodel;

/**
 * Reply holding a child's contact watch-list: whether it is on and the contacts.
 */
public class ContactWatchListModel {
    private String status;
    private ContactsModel data;

    public String getStatus() {
        return status;
    }

    public ContactsModel getData() {
        return data;
    }
}
