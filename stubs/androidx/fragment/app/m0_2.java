// Stand-in for the minified name of androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy.
package androidx.fragment.app;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.h0_2;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class m0_2 {
    public static Object a(Fragment fragment, KClass viewModelClass, Function0<? extends ViewModelStore> storeProducer,
                           Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        Function0<? extends ViewModelProvider.Factory> factory = factoryProducer != null ? factoryProducer
                : fragment::getDefaultViewModelProviderFactory;
        return new h0_2(viewModelClass, storeProducer, factory, g0_2.q);
    }
}
