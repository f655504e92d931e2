// Stand-in for the minified name of kotlin.collections.MapsKt: K is toMap.
package d9;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class r_2 {
    public static Map<?, ?> K(Map<?, ?> map) {
        return MapsKt.toMap(map);
    }
}
