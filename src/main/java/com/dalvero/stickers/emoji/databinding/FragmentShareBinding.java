/*
 * Exposes the share screen's close area, postcard image and share list as public final fields. The
 * constructor sets each one once, after it forwards the binding component, root and local field
 * count to ViewDataBinding.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentShareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout closeLayout;

  @NonNull
  public final ImageView postcardImage;

  @NonNull
  public final RecyclerView socialShare;

  protected FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout closeLayout, ImageView postcardImage, RecyclerView socialShare) {
    // The root view is held by ViewDataBinding, not by any field here.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeLayout = closeLayout;
    this.postcardImage = postcardImage;
    this.socialShare = socialShare;
  }
}
