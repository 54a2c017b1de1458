package model;

/**
 * Body type of ServerTask.Services.loginViaFacebook; nothing in the app sends that request, so it
 * has no fields.
 */
public class LoginModel {
}
