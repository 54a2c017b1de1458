package v;

/**
 * One launch notification shown to a parent during child setup: its title, the detail text and a
 * link to open.
 */
public class NotificationItem {
    private String title;
    private String detail;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getLink() {
        return link;
    }
}
