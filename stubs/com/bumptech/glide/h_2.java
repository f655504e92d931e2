// Stand-in for the minified name of com.bumptech.glide.RequestBuilder: C is load(String), B into(ImageView),
// q (h2.a_2's) transform(Transformation<Bitmap>).
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;

public class h_2<T> extends RequestBuilder<T> implements h2.a_2 {
    public h_2(b_2 glide, i_2 requestManager, Class<T> transcodeClass, Context context) {
        super(glide.glide, requestManager.manager, transcodeClass, context);
    }

    @SuppressWarnings("unchecked")
    public h_2<T> C(String model) {
        return (h_2<T>) load(model);
    }

    public ViewTarget<ImageView, T> B(ImageView view) {
        return into(view);
    }

    @Override
    public Object q(y1.h_2 transformation) {
        return transform(transformation);
    }
}
