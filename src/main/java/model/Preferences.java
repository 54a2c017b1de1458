/*
 * Wraps a list of UpdateSettingsPreference entries; the list starts null and is kept as the same
 * reference passed to the setter.
 */
package model;

import java.util.List;

public class Preferences {

    private List<UpdateSettingsPreference> preferences;

    public List<UpdateSettingsPreference> getPreferences() {
        return preferences;
    }

    public void setPreferences(List<UpdateSettingsPreference> preferences) {
        this.preferences = preferences;
    }
}
