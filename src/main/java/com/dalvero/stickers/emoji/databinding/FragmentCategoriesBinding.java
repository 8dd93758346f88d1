/*
 * Holds final, non-null references to the categories screen's views: two ConstraintLayouts, two
 * TextViews and a RecyclerView. The protected constructor sets all five once from views a subclass
 * has already found and passes the root and local field count to ViewDataBinding.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout barlayout;

  @NonNull
  public final TextView categoriesHeader;

  @NonNull
  public final RecyclerView categoriesRecycler;

  @NonNull
  public final ConstraintLayout favoriteLayout;

  @NonNull
  public final TextView favoriteTitle;

  /**
   * The views are stored exactly as passed. The parameter order is barlayout, header, recycler,
   * favorite layout, favorite title, and subclasses must match it.
   */
  protected FragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout barlayout, TextView categoriesHeader, RecyclerView categoriesRecycler,
      ConstraintLayout favoriteLayout, TextView favoriteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barlayout = barlayout;
    this.categoriesHeader = categoriesHeader;
    this.categoriesRecycler = categoriesRecycler;
    this.favoriteLayout = favoriteLayout;
    this.favoriteTitle = favoriteTitle;
  }
}
