package model.googlelogin;

/**
 * Body type of ServerTask.Services.loginViaGoogle; nothing in the app sends that request, so it
 * has no fields.
 */
public class GoogleLoginPostRequest {
}
