// Stand-in for the minified name of kotlin.Unit: a is Unit.INSTANCE.
package c9;

import kotlin.Unit;

public final class k_2 {
    public static final Unit a = Unit.INSTANCE;
}
