/*
 * Holds two text flags, is_active and is_applied, for one package feature; both fields start as
 * null, and setters do not validate what they store.
 */
package model.childmodel.childprefsmodel.packagefeaturesmodel;

public class InstalledAppModel {
    /**
     * Package-private, so classes in this package can bypass the getter and setter.
     */
    String is_active;
    String is_applied;

    public String getIs_active() {
        return is_active;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public String getIs_applied() {
        return is_applied;
    }

    public void setIs_applied(String is_applied) {
        this.is_applied = is_applied;
    }
}
