// Stand-in for the minified name of Firebase's InteropAppCheckTokenProvider: b registers the token listener
// (addAppCheckTokenListener, whose argument the caller no longer passes).
package u6;

public interface a_2 {
    void b();
}
