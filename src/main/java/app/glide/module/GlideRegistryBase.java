/*
 * Base for Glide component registrars whose registerComponents is final and empty, so subclasses
 * register no components through it.
 */
package app.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class GlideRegistryBase implements ComponentRegistrar {

  @Override
  public final void registerComponents(Context context, Glide glide, Registry registry) {}
}
