// Stand-in for Firebase Instance ID's InstanceIdResult: the token of a getInstanceId() task.
package com.google.firebase.iid;

/**
 * Has no getId here, unlike Firebase's result, which also gives the instance ID.
 */
public class InstanceIdResult {
    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "InstanceIdResult{token=" + token + "}";
    }
}
