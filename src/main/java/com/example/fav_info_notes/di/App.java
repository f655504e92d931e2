/*
 * Sets up the process-wide application object when the process starts. onCreate first stores the
 * instance in a static field, which AppAccessor.getInstance reads, and builds AppPreferences from
 * the base context. It then asks Firebase Analytics for the app instance id on a lazily built
 * executor and hands the finished task to a TaggedCallback on the main thread. Last, it starts
 * Koin: a module made from this context is loaded first, then the four AppModules, and only then
 * is the KoinApplication registered in GlobalContext. Any throwable from these steps is rethrown
 * unchanged.
 */
package com.example.fav_info_notes.di;

import android.app.Application;
import android.content.Context;

import app.callbacks.TaggedCallback;

import callbacks.AppPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import modules.AppModules;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinAppAlreadyStartedException;
import org.koin.core.logger.Level;
import org.koin.core.module.Module;

import u4.g1_2;
import u4.q1_2;
import u4.x_2;

/*
 * Sets up analytics and the service locator. The locator holds the declared dependencies and lets them be looked up.
 */
public final class App extends Application {

    /**
     * Static entry point to the running App. getInstance throws
     * UninitializedPropertyAccessException if it is called before onCreate has set instance.
     */
    public static final class AppAccessor {

        public final App getInstance() {
            // The static field is read once into a local, so the null check and the return see the
            // same value.
            App app = instance;
            if (app != null)
                return app;
            else Intrinsics.throwUninitializedPropertyAccessException("instance");
            // If Intrinsics.throwUninitializedPropertyAccessException returns instead of throwing, throw null still ends the call with a
            // NullPointerException, so callers never receive null.
            throw null;
        }
    }

    public static final App.AppAccessor accessor = new App.AppAccessor();
    /**
     * Null until onCreate runs and set there for the life of the process; read it through
     * accessor.getInstance so an early read throws instead of returning null.
     */
    public static App instance;

    /**
     * Built in onCreate from the base context, so it is null before onCreate runs.
     */
    public AppPreferences dependencies;

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            // Set right after super.onCreate, so getInstance stops throwing from this point on.
            instance = this;
            Context context = getBaseContext();
            // Throws with the message "this.baseContext" if the base context is null, before any
            // preferences are built.
            Intrinsics.checkNotNullExpressionValue(context, "this.baseContext");
            this.dependencies = new AppPreferences(context);

            // Requests the app instance id and hands the result to the callback on the main thread
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
            Task appInstanceIdTask;
            try {
                q6.a_2 executor;
                // Locking on FirebaseAnalytics.class makes the check and the assignment one step,
                // so concurrent callers create the executor field at most once, with a queue
                // bounded at 100, and later calls reuse it.
                synchronized (FirebaseAnalytics.class) {
                    if (analytics.b == null) {
                        TimeUnit unit = TimeUnit.SECONDS;
                        ArrayBlockingQueue queue = new ArrayBlockingQueue<>(100);
                        analytics.b = new q6.a_2(queue);
                    }
                    executor = analytics.b;
                }
                // Tasks.call runs the callable on that executor and returns a task that completes
                // with its result or its exception.
                appInstanceIdTask = Tasks.call(executor, new x_2(analytics, 1));
            } catch (RuntimeException e) {
                // Scheduling failures are logged and turned into a failed task, so the listener
                // below still runs in both cases.
                q1_2 measurement = analytics.a;
                measurement.b(new g1_2(measurement, "Failed to schedule task for getAppInstanceId", (Object) null));
                appInstanceIdTask = Tasks.forException(e);
            }
            TaggedCallback callback = new TaggedCallback(this, 3);
            // The listener runs on the main thread whether the task succeeds or fails.
            appInstanceIdTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, callback);

            // Body of the startKoin block. It gets the KoinApplication being built and loads all
            // modules into it before the application is registered globally.
            final class KoinSetup extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    KoinApplication startKoin = (KoinApplication) o;

                    Intrinsics.checkNotNullParameter(startKoin, "$this$startKoin");
                    App androidContext = App.this;
                    Intrinsics.checkNotNullParameter(androidContext, "androidContext");
                    if (startKoin.getKoin().getLogger().isAt(Level.INFO)) {
                        startKoin.getKoin().getLogger().info("[init] declare Android Context");
                    }

                    Koin koin = startKoin.getKoin();
                    // The context module is loaded before the app modules, so their definitions
                    // can use the Android context.
                    wa.b_2 contextDefinition = new wa.b_2(androidContext);
                    Module module = new Module(false);
                    contextDefinition.invoke(module);
                    koin.loadModules(CollectionsKt.listOf(module), true);

                    List modules = CollectionsKt.listOf(new Module[]{AppModules.firstModule, AppModules.secondModule,
                            AppModules.thirdModule, AppModules.fourthModule});
                    if (startKoin.getKoin().getLogger().isAt(Level.INFO)) {
                        // Timing is measured only when INFO logging is on. The nanosecond
                        // difference divided by 1E06 gives milliseconds as a double, for example
                        // 2,500,000 ns becomes 2.5 ms.
                        long timeInNanos = System.nanoTime();
                        startKoin.getKoin().loadModules(modules, true);
                        Unit unit = Unit.INSTANCE;
                        Object result = new Pair<>(unit, (System.nanoTime() - timeInNanos) / 1E06).getSecond();
                        double time = ((Number) result).doubleValue();
                        // Counts the instances registered after both loads, so the context
                        // module's definitions are included.
                        int size = startKoin.getKoin().getInstanceRegistry().getInstances().size();
                        startKoin.getKoin().getLogger().info("loaded " + size + " definitions - " + time + " ms");
                    } else {
                        startKoin.getKoin().loadModules(modules, true);
                    }

                    return Unit.INSTANCE;
                }

                public KoinSetup() {
                    super(1);
                }
            }

            KoinSetup appInitializer = new KoinSetup();
            // A second start in the same process throws instead of replacing the running
            // application. The application is registered once its modules are loaded.
            synchronized (GlobalContext.INSTANCE) {
                KoinApplication koinApplication = KoinApplication.Companion.init();
                if (GlobalContext.INSTANCE.getOrNull() != null) {
                    throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
                } else {
                    // Modules load before startKoin; if the setup throws, nothing is registered
                    // and a later start can still pass the null check.
                    appInitializer.invoke(koinApplication);
                    GlobalContext.INSTANCE.startKoin(koinApplication);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions on without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is. T is
        // inferred as RuntimeException at the call site, so callers need no throws clause.
        throw (T) thrown;
    }
}
