// Stand-in for the minified name of kotlin.jvm.internal.Reflection.
package m9;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class p_2 {
    public static KClass a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
