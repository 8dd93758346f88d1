/*
 * Exposes the sticker pack screen's views as public final fields. These are a header bar with
 * share icon, pack name, status text and premium icon; the sticker list and an AdView banner; a
 * buy button with its shadow, icon and label; and the share cover, loader background and
 * progressDownload. Several fields, such as divider, loaderBg and btnBuyShadow, are plain View
 * references with no subtype. A subclass resolves the views and passes them in.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbeza.group.android.sdk.ads.core.ui.banner.AdView;

public abstract class FragmentStickersPackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barlayoutDetail;

  @NonNull
  public final ConstraintLayout btnBuy;

  @NonNull
  public final View btnBuyShadow;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout fragmentLayout;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final View loaderBg;

  @NonNull
  public final ImageView premiumPackIcon;

  @NonNull
  public final ProgressBar progressDownload;

  @NonNull
  public final RecyclerView recyclerStickersDetail;

  @NonNull
  public final View shareStickerCoverBackground;

  @NonNull
  public final TextView shareStickerGuideTopText;

  @NonNull
  public final TextView steackersHeaderDetail;

  @NonNull
  public final ImageView stickerPackShare;

  @NonNull
  public final AdView stickersPackAdBanner;

  @NonNull
  public final TextView txtAddToWhatsApp;

  @NonNull
  public final TextView txtPackNameDetail;

  @NonNull
  public final TextView txtStatusDetail;

  /**
   * Eighteen views arrive in alphabetical order of field name. The plain View parameters
   * (btnBuyShadow, divider, loaderBg, shareStickerCoverBackground) accept any view, so swapping
   * any two of them compiles and binds the wrong one.
   */
  protected FragmentStickersPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barlayoutDetail, ConstraintLayout btnBuy, View btnBuyShadow, View divider,
      LinearLayout fragmentLayout, ImageView imgWhatsapp, View loaderBg,
      ImageView premiumPackIcon, ProgressBar progressDownload,
      RecyclerView recyclerStickersDetail, View shareStickerCoverBackground,
      TextView shareStickerGuideTopText, TextView steackersHeaderDetail,
      ImageView stickerPackShare, AdView stickersPackAdBanner, TextView txtAddToWhatsApp,
      TextView txtPackNameDetail, TextView txtStatusDetail) {
    // Base state is set first, then each view is stored once; nothing checks the @NonNull marks.
    super(_bindingComponent, _root, _localFieldCount);
    this.barlayoutDetail = barlayoutDetail;
    this.btnBuy = btnBuy;
    this.btnBuyShadow = btnBuyShadow;
    this.divider = divider;
    this.fragmentLayout = fragmentLayout;
    this.imgWhatsapp = imgWhatsapp;
    this.loaderBg = loaderBg;
    this.premiumPackIcon = premiumPackIcon;
    this.progressDownload = progressDownload;
    this.recyclerStickersDetail = recyclerStickersDetail;
    this.shareStickerCoverBackground = shareStickerCoverBackground;
    this.shareStickerGuideTopText = shareStickerGuideTopText;
    this.steackersHeaderDetail = steackersHeaderDetail;
    this.stickerPackShare = stickerPackShare;
    this.stickersPackAdBanner = stickersPackAdBanner;
    this.txtAddToWhatsApp = txtAddToWhatsApp;
    this.txtPackNameDetail = txtPackNameDetail;
    this.txtStatusDetail = txtStatusDetail;
  }
}
