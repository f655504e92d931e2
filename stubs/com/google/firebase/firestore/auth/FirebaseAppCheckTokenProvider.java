// Stand-in for com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider (not served):
// interopAppCheckTokenProvider is the App Check provider once it is available.
package com.google.firebase.firestore.auth;

public final class FirebaseAppCheckTokenProvider {
    public u6.a_2 interopAppCheckTokenProvider;
}
