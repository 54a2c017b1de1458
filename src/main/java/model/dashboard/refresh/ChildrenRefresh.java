/*
 * Groups one child's DailyLimitRefresh and InfoRefresh; either is null if never set, so callers
 * must check before reading nested fields.
 */
package model.dashboard.refresh;

public class ChildrenRefresh {
    private DailyLimitRefresh daily_limit;
    private InfoRefresh info;

    public DailyLimitRefresh getDaily_limit() {
        return daily_limit;
    }

    public InfoRefresh getInfo() {
        return info;
    }

    public void setDaily_limit(DailyLimitRefresh daily_limit) {
        this.daily_limit = daily_limit;
    }

    public void setInfo(InfoRefresh info) {
        this.info = info;
    }
}
