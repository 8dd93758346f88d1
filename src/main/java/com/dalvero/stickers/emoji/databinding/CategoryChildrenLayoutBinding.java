/*
 * Holds seventeen typed references into category_children_layout, among them three RecyclerViews,
 * a nested scroll container, a FloatingActionButton and several ConstraintLayout and LinearLayout
 * containers. A concrete subclass finds the views in an inflated tree and hands them to the
 * protected constructor, which stores each in a final field. The inflate and bind overloads route
 * through ViewDataBinding with this layout id, so the subclass returned follows whichever variant
 * of the layout was inflated. CategoryChildrenLayoutBindingImpl and
 * CategoryChildrenLayoutBindingSw600dpImpl fill the fields from different slot indices.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.dalvero.stickers.emoji.common.ui.FixFocusErrorNestedScrollView;
import com.dalvero.stickers.emoji.util.ui.OOKRecyclerView;

public abstract class CategoryChildrenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout barlayout;

  @NonNull
  public final RecyclerView categoryChildrenTags;

  @NonNull
  public final RecyclerView categoryTagList;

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
  public final LinearLayout linearNested;

  @NonNull
  public final FixFocusErrorNestedScrollView nestedScroll;

  @NonNull
  public final OOKRecyclerView postcardListRecycler;

  @NonNull
  public final TextView textViewCategoryHeader;

  /**
   * Annotated NonNull, yet CategoryChildrenLayoutBindingSw600dpImpl passes null here, so code that
   * may receive that variant has to check this field before use.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final FrameLayout topHeaderTitle;

  @NonNull
  public final TextView topHeaderTitleTxt;

  /**
   * Arguments follow field-declaration order; a subclass that passed them in another order would
   * store views under the wrong names, and for same-typed views such as the two RecyclerViews it
   * would still compile.
   */
  protected CategoryChildrenLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout barlayout, RecyclerView categoryChildrenTags,
      RecyclerView categoryTagList, CoordinatorLayout coordinatorLayout, View divider,
      View favoriteStateLayout, LinearLayout fragmentLayout, ConstraintLayout headerLayout,
      FloatingActionButton imageViewGoToTop, ImageView ivBack, LinearLayout linearNested,
      FixFocusErrorNestedScrollView nestedScroll, OOKRecyclerView postcardListRecycler,
      TextView textViewCategoryHeader, ConstraintLayout titleLayout, FrameLayout topHeaderTitle,
      TextView topHeaderTitleTxt) {
    // _localFieldCount is how many observable fields the subclass watches; both subclasses pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barlayout = barlayout;
    this.categoryChildrenTags = categoryChildrenTags;
    this.categoryTagList = categoryTagList;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.favoriteStateLayout = favoriteStateLayout;
    this.fragmentLayout = fragmentLayout;
    this.headerLayout = headerLayout;
    this.imageViewGoToTop = imageViewGoToTop;
    this.ivBack = ivBack;
    this.linearNested = linearNested;
    this.nestedScroll = nestedScroll;
    this.postcardListRecycler = postcardListRecycler;
    this.textViewCategoryHeader = textViewCategoryHeader;
    this.titleLayout = titleLayout;
    this.topHeaderTitle = topHeaderTitle;
    this.topHeaderTitleTxt = topHeaderTitleTxt;
  }

  @NonNull
  public static CategoryChildrenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CategoryChildrenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates category_children_layout and returns the binding for the new tree;
    // the tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<CategoryChildrenLayoutBinding>inflateInternal(inflater, R.layout.category_children_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryChildrenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CategoryChildrenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, root-level layout attributes in the XML are not applied until the caller
    // adds the view to a container.
    return ViewDataBinding.<CategoryChildrenLayoutBinding>inflateInternal(inflater, R.layout.category_children_layout, null, false, component);
  }

  public static CategoryChildrenLayoutBinding bind(@NonNull View view) {
    // Same default-component forwarding as inflate, for a view inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CategoryChildrenLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds for either subclass, since both extend this class.
    return (CategoryChildrenLayoutBinding)bind(component, view, R.layout.category_children_layout);
  }
}
