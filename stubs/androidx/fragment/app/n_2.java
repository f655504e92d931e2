// Stand-in for the minified name of androidx.fragment.app.Fragment: E is onCreateView, Q onViewCreated,
// F/K/M/P onDestroy/onPause/onResume/onStop, S mCalled; k/r/u/T/U/V/x hand on to the real getters.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.k0_2;

public class n_2 extends Fragment implements k0_2 {
    public boolean S;

    public View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void Q(View view) {
    }

    public void F() {
    }

    public void K() {
    }

    public void M() {
    }

    public void P() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return E(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Q(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        F();
    }

    @Override
    public void onPause() {
        super.onPause();
        K();
    }

    @Override
    public void onResume() {
        super.onResume();
        M();
    }

    @Override
    public void onStop() {
        super.onStop();
        P();
    }

    public final Context k() {
        return getContext();
    }

    public final Resources r() {
        return getResources();
    }

    public final LifecycleOwner u() {
        return getViewLifecycleOwner();
    }

    public final FragmentActivity T() {
        return requireActivity();
    }

    public final Bundle U() {
        return requireArguments();
    }

    public final Context V() {
        return requireContext();
    }

    public final boolean x() {
        return isAdded();
    }
}
