package seldaLin.models.contactWatchList;

/**
 * One contact row of the watch-list; is_watched is "1" when the contact is watched, color is the
 * drawable of its circle; isSelected is the row's switch on screen.
 */
public class Struct_Contacts_Watchlist {
    public String id;
    public String contact_id;
    public String child_id;
    public String name;
    public String email;
    public String mobile;
    public String is_watched;
    public int color;
    public String date_created;
    public String date_modified;
    public int deleted;
    public boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
