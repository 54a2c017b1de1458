/*
 * Combines a PreferencesModel of string settings with a PackageFeaturesModel of per-feature
 * objects; both fields have package access and are null until set.
 */
package model.childmodel.childprefsmodel;

public class ChildPrefsResponse {

    PreferencesModel preferences;
    PackageFeaturesModel package_feature;

    public PreferencesModel getPreferences() {
        return preferences;
    }

    public PackageFeaturesModel getPackage_feature() {
        return package_feature;
    }

    public void setPreferences(PreferencesModel preferences) {
        this.preferences = preferences;
    }

    public void setPackage_feature(PackageFeaturesModel package_feature) {
        this.package_feature = package_feature;
    }
}
