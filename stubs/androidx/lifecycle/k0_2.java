// Stand-in for the minified name of androidx.lifecycle.ViewModelStoreOwner.
package androidx.lifecycle;

public interface k0_2 extends ViewModelStoreOwner {
}
