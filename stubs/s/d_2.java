// Stand-in for the minified name of org.koin.core.context.GlobalContext: p is the lock startKoin holds
// (the real GlobalContext), q the started Koin (ab.b_2.a() starts the same application in the real one).
package s;

import org.koin.core.context.GlobalContext;

public final class d_2 {
    public static final Object p = GlobalContext.INSTANCE;
    public static ab.a_2 q;
}
