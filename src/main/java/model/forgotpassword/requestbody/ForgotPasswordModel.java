/*
 * Holds the single email string; the field is package-private and null until set.
 */
package model.forgotpassword.requestbody;

public class ForgotPasswordModel {
    String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
