/*
 * Static access to Glide. `with` casts Glide's request manager to GlideRequests, so it relies on
 * Glide being set up to return that type.
 */
package com.dalvero.stickers.emoji.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class GlideApp {
  private GlideApp() {
  }

  @NonNull
  public static Glide get(@NonNull Context context) {
    return Glide.get(context);
  }

  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }
}
