// Stand-in for the minified name of com.google.android.gms.tasks.TaskExecutors: a is MAIN_THREAD.
package d5;

public final class k_2 {
    public static final s_2 a = new s_2();
}
