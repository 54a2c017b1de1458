package model;

/**
 * Body type of ServerTask.Services.signupViaFacebook; nothing in the app sends that request, so it
 * has no fields.
 */
public class FbSignUpModel {
}
