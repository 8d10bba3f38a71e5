// Stand-in for the Facebook SDK 5.x (com.facebook.android:facebook-core/-login): its AARs are built
// on the old Android support library, which this androidx build does not carry, and the sign-in
// service is not rebuilt. CallbackManager hands an activity result to the registered login callback.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            // The SDK's manager dispatches results for every registered request code, but this one
            // serves only the login callback.
            return new com.facebook.login.LoginManager.Callbacks();
        }
    }
}
