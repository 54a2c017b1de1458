/*
 * Callback for a time zone lookup, with a failure hook or a parsed response.
 */
package screens.interactor;

import model.TimeZoneResponse;

    public interface DashboardDrawerInteractor$FetchTimeZoneScenario {
        void onFailure();
        void onResponse(TimeZoneResponse response);
    }
