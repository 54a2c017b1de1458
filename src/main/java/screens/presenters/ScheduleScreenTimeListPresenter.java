/*
 * Holds a view and an interactor handed in by the caller and does no work of its own beyond
 * dropping both references when detached.
 */
package screens.presenters;

import screens.interactor.ScheduleScreenTimeListInteractor;
import screens.interfaces.ScheduleScreenTimeView;

public class ScheduleScreenTimeListPresenter {

    private ScheduleScreenTimeListInteractor interactor;
    private ScheduleScreenTimeView view;
    private String tag = "SSTimeListPresenter";

    public ScheduleScreenTimeListPresenter(ScheduleScreenTimeView view, ScheduleScreenTimeListInteractor interactor){
        this.view = view;
        this.interactor = interactor;
    }
    public void detachView(){
        // Both fields are set only by the constructor, so after this call the presenter holds
        // neither reference again.
        this.view = null;
        this.interactor = null;
    }

}
