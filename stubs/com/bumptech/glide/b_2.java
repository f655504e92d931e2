// Stand-in for the minified name of com.bumptech.glide.Glide (wraps the real one): e is Glide.with(Context).
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    public final Glide glide;

    public b_2(Glide glide) {
        this.glide = glide;
    }

    public static i_2 e(Context context) {
        return new i_2(new b_2(Glide.get(context)), Glide.with(context), context);
    }
}
