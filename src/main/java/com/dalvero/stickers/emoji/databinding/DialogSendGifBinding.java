/*
 * Exposes the main TextView, a percent TextView and a ProgressBar of dialog_send_gif, and creates
 * bindings for that layout by inflating it or by binding an existing view. Overloads without a
 * component take DataBindingUtil's default and forward to the deprecated overloads, which pass
 * R.layout.dialog_send_gif to ViewDataBinding.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickers.emoji.R;

public abstract class DialogSendGifBinding extends ViewDataBinding {
  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ProgressBar progressBar;

  protected DialogSendGifBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mainTextView, TextView percent, ProgressBar progressBar) {
    // _localFieldCount goes to ViewDataBinding unchanged; the three views are stored in final
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTextView = mainTextView;
    this.percent = percent;
    this.progressBar = progressBar;
  }

  @NonNull
  public static DialogSendGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogSendGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree stays detached.
    return ViewDataBinding.<DialogSendGifBinding>inflateInternal(inflater, R.layout.dialog_send_gif, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogSendGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so root-level layout attributes are ignored at inflation and the caller
    // attaches the result.
    return ViewDataBinding.<DialogSendGifBinding>inflateInternal(inflater, R.layout.dialog_send_gif, null, false, component);
  }

  public static DialogSendGifBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_send_gif.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogSendGifBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from dialog_send_gif.
    return (DialogSendGifBinding)bind(component, view, R.layout.dialog_send_gif);
  }
}
