/*
 * Holds final, non-null references to fifteen views of the detail screen, including an image with
 * its progress bar, a list of similar items with its loader, previous and next arrows, a send
 * control, a not-found view and an ad banner. The protected constructor sets every field once from
 * views a subclass has already located, and the class itself holds no other state or logic.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.util.ui.NotFoundPostcard;
import com.norbeza.group.android.sdk.ads.core.ui.banner.AdView;

public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barlayout;

  /**
   * This is a LinearLayout, not a Button, so it holds the send control as a container view.
   */
  @NonNull
  public final LinearLayout detailButtonSend;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final ProgressBar detailProgressBar;

  @NonNull
  public final RecyclerView detailSimilarRecycler;

  @NonNull
  public final NestedScrollView fragmentLayout;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final NotFoundPostcard notFoundView;

  @NonNull
  public final AdView postcardBanner;

  @NonNull
  public final TextView postcardListHeader;

  @NonNull
  public final ProgressBar similarPostcardLoader;

  @NonNull
  public final TextView similarTitle;

  @NonNull
  public final TextView textViewSend;

  /**
   * The fifteen view parameters are in alphabetical order of field name, and each is stored in the
   * field of the same name. A subclass must pass its views in this order, because swapping two of
   * the same type compiles without error and binds the wrong view.
   */
  protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barlayout, LinearLayout detailButtonSend, ImageView detailImage,
      ProgressBar detailProgressBar, RecyclerView detailSimilarRecycler,
      NestedScrollView fragmentLayout, ImageView ivNext, ImageView ivPrev, ImageView menu,
      NotFoundPostcard notFoundView, AdView postcardBanner, TextView postcardListHeader,
      ProgressBar similarPostcardLoader, TextView similarTitle, TextView textViewSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barlayout = barlayout;
    this.detailButtonSend = detailButtonSend;
    this.detailImage = detailImage;
    this.detailProgressBar = detailProgressBar;
    this.detailSimilarRecycler = detailSimilarRecycler;
    this.fragmentLayout = fragmentLayout;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.menu = menu;
    this.notFoundView = notFoundView;
    this.postcardBanner = postcardBanner;
    this.postcardListHeader = postcardListHeader;
    this.similarPostcardLoader = similarPostcardLoader;
    this.similarTitle = similarTitle;
    this.textViewSend = textViewSend;
  }
}
