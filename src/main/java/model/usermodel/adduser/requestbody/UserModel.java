package model.usermodel.adduser.requestbody;

/**
 * Body type of ServerTask.Services.addUser; nothing in the app sends that request, so it
 * has no fields.
 */
public class UserModel {
}
