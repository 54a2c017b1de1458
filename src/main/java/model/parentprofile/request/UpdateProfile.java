package model.parentprofile.request;

/**
 * Body type of ServerTask.Services.updateParentProfile; nothing in the app sends that request, so it
 * has no fields.
 */
public class UpdateProfile {
}
