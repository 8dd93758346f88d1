/*
 * Holds typed references to the twelve views of the fragment_categories_postcard_list layout: the
 * header bar, the tag list, the postcard list, the go-to-top button and the surrounding
 * containers. Static inflate and bind methods reach ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with that layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given. The fields are final and are set by the protected constructor from views a
 * subclass collects. The two subclasses fill constraintLayout differently, so that field is the
 * only nullable one.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.util.ui.OOKRecyclerView;

public abstract class FragmentCategoriesPostcardListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout barlayout;

  @NonNull
  public final RecyclerView categoryTagList;

  /**
   * Nullable because FragmentCategoriesPostcardListBindingImpl passes null for it, while
   * FragmentCategoriesPostcardListBindingSw600dpImpl passes its root ConstraintLayout. Code using
   * it must check for null first.
   */
  @Nullable
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View favoriteStateLayout;

  @NonNull
  public final LinearLayout fragmentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final FloatingActionButton imageViewGoToTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final OOKRecyclerView postcardListRecycler;

  @NonNull
  public final TextView textViewCategoryHeader;

  /**
   * Positional arguments: barlayout, constraintLayout and headerLayout are all ConstraintLayouts,
   * and divider and favoriteStateLayout are both plain Views, so swapping any of them compiles
   * silently.
   */
  protected FragmentCategoriesPostcardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout barlayout, RecyclerView categoryTagList,
      ConstraintLayout constraintLayout, CoordinatorLayout coordinatorLayout, View divider,
      View favoriteStateLayout, LinearLayout fragmentLayout, ConstraintLayout headerLayout,
      FloatingActionButton imageViewGoToTop, ImageView ivBack, OOKRecyclerView postcardListRecycler,
      TextView textViewCategoryHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barlayout = barlayout;
    this.categoryTagList = categoryTagList;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.favoriteStateLayout = favoriteStateLayout;
    this.fragmentLayout = fragmentLayout;
    this.headerLayout = headerLayout;
    this.imageViewGoToTop = imageViewGoToTop;
    this.ivBack = ivBack;
    this.postcardListRecycler = postcardListRecycler;
    this.textViewCategoryHeader = textViewCategoryHeader;
  }

  @NonNull
  public static FragmentCategoriesPostcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout parameters from that parent without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoriesPostcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoriesPostcardListBinding>inflateInternal(inflater, R.layout.fragment_categories_postcard_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoriesPostcardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoriesPostcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root that has no parent layout parameters. The
    // caller must attach it.
    return ViewDataBinding.<FragmentCategoriesPostcardListBinding>inflateInternal(inflater, R.layout.fragment_categories_postcard_list, null, false, component);
  }

  public static FragmentCategoriesPostcardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoriesPostcardListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_categories_postcard_list.
    return (FragmentCategoriesPostcardListBinding)bind(component, view, R.layout.fragment_categories_postcard_list);
  }
}
