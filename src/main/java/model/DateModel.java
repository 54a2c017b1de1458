/*
 * Wraps a single app-usage date, kept as an unparsed string.
 */
package model;

public class DateModel {
    public String appusageDate;

    public String getAppusageDate() {
        return appusageDate;
    }

    public void setAppusageDate(String appusageDate) {
        this.appusageDate = appusageDate;
    }
}
