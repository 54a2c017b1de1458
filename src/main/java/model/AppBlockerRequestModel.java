/*
 * Mutable holder for two int settings, each defaulting to 0, and a list of Integer ids that starts
 * as an empty list.
 */
package model;

import java.util.ArrayList;

public class AppBlockerRequestModel {
    private int app_blocking =0;
    private int auto_plug=0;
    /**
     * The getter returns this same list, so callers' changes show here; the setter swaps the
     * reference and may store null.
     */
    private ArrayList<Integer> installedapp_ids =new ArrayList<>();

    public int getApp_blocking() {
        return app_blocking;
    }

    public int getAuto_plug() {
        return auto_plug;
    }

    public ArrayList<Integer> getInstalledapp_ids() {
        return installedapp_ids;
    }

    public void setApp_blocking(int app_blocking) {
        this.app_blocking = app_blocking;
    }

    public void setAuto_plug(int auto_plug) {
        this.auto_plug = auto_plug;
    }

    public void setInstalledapp_ids(ArrayList<Integer> installedapp_ids) {
        this.installedapp_ids = installedapp_ids;
    }
}
