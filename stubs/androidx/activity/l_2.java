// Stand-in for a minified class merging two libraries' statics: f is
// androidx.viewbinding.ViewBindings.findChildViewById, g is androidx.lifecycle.ViewModelKt.getViewModelScope.
package androidx.activity;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import kotlinx.coroutines.CoroutineScope;

import u9.b0_2;

public final class l_2 {
    public static View f(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static b0_2 g(ViewModel viewModel) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        return scope::getCoroutineContext;
    }
}
