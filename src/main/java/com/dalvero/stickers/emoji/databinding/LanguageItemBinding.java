/*
 * Holds typed references to the views of the language_item layout: an image, the item container, a
 * title text and a radio image. It also offers static ways to get an instance. The inflate
 * overloads build a new view tree from R.layout.language_item, either under a parent or detached.
 * The bind overloads wrap a view tree that already exists. Each shorter overload passes
 * DataBindingUtil's default component to its deprecated component overload, so every path ends in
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickers.emoji.R;

public abstract class LanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView languageImage;

  @NonNull
  public final ConstraintLayout languageItem;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final ImageView radioBtn;

  /**
   * Protected, so only a subclass or this package can call it. It takes views already found in the
   * inflated tree and stores them once in the final fields.
   */
  protected LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView languageImage, ConstraintLayout languageItem, TextView languageTitle,
      ImageView radioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageImage = languageImage;
    this.languageItem = languageItem;
    this.languageTitle = languageTitle;
    this.radioBtn = radioBtn;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned view still has to
    // be added by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguageItemBinding>inflateInternal(inflater, R.layout.language_item, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root view gets no layout params from a parent, and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<LanguageItemBinding>inflateInternal(inflater, R.layout.language_item, null, false, component);
  }

  public static LanguageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast back to this type.
    return (LanguageItemBinding)bind(component, view, R.layout.language_item);
  }
}
