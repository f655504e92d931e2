/*
 * Adds a final, empty configure to the registry base, so subclasses cannot change Glide builder
 * options.
 */
package app.glide.module;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public abstract class GlideComponentBase extends GlideRegistryBase implements OptionsConfigurator {

  @Override
  public final void configure(Context context, GlideBuilder options) {}
}
