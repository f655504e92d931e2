// Stand-in for a minified measurement flag registry; reading b loads the class.
package y4;

public final class k2_2 {
    public static final boolean b = true;
}
