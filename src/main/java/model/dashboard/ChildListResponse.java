/*
 * Groups the children list, a numeric launch_notification value, a VersionInfo and a list of
 * Parent records held under calverex. Fields are declared between their accessors, and the
 * accessor names do not always match the field names.
 */
package model.dashboard;

import java.io.Serializable;
import java.util.ArrayList;

public class ChildListResponse implements Serializable {
    private ArrayList<Children> children;
    /**
     * A primitive, so it defaults to 0 when never set.
     */
    private int launch_notification;

    /**
     * Named in camel case but backed by the snake-case field version_info declared below.
     */
    public VersionInfo getVersionInfo() {
        return version_info;
    }

    public void setVersionInfo(VersionInfo version_info) {
        this.version_info = version_info;
    }

    private VersionInfo version_info;

    public int getLaunch_notification() {
        return launch_notification;
    }

    public void setLaunch_notification(int launch_notification) {
        this.launch_notification = launch_notification;
    }

    /**
     * Returns the list of Parent records stored in the field calverex declared just below.
     */
    public ArrayList<Parent> getCalverex() {
        return calverex;
    }

    public void setCalverex(ArrayList<Parent> calverex) {
        this.calverex = calverex;
    }

    private ArrayList<Parent> calverex;

    public ArrayList<Children> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<Children> children) {
        this.children = children;
    }
}
