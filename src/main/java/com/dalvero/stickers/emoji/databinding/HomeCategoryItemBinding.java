/*
 * Declares the typed view holder for a category row with an image and a title, exposing both as
 * non-null fields. A concrete subclass supplies the views it has already found. The static inflate
 * builds the layout and returns the matching concrete binding.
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

public abstract class HomeCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final TextView categoryTitle;

  /**
   * The subclass passes zero as _localFieldCount, so the base class watches no observable fields.
   */
  protected HomeCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView categoryImage, TextView categoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryImage = categoryImage;
    this.categoryTitle = categoryTitle;
  }

  @NonNull
  public static HomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates home_category_item with the app-wide default binding component and
    // adds it to root only when attachToRoot is true.
    return ViewDataBinding.<HomeCategoryItemBinding>inflateInternal(inflater, R.layout.home_category_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
