package model.changepasswordmodel.requestbody;

/**
 * Body type of ServerTask.Services.changePassword; nothing in the app sends that request, so it
 * has no fields.
 */
public class ChangePasswordModel {
}
