/*
 * Holds one promotion record as plain mutable fields: display colours and text, an image location,
 * a numeric id, an active flag, and start, end, creation and update times kept as raw strings.
 * PromoModel carries a list of these in its feed_data field, while here feed_data is a single
 * String, so the two same-named fields hold different shapes. Each getter returns exactly what the
 * matching setter last stored, with no parsing, defaults or checks; unset String fields read as
 * null and the two int fields read as 0.
 */
package model.PromoModel.PromoCustomJson;

public class PromoContainer {
    private String action_text;
    private String card_color;
    /**
     * created_at, end_date, start_date and updated_at are Strings with no format enforced, so
     * comparing or sorting them compares characters, not times, unless a caller parses them first.
     */
    private String created_at;
    private String end_date;
    private String feed_data;
    private String feed_snippet;
    /**
     * The colour fields are plain text; nothing here checks that a value is a valid colour, and an
     * unset one reads as null.
     */
    private String feed_snippet_color;
    /**
     * id is 0 until setId is called, so this class alone cannot tell an unset id from a real id of
     * 0.
     */
    private int id;
    private String image_url;
    /**
     * is_active is an int, not a boolean; setIs_active accepts any value, not only 0 or 1, and the
     * getter returns it unchanged.
     */
    private int is_active;
    private String read_more_color;
    private String start_date;
    private String time_color;
    private String title;
    private String title_color;
    private String trigger_point;
    private String updated_at;

    public String getAction_text() {
        return action_text;
    }

    public String getCard_color() {
        return card_color;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getFeed_data() {
        return feed_data;
    }

    public String getFeed_snippet() {
        return feed_snippet;
    }

    public String getFeed_snippet_color() {
        return feed_snippet_color;
    }

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getIs_active() {
        return is_active;
    }

    public String getRead_more_color() {
        return read_more_color;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getTime_color() {
        return time_color;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_color() {
        return title_color;
    }

    public String getTrigger_point() {
        return trigger_point;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    /**
     * Setters overwrite the field with whatever is passed, including null or an empty string.
     */
    public void setAction_text(String action_text) {
        this.action_text = action_text;
    }

    public void setCard_color(String card_color) {
        this.card_color = card_color;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setFeed_data(String feed_data) {
        this.feed_data = feed_data;
    }

    public void setFeed_snippet(String feed_snippet) {
        this.feed_snippet = feed_snippet;
    }

    public void setFeed_snippet_color(String feed_snippet_color) {
        this.feed_snippet_color = feed_snippet_color;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public void setRead_more_color(String read_more_color) {
        this.read_more_color = read_more_color;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setTime_color(String time_color) {
        this.time_color = time_color;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_color(String title_color) {
        this.title_color = title_color;
    }

    public void setTrigger_point(String trigger_point) {
        this.trigger_point = trigger_point;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
