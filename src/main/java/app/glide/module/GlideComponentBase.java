package app.glide.module;

import android.content.Context;

public abstract class GlideComponentBase extends GlideRegistryBase implements OptionsConfigurator {

  /**
   * Final and empty, so subclasses cannot supply Glide options through this hook.
   */
  @Override
  public final void configure(Context context, com.bumptech.glide.c_2 options) {}
}
