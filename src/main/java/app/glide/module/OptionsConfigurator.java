package app.glide.module;

import android.content.Context;

/**
 * Sets Glide's options on its builder before Glide is created.
 */
public interface OptionsConfigurator {
  void configure(Context context, com.bumptech.glide.c_2 options);
}
