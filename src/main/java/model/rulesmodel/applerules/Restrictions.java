/*
 * Holds seven per-feature restriction values as plain Strings, each with its own getter and setter
 * that return or overwrite the value unchanged. Its fields and accessors match
 * AppleAccessControlRules one for one, but neither class extends or references the other. An unset
 * value reads as null; no default or validation is applied.
 */
package model.rulesmodel.applerules;

public class Restrictions {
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

    /**
     * Each field is private and reachable only through its accessor pair, so a check added to a
     * setter would cover every write.
     */
    private String camera;
    private String externalApps;
    private String inappPurchases;
    private String installingApps;
    private String itunesStore;
    private String safari;
    private String siri;
}
