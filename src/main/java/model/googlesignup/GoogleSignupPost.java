package model.googlesignup;

/**
 * Body type of ServerTask.Services.signupViaGoogle; nothing in the app sends that request, so it
 * has no fields.
 */
public class GoogleSignupPost {
}
