// Stand-in for a minified measurement interface: a() supplies a flag's current value.
package y4;

public interface i2_2 {
    Object a();
}
