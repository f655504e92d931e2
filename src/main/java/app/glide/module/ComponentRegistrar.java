/*
 * Hook for adding loaders, decoders or other components to Glide's registry once Glide exists.
 */
package app.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Adds components to Glide's registry once Glide is created.
 */
public interface ComponentRegistrar {
  void registerComponents(Context context, Glide glide, Registry registry);
}
