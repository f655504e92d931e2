// Stand-in for the minified name of androidx.lifecycle.ViewModel.
package androidx.lifecycle;

public abstract class f0_2 extends ViewModel {
}
