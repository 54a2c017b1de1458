package model.parentmanagement.updateparentrequestbody;

/**
 * Element of UpdateParent's notification list. Nothing in the app fills one in (the update request
 * is never sent), so it has no fields.
 */
public class UpdateParentSettings {
}
