/*
 * Holds typed references to the five views of the forced_popup layout: the close image, two
 * message texts, a positive button and a second image. Static inflate methods build the layout and
 * bind methods wrap an existing view. Every inflate path reaches ViewDataBinding.inflateInternal
 * with R.layout.forced_popup, and both bind paths reach ViewDataBinding.bind. Overloads that lack
 * a component substitute DataBindingUtil.getDefaultComponent(). A subclass fills the final fields
 * once through the protected constructor.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickers.emoji.R;

public abstract class ForcedPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView forcedDialogMessage1;

  @NonNull
  public final TextView forcedDialogMessage2;

  @NonNull
  public final Button forcedDialogPositive;

  @NonNull
  public final ImageView imageView;

  /**
   * The arguments are matched to fields by position. The two message TextViews, and the two
   * ImageViews, share a type, so swapping either pair compiles but points the fields at the wrong
   * views.
   */
  protected ForcedPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView forcedDialogMessage1, TextView forcedDialogMessage2,
      Button forcedDialogPositive, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.forcedDialogMessage1 = forcedDialogMessage1;
    this.forcedDialogMessage2 = forcedDialogMessage2;
    this.forcedDialogPositive = forcedDialogPositive;
    this.imageView = imageView;
  }

  @NonNull
  public static ForcedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the view that parent's layout parameters
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForcedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForcedPopupBinding>inflateInternal(inflater, R.layout.forced_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ForcedPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForcedPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached view with no parent layout parameters, which the
    // caller must add to a container.
    return ViewDataBinding.<ForcedPopupBinding>inflateInternal(inflater, R.layout.forced_popup, null, false, component);
  }

  public static ForcedPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForcedPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from forced_popup.
    return (ForcedPopupBinding)bind(component, view, R.layout.forced_popup);
  }
}
