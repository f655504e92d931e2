// Stand-in for the minified name of org.koin.core.KoinApplication (a final class): a is its Koin, b its
// allowOverride, a() is createEagerInstances. The inlined startKoin records the Koin in s.d_2.q, a field
// the real GlobalContext can't see, so a() starts the application there (register + createEagerInstances),
// where koin-android's lookups find it.
package ab;

import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;

public final class b_2 {
    public final KoinApplication application = KoinApplication.Companion.init();
    public final a_2 a = new a_2(application.getKoin());
    public boolean b = true;

    public void a() {
        GlobalContext.INSTANCE.startKoin(application);
    }
}
