package com.example.fav_info_notes.di;

import ab.b_2;

import android.app.Application;
import android.content.Context;

import callbacks.AppPreferences;
import app.callbacks.TaggedCallback;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import e6.f_2;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

import modules.AppModules;

import u4.g1_2;
import u4.q1_2;
import u4.x_2;

/*
 * Sets up analytics and the service locator. The locator holds the declared dependencies and lets them be looked up.
 */
public final class App extends Application {

    /**
     * Static access to the instance stored by onCreate. It is only usable after onCreate has run
     * in this process.
     */
    public static final class AppAccessor {

        public final App getInstance() {
            App app = instance;
            if (app != null)
                return app;
            else f_2.x("instance");
            // If f_2.x returns instead of throwing, throw null still ends the call with a
            // NullPointerException, so callers never receive null.
            throw null;
        }
    }

    public static final App.AppAccessor accessor = new App.AppAccessor();
    public static App instance;

    public AppPreferences dependencies;

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            // Set before the rest of onCreate so that code reached from here can already use the
            // accessor.
            instance = this;
            Context context = getBaseContext();
            f_2.m(context, "this.baseContext");
            this.dependencies = new AppPreferences(context);

            // Requests the app instance id and hands the result to the callback on the main thread
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
            Task appInstanceIdTask;
            try {
                q6.a_2 executor;
                // The lock on FirebaseAnalytics.class means only one executor is ever created and
                // shared. Its queue holds at most 100 waiting tasks.
                synchronized (FirebaseAnalytics.class) {
                    if (analytics.b == null) {
                        TimeUnit unit = TimeUnit.SECONDS;
                        ArrayBlockingQueue queue = new ArrayBlockingQueue<>(100);
                        analytics.b = new q6.a_2(queue);
                    }
                    executor = analytics.b;
                }
                appInstanceIdTask = Tasks.call(executor, new x_2(analytics, 1));
            } catch (RuntimeException e) {
                // A scheduling failure is logged and turned into a task holding the exception, so
                // the callback below is attached in both cases.
                q1_2 measurement = analytics.a;
                measurement.b(new g1_2(measurement, "Failed to schedule task for getAppInstanceId", (Object) null));
                appInstanceIdTask = Tasks.forException(e);
            }
            TaggedCallback callback = new TaggedCallback(this, 3);
            appInstanceIdTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, callback);

            final class KoinSetup extends m9.i_2 implements l9.l_2 {
                @Override
                public final Object r(Object o) {
                    b_2 startKoin = (b_2) o;

                    f_2.n(startKoin, "$this$startKoin");
                    App androidContext = App.this;
                    f_2.n(androidContext, "androidContext");
                    // Checked at INFO level so the message is only built when it will be written.
                    if (startKoin.a.c.d(gb.b_2.INFO)) {
                        startKoin.a.c.c("[init] declare Android Context");
                    }

                    ab.a_2 koin = startKoin.a;
                    // The Android context goes into its own module, which is loaded before the
                    // four app modules.
                    wa.b_2 contextDefinition = new wa.b_2(androidContext);
                    hb.a_2 module = new hb.a_2(false);
                    contextDefinition.r(module);
                    koin.a(b1.a_2.v(module), true);

                    List modules = b1.a_2.w(new hb.a_2[]{AppModules.firstModule, AppModules.secondModule,
                            AppModules.thirdModule, AppModules.fourthModule});
                    if (startKoin.a.c.d(gb.b_2.INFO)) {
                        long timeInNanos = System.nanoTime();
                        startKoin.a.a(modules, startKoin.b);
                        kotlin.Unit unit = c9.k_2.a;
                        // Elapsed nanoseconds divided by 1E06 gives milliseconds, e.g. 2,500,000
                        // ns is logged as 2.5 ms.
                        Object result = (new c9.e_2<>(unit, (System.nanoTime() - timeInNanos) / 1E06)).q;
                        double time = ((Number) result).doubleValue();
                        int size = ((Map) startKoin.a.b.r).size();
                        startKoin.a.c.c("loaded " + size + " definitions - " + time + " ms");
                    } else {
                        startKoin.a.a(modules, startKoin.b);
                    }

                    return c9.k_2.a;
                }

                public KoinSetup() {
                    super(1);
                }
            }

            KoinSetup appInitializer = new KoinSetup();
            // A second start in the same process throws instead of replacing the running
            // application. s.d_2.q is set before the modules are loaded.
            synchronized (s.d_2.p) {
                b_2 koinApplication = new b_2();
                if (s.d_2.q != null) {
                    throw new eb.b_2("A Koin Application has already been started", 1);
                } else {
                    s.d_2.q = koinApplication.a;
                    appInitializer.r(koinApplication);
                    koinApplication.a();
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unchanged and aborts app start.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions on without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
