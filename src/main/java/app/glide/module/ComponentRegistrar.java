package app.glide.module;

import android.content.Context;

import com.bumptech.glide.g_2;

/**
 * Adds components to Glide's registry once Glide is created.
 */
public interface ComponentRegistrar {
  void registerComponents(Context context, com.bumptech.glide.b_2 glide, g_2 registry);
}
