package model.usermodel.verifyuseremail.requestbody;

/**
 * Body type of ServerTask.Services.verifyEmail; nothing in the app sends that request, so it
 * has no fields.
 */
public class VerifyEmailModel {
}
