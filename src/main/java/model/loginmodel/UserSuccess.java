/*
 * Holds an is_new int flag, a token string and a UserAuthenticationResponse; is_new reads 0 and
 * the others null until their setters run.
 */
package model.loginmodel;

import model.UserAuthenticationResponse;

public class UserSuccess {

    private int is_new;
    private String token;
    private UserAuthenticationResponse user;

    public int getIs_new() {
        return is_new;
    }

    public String getToken() {
        return token;
    }

    public UserAuthenticationResponse getUser() {
        return user;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    /**
     * Stored as given; nothing checks for null or empty.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(UserAuthenticationResponse user) {
        this.user = user;
    }
}
