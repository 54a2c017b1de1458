/*
 * Wraps the list of ChildrenRefresh entries; the list is stored and returned as the same reference
 * and is null until set.
 */
package model.dashboard.refresh;

import java.util.ArrayList;

public class DashboardRefreshResponse {
    private ArrayList<ChildrenRefresh> children;

    public ArrayList<ChildrenRefresh> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<ChildrenRefresh> children) {
        this.children = children;
    }
}
