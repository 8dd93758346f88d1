/*
 * Holds typed references to the many views of the share_sticker_bottom_share_sheet layout. These
 * include the root ConstraintLayout, a custom scroll view, the selected-sticker image with its
 * not-found state, previous, next, menu and close images, a send area with image, progress bar and
 * title, a titled RecyclerView, a bottom padding view and a banner container. The static inflate
 * and bind methods create an instance from R.layout.share_sticker_bottom_share_sheet. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * component overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * fields are filled once by the constructor from views a subclass finds in the tree.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.FixFocusErrorNestedScrollView;

public abstract class ShareStickerBottomShareSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerAdViewContainer;

  /**
   * Typed only as View, so callers can use just generic View operations on it, such as size and
   * visibility.
   */
  @NonNull
  public final View bottomPadding;

  @NonNull
  public final ImageView closeImageview;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView menuImageview;

  @NonNull
  public final ImageView nextImageview;

  @NonNull
  public final ImageView prevImageview;

  /**
   * Declared with the project's own scroll view type. The subclass casts the found view to it, so
   * the layout must use that class for this id.
   */
  @NonNull
  public final FixFocusErrorNestedScrollView scrollLayout;

  @NonNull
  public final ImageView selectedStickerImageview;

  /**
   * Typed as a LinearLayout even though its name says imageview. The not-found icon and text
   * fields belong to this same not-found state.
   */
  @NonNull
  public final LinearLayout selectedStickerImageviewNotFound;

  @NonNull
  public final ImageView sendImageview;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final ProgressBar sendProgressbar;

  @NonNull
  public final TextView sendTitle;

  /**
   * In the subclass this field receives slot 0 of the mapped views, which is the root view of the
   * layout.
   */
  @NonNull
  public final ConstraintLayout sheetConstraintLayout;

  @NonNull
  public final RecyclerView sheetRecyclerview;

  @NonNull
  public final TextView similarTitle;

  @NonNull
  public final ImageView stickerNotFoundIcon;

  @NonNull
  public final TextView stickerNotFoundTxt;

  @NonNull
  public final LinearLayout stickersMainLayout;

  /**
   * Protected, so only a subclass or this package calls it. The argument order must match the
   * order in which the subclass passes its mapped views, or a view lands in the wrong field or
   * fails its cast there.
   */
  protected ShareStickerBottomShareSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerAdViewContainer, View bottomPadding,
      ImageView closeImageview, ConstraintLayout contentContainer, ImageView imageView,
      ImageView menuImageview, ImageView nextImageview, ImageView prevImageview,
      FixFocusErrorNestedScrollView scrollLayout, ImageView selectedStickerImageview,
      LinearLayout selectedStickerImageviewNotFound, ImageView sendImageview,
      LinearLayout sendLayout, ProgressBar sendProgressbar, TextView sendTitle,
      ConstraintLayout sheetConstraintLayout, RecyclerView sheetRecyclerview,
      TextView similarTitle, ImageView stickerNotFoundIcon, TextView stickerNotFoundTxt,
      LinearLayout stickersMainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdViewContainer = bannerAdViewContainer;
    this.bottomPadding = bottomPadding;
    this.closeImageview = closeImageview;
    this.contentContainer = contentContainer;
    this.imageView = imageView;
    this.menuImageview = menuImageview;
    this.nextImageview = nextImageview;
    this.prevImageview = prevImageview;
    this.scrollLayout = scrollLayout;
    this.selectedStickerImageview = selectedStickerImageview;
    this.selectedStickerImageviewNotFound = selectedStickerImageviewNotFound;
    this.sendImageview = sendImageview;
    this.sendLayout = sendLayout;
    this.sendProgressbar = sendProgressbar;
    this.sendTitle = sendTitle;
    this.sheetConstraintLayout = sheetConstraintLayout;
    this.sheetRecyclerview = sheetRecyclerview;
    this.similarTitle = similarTitle;
    this.stickerNotFoundIcon = stickerNotFoundIcon;
    this.stickerNotFoundTxt = stickerNotFoundTxt;
    this.stickersMainLayout = stickersMainLayout;
  }

  @NonNull
  public static ShareStickerBottomShareSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params, so the sheet's caller still
    // adds the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareStickerBottomShareSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path for this sheet ends here or in the two-argument overload, always with the
    // same layout id.
    return ViewDataBinding.<ShareStickerBottomShareSheetBinding>inflateInternal(inflater, R.layout.share_sticker_bottom_share_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ShareStickerBottomShareSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareStickerBottomShareSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root, which the bottom sheet host can set as its
    // content.
    return ViewDataBinding.<ShareStickerBottomShareSheetBinding>inflateInternal(inflater, R.layout.share_sticker_bottom_share_sheet, null, false, component);
  }

  public static ShareStickerBottomShareSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareStickerBottomShareSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding for the view, and the result is cast
    // to this type.
    return (ShareStickerBottomShareSheetBinding)bind(component, view, R.layout.share_sticker_bottom_share_sheet);
  }
}
