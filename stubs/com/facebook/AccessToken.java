// Stand-in for the Facebook SDK's AccessToken: the token and user id of a login, as the login
// result handed them in.
package com.facebook;

public final class AccessToken {
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
