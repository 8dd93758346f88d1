/*
 * Exposes the stickers screen's outer layout, sticker list, settings icon and header text as
 * public final fields for callers to reach directly. A subclass resolves the views and passes them
 * to the constructor, which forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickers.emoji.util.ui.OOKRecyclerView;

public abstract class FragmentStickersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentLayout;

  @NonNull
  public final OOKRecyclerView recyclerStickers;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView steackersHeader;

  protected FragmentStickersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fragmentLayout, OOKRecyclerView recyclerStickers, ImageView settingsIcon,
      TextView steackersHeader) {
    // Each field is assigned once, and the @NonNull marks go unchecked here.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLayout = fragmentLayout;
    this.recyclerStickers = recyclerStickers;
    this.settingsIcon = settingsIcon;
    this.steackersHeader = steackersHeader;
  }
}
