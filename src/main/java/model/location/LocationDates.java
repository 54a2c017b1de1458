package model.location;

/**
 * One entry of the check-in dates list in LocationReportsModelResponse (gson model). No caller reads its fields.
 */
public class LocationDates {
}
