package model.reportsmodel.browsinghistorymodel;

/**
 * Reply type of ServerTask.Services.getBrowsingHistoryReports; nothing in the app makes that
 * request or reads a field of it.
 */
public class BrowsingHistoryReportsResponse {
}
