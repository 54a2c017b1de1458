/*
 * Holds a version code and a version number as text; getters return null until the matching setter
 * is called.
 */
package model.dashboard;

public class VersionInfo {
    public String getVersion_code() {
        return version_code;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public String getVersion_number() {
        return version_number;
    }

    public void setVersion_number(String version_number) {
        this.version_number = version_number;
    }

    /**
     * Private, so unlike the public fields on Parent, it is reachable only through the accessors
     * above.
     */
    private String version_code;
    private String version_number;
}
