/*
 * Carries seven restriction settings, one String per feature, each read and written only through
 * its own getter and setter pair. The values are raw text with no validation, and an unset setting
 * reads as null.
 */
package model.rulesmodel.applerules;

/**
 * Declares the same seven fields as Restrictions, yet the two classes share no type, so turning
 * one into the other takes a field-by-field copy.
 */
public class AppleAccessControlRules {
// Getter Methods 

    public String getCamera() {
        return camera;
    }

    public String getExternalApps() {
        return externalApps;
    }

    public String getInappPurchases() {
        return inappPurchases;
    }

    public String getInstallingApps() {
        return installingApps;
    }

    public String getItunesStore() {
        return itunesStore;
    }

    public String getSafari() {
        return safari;
    }

    public String getSiri() {
        return siri;
    }

// Setter Methods 

    public void setCamera(String camera) {
        this.camera = camera;
    }

    public void setExternalApps(String externalApps) {
        this.externalApps = externalApps;
    }

    public void setInappPurchases(String inappPurchases) {
        this.inappPurchases = inappPurchases;
    }

    public void setInstallingApps(String installingApps) {
        this.installingApps = installingApps;
    }

    public void setItunesStore(String itunesStore) {
        this.itunesStore = itunesStore;
    }

    public void setSafari(String safari) {
        this.safari = safari;
    }

    public void setSiri(String siri) {
        this.siri = siri;
    }

    private String camera;
    private String externalApps;
    private String inappPurchases;
    private String installingApps;
    private String itunesStore;
    private String safari;
    private String siri;
}
