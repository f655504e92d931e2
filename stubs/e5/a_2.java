// Stand-in for the minified name of koin-android's AndroidKoinScopeExtKt: n is getKoinScope.
package e5;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class a_2 {
    public static lb.a_2 n(ComponentCallbacks owner) {
        return new lb.a_2(AndroidKoinScopeExtKt.getKoinScope(owner));
    }
}
