/*
 * Holds typed references to the two views of the empty_name_page layout, an image and a text, and
 * returns them through static inflate and bind methods. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.empty_name_page. The bind overloads end in
 * ViewDataBinding.bind and cast the result. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a subclass must find both views
 * and pass them to the protected constructor.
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

public abstract class EmptyNamePageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewEmptyNamePage;

  @NonNull
  public final TextView textViewEmptyNamePage;

  /**
   * The two view arguments have different types, so a subclass cannot swap them without a compile
   * error.
   */
  protected EmptyNamePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewEmptyNamePage, TextView textViewEmptyNamePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewEmptyNamePage = imageViewEmptyNamePage;
    this.textViewEmptyNamePage = textViewEmptyNamePage;
  }

  @NonNull
  public static EmptyNamePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root still supplies layout parameters but does not
    // receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyNamePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyNamePageBinding>inflateInternal(inflater, R.layout.empty_name_page, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyNamePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyNamePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root with no layout parameters from a parent. The
    // caller must attach it.
    return ViewDataBinding.<EmptyNamePageBinding>inflateInternal(inflater, R.layout.empty_name_page, null, false, component);
  }

  public static EmptyNamePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyNamePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from empty_name_page.
    return (EmptyNamePageBinding)bind(component, view, R.layout.empty_name_page);
  }
}
