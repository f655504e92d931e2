// Stand-in for the minified name of org.koin.core.error.KoinAppAlreadyStartedException (a final class);
// kind is the minifier's merged-constructor tag.
package eb;

public final class b_2 extends RuntimeException {
    public b_2(String message, int kind) {
        super(message);
    }
}
