/*
 * Holds the banner AdView and the top title container and text of category_header, and creates
 * bindings for that layout by inflating it or by binding an existing view. The short overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.category_header to ViewDataBinding.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbeza.group.android.sdk.ads.core.ui.banner.AdView;
import com.dalvero.stickers.emoji.R;

public abstract class CategoryHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AdView categoryBanner;

  @NonNull
  public final FrameLayout topHeaderTitle;

  @NonNull
  public final TextView topHeaderTitleTxt;

  protected CategoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView categoryBanner, FrameLayout topHeaderTitle, TextView topHeaderTitleTxt) {
    // Each argument is stored in the final field of the same name; _localFieldCount is passed
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryBanner = categoryBanner;
    this.topHeaderTitle = topHeaderTitle;
    this.topHeaderTitleTxt = topHeaderTitleTxt;
  }

  @NonNull
  public static CategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated header is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<CategoryHeaderBinding>inflateInternal(inflater, R.layout.category_header, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root-level layout attributes are not applied at inflation.
    return ViewDataBinding.<CategoryHeaderBinding>inflateInternal(inflater, R.layout.category_header, null, false, component);
  }

  public static CategoryHeaderBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CategoryHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view's layout is category_header.
    return (CategoryHeaderBinding)bind(component, view, R.layout.category_header);
  }
}
