// Stand-in for a minified measurement flag holder: q.a() gives the flag set, whose a() gives the
// flag's value; no flag service is reached here, so it keeps its default, off.
package u4;

public final class i9_2 {
    public static final i9_2 q = new i9_2();

    public final Flags a() {
        return new Flags();
    }

    public static final class Flags {
        public Object a() {
            return Boolean.FALSE;
        }
    }
}
