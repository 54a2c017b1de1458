/*
 * Holds a parent app version as two independent strings, a version code and a version number, each
 * null until set.
 */
package model;

public class ParentAppVersionInfo {
    private String  version_code;
    private String  version_number;

    public String getVersion_code() {
        return version_code;
    }

    public String getVersion_number() {
        return version_number;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public void setVersion_number(String version_number) {
        this.version_number = version_number;
    }
}
