// Stand-in for the minified name of com.bumptech.glide.GlideBuilder, which is final: it hands on the real builder.
package com.bumptech.glide;

public final class c_2 {
    public final GlideBuilder builder;

    public c_2(GlideBuilder builder) {
        this.builder = builder;
    }
}
