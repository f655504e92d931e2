// Stand-in for the minified name of ViewModelLazy's default extras producer: q gives CreationExtras.Empty.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

public final class g0_2 {
    public static final Function0<CreationExtras> q = () -> CreationExtras.Empty.INSTANCE;
}
