package model.loginmodel;

/**
 * Body type of ServerTask.Services.loginUser; nothing in the app sends that request, so it
 * has no fields.
 */
public class LoginRequest {
}
