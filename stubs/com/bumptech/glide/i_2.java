// Stand-in for the minified name of com.bumptech.glide.RequestManager (wraps the real one): p is its Glide,
// q its Context.
package com.bumptech.glide;

import android.content.Context;

public final class i_2 {
    public final b_2 p;
    public final Context q;
    final RequestManager manager;

    i_2(b_2 glide, RequestManager manager, Context context) {
        this.p = glide;
        this.manager = manager;
        this.q = context;
    }
}
