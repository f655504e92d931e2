// Stand-in for R8's enum-unboxing helper: c gives an enum value's ordinal (here the app keeps its enums
// boxed), throwing NullPointerException for null as the helper does.
package n;

public final class g_2 {
    public static int c(Enum<?> value) {
        return value.ordinal();
    }
}
