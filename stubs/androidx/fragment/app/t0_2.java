// Stand-in for the minified RequestCoordinator.RequestState.isComplete() of Glide after its enum became ints
// (1 running, 2 paused, 3 cleared, 4 success, 5 failed); Glide's isComplete() is not public, so d() answers it here.
package androidx.fragment.app;

public final class t0_2 {
    public static boolean d(int state) {
        return state == 4 || state == 5;
    }
}
