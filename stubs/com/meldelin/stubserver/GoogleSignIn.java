// Stand-in for Google's sign-in page (the account chooser of Google Play services, which no run here
// reaches): hands the app's sign-in request back the Google account that the user picks, in the
// result that GoogleSignIn.getSignedInAccountFromIntent reads.
package com.meldelin.stubserver;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    /** The sign-in result for the picked account (its Google id, email and name), valid for an hour. */
    public static Intent signedIn(String id, String email, String name) throws JSONException {
        // Scopes are always openid, email and profile, expiry an hour on; Google sign-in grants
        // the scopes its options requested.
        JSONObject account = new JSONObject()
                .put("id", id)
                .put("email", email)
                .put("displayName", name)
                .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600))
                .put("grantedScopes", new JSONArray().put("openid").put("email").put("profile"))
                .put("obfuscatedIdentifier", id);
        // the library's own restore of a stored account
        return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa(account.toString()));
    }
}
