// Stand-in for a minified class of merged statics: n is koin-androidx getViewModelFactory (owner, class,
// qualifier, parameters, scope).
package a9;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;
import org.koin.core.qualifier.Qualifier;

public final class c_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ViewModelProvider.Factory n(ViewModelStoreOwner owner, KClass clazz, Qualifier qualifier,
                                              l9.a_2 parameters, lb.a_2 scope) {
        return GetViewModelFactoryKt.getViewModelFactory(() -> ViewModelOwner.Companion.from(owner), clazz,
                qualifier, parameters, null, scope.scope);
    }
}
