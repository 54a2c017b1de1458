/*
 * Holds one filter name and value pair as text; setters store whatever they receive, including
 * null, with no checks.
 */
package model.contentfilter;

public class ContentFilterRequest {
    private String filter_name;
    private String filter_value;

    public void setFilter_name(String filter_name) {
        this.filter_name = filter_name;
    }

    public void setFilter_value(String filter_value) {
        this.filter_value = filter_value;
    }

    public String getFilter_name() {
        return filter_name;
    }

    public String getFilter_value() {
        return filter_value;
    }
}
