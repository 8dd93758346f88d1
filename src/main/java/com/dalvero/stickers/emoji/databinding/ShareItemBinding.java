/*
 * Holds typed references to the views of the share_item layout: an image and a text. Instances are
 * made by inflating R.layout.share_item, with or without a parent, or by binding a view that
 * already holds that layout. The overloads without a component add DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickers.emoji.R;

public abstract class ShareItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shareItemImage;

  @NonNull
  public final TextView shareItemText;

  /**
   * Protected, so only a subclass or this package can call it. It keeps the image and text views
   * in final fields.
   */
  protected ShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView shareItemImage, TextView shareItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareItemImage = shareItemImage;
    this.shareItemText = shareItemText;
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params, and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareItemBinding>inflateInternal(inflater, R.layout.share_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<ShareItemBinding>inflateInternal(inflater, R.layout.share_item, null, false, component);
  }

  public static ShareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for the view, and the cast assumes the view came from
    // share_item.
    return (ShareItemBinding)bind(component, view, R.layout.share_item);
  }
}
