/*
 * Holds one String, lst_app, which starts empty rather than null.
 */
package model;

public class ActivateLSTModel {
    private String lst_app = "";

    public String getLst_app() {
        return lst_app;
    }

    public void setLst_app(String lst_app) {
        this.lst_app = lst_app;
    }

}
