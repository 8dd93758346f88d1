/*
 * Holds typed references to the views of the postcard_item layout: an error icon, the postcard
 * image, the FrameLayout container and a progress bar. Together these let code that fills the item
 * switch between loading, image and error views. Instances come from inflating
 * R.layout.postcard_item or from binding an existing view tree. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated component overloads. Those overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickers.emoji.R;

public abstract class PostcardItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView postcardImage;

  @NonNull
  public final FrameLayout postcardItem;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Protected, so only a subclass or this package builds it. It stores the four views found in the
   * tree in final fields.
   */
  protected PostcardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorIcon, ImageView postcardImage, FrameLayout postcardItem,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorIcon = errorIcon;
    this.postcardImage = postcardImage;
    this.postcardItem = postcardItem;
    this.progressBar = progressBar;
  }

  @NonNull
  public static PostcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list item, passing the parent with attachToRoot false gives correct layout params and
    // leaves adding the view to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostcardItemBinding>inflateInternal(inflater, R.layout.postcard_item, root, attachToRoot, component);
  }

  @NonNull
  public static PostcardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root without parent layout params.
    return ViewDataBinding.<PostcardItemBinding>inflateInternal(inflater, R.layout.postcard_item, null, false, component);
  }

  public static PostcardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostcardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from postcard_item, whose id is passed so
    // ViewDataBinding can build the right binding.
    return (PostcardItemBinding)bind(component, view, R.layout.postcard_item);
  }
}
