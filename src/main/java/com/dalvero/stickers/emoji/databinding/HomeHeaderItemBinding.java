/*
 * Declares the typed view holder for a header with a title, a settings icon and a recycler list,
 * exposing each as a non-null field. A concrete subclass passes up the views it found. The static
 * inflate creates the layout and its binding in one step.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.R;

public abstract class HomeHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView settingsIcon;

  /**
   * The subclass passes zero as _localFieldCount, so no observable fields are tracked.
   */
  protected HomeHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTitle, RecyclerView list, ImageView settingsIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.list = list;
    this.settingsIcon = settingsIcon;
  }

  @NonNull
  public static HomeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This inflates home_header_item under the default binding component and returns the binding
    // typed to this class; it attaches to root only when attachToRoot is true.
    return ViewDataBinding.<HomeHeaderItemBinding>inflateInternal(inflater, R.layout.home_header_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
