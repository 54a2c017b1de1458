package model.sync;

/**
 * Body of a settings sync request; setting names what to sync, e.g. "all".
 */
public class SyncAppRequest {
    private String setting;

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }
}
