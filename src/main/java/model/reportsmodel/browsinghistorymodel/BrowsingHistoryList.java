/*
 * Mutable holder for one browsing history entry: its id, child_id, page url, domain and title,
 * visit count and time, creation and modification stamps, and a deleted flag. Every field but
 * deleted is a String, so numbers and times arrive here unparsed. Nothing links the fields:
 * setting url does not change domain, and no counts or times are checked.
 */
package model.reportsmodel.browsinghistorymodel;

public class BrowsingHistoryList {

    /**
     * Ids and both timestamps are text; comparing dates as strings only orders them correctly when
     * every value uses the same fixed-width format.
     */
    private String browsinghistory_id, child_id, date_created, date_modified;
    /**
     * The only int field; it defaults to 0 until setDeleted runs.
     */
    private int deleted;
    /**
     * number_visits is a String, so sorting by it as text puts "10" before "9"; parse it with
     * Integer.parseInt to compare counts.
     */
    private String domain, number_visits, time_visit, title, url;


    public String getBrowsinghistory_id() {
        return browsinghistory_id;
    }

    public String getChild_id() {
        return child_id;
    }

    public String getDate_created() {
        return date_created;
    }

    public String getDate_modified() {
        return date_modified;
    }

    public int getDeleted() {
        return deleted;
    }

    public String getDomain() {
        return domain;
    }

    public String getNumber_visits() {
        return number_visits;
    }

    public String getTime_visit() {
        return time_visit;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setBrowsinghistory_id(String browsinghistory_id) {
        this.browsinghistory_id = browsinghistory_id;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }

    public void setDate_created(String date_created) {
        this.date_created = date_created;
    }

    public void setDate_modified(String date_modified) {
        this.date_modified = date_modified;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setNumber_visits(String number_visits) {
        this.number_visits = number_visits;
    }

    public void setTime_visit(String time_visit) {
        this.time_visit = time_visit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the url as given; domain is kept in its own field and is not derived from it.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
