/*
 * Exposes the one image view of bottom_share_sheet_item and creates bindings for that layout,
 * either by inflating it or by binding a view already inflated from it. The short inflate and bind
 * overloads supply DataBindingUtil's default component and forward to the component-taking
 * overloads, which pass the layout id to ViewDataBinding.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickers.emoji.R;

public abstract class BottomShareSheetItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView stickerImageview;

  protected BottomShareSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView stickerImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so it always refers to the view handed in at construction.
    this.stickerImageview = stickerImageview;
  }

  @NonNull
  public static BottomShareSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomShareSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<BottomShareSheetItemBinding>inflateInternal(inflater, R.layout.bottom_share_sheet_item, root, attachToRoot, component);
  }

  @NonNull
  public static BottomShareSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomShareSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomShareSheetItemBinding>inflateInternal(inflater, R.layout.bottom_share_sheet_item, null, false, component);
  }

  public static BottomShareSheetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomShareSheetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from bottom_share_sheet_item.
    return (BottomShareSheetItemBinding)bind(component, view, R.layout.bottom_share_sheet_item);
  }
}
