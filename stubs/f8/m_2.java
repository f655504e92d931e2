// Stand-in for a minified object-constructor interface: c() makes a new, empty instance.
package f8;

public interface m_2 {
    Object c();
}
