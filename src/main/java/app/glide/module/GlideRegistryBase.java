package app.glide.module;

import android.content.Context;

import com.bumptech.glide.g_2;

public abstract class GlideRegistryBase implements ComponentRegistrar {

  /**
   * Final and empty, so subclasses cannot register extra Glide components here.
   */
  @Override
  public final void registerComponents(Context context, com.bumptech.glide.b_2 glide, g_2 registry) {}
}
