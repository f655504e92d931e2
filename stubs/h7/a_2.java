// Stand-in for the minified name of Firestore's FirebaseAppCheckTokenProvider: r is the App Check provider
// once it is available.
package h7;

public final class a_2 {
    public u6.a_2 r;
}
