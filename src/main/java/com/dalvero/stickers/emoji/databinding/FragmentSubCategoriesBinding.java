/*
 * Declares the typed view holder for a sub-categories screen: a header text, a back image, a
 * favorites row with its title, a title row and a recycler list. Callers reach each view through a
 * non-null final field and do not look it up by id. A concrete subclass finds the views, casts
 * them and passes them up through the protected constructor, which stores each one once.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSubCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoriesHeader;

  @NonNull
  public final RecyclerView categoriesRecycler;

  @NonNull
  public final TextView favoriteTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout subcategoryFavoriteLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * _localFieldCount is the number of observable fields the base class watches for changes; the
   * subclass passes zero.
   */
  protected FragmentSubCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoriesHeader, RecyclerView categoriesRecycler, TextView favoriteTitle,
      ImageView ivBack, ConstraintLayout subcategoryFavoriteLayout, ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesHeader = categoriesHeader;
    this.categoriesRecycler = categoriesRecycler;
    this.favoriteTitle = favoriteTitle;
    this.ivBack = ivBack;
    this.subcategoryFavoriteLayout = subcategoryFavoriteLayout;
    this.titleLayout = titleLayout;
  }
}
