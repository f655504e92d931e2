/*
 * Hook that gets the GlideBuilder so its settings can change before Glide is built.
 */
package app.glide.module;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

/**
 * Sets Glide's options on its builder before Glide is created.
 */
public interface OptionsConfigurator {
  void configure(Context context, GlideBuilder options);
}
