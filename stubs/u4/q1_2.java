// Stand-in for the minified measurement proxy behind FirebaseAnalytics (not served): b runs a task of its own.
package u4;

public final class q1_2 {
    public void b(Runnable task) {
        task.run();
    }
}
