// Stand-in for the minified name of androidx.navigation.NavDestination: w is its id.
package y0;

public final class q_2 {
    public final int w;

    public q_2(int id) {
        this.w = id;
    }
}
