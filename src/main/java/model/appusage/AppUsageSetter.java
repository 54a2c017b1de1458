/*
 * Holds an app name, a minutes value kept as a String and a float progress, with accessors only;
 * minutes is never parsed, so any text is accepted.
 */
package model.appusage;

public class AppUsageSetter {

    private String appName, minutes;
    private float progress;

    public String getAppName() {
        return appName;
    }

    public String getMinutes() {
        return minutes;
    }

    public float getProgress() {
        return progress;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
