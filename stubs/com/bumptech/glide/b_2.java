// Stand-in for the minified name of com.bumptech.glide.Glide, whose constructor is not public: it hands on the
// real Glide.
package com.bumptech.glide;

public final class b_2 {
    public final Glide glide;

    public b_2(Glide glide) {
        this.glide = glide;
    }
}
