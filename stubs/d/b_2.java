// Stand-in for a minified class merging two libraries' statics: k is
// androidx.navigation.fragment.NavHostFragment.findNavController, b is androidx.core.os.BundleKt.bundleOf.
package d;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import c9.e_2;

import kotlin.Pair;

import y0.h_2;

public final class b_2 {
    public static h_2 k(Fragment fragment) {
        return new h_2(NavHostFragment.findNavController(fragment));
    }

    public static Bundle b(e_2... pairs) {
        Pair[] converted = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = pairs[i].toPair();
        }
        return BundleKt.bundleOf(converted);
    }
}
