/*
 * Exposes the settings screen's views as public final fields: a header bar and title, the outer
 * layout, and four rows (language, rate, invite, privacy ads), each paired with its title
 * TextView. A subclass resolves the views and passes them to the constructor. The constructor
 * hands the binding component, root and local field count to ViewDataBinding and then stores each
 * view once.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barlayout;

  @NonNull
  public final LinearLayout fragmentLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout inviteItem;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final LinearLayout languageItem;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final LinearLayout privacyAdsItem;

  @NonNull
  public final TextView privacyAdsTitle;

  @NonNull
  public final LinearLayout rateItem;

  @NonNull
  public final TextView rateTitle;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barlayout, LinearLayout fragmentLayout, TextView headerTitle,
      LinearLayout inviteItem, TextView inviteTitle, LinearLayout languageItem,
      TextView languageTitle, LinearLayout privacyAdsItem, TextView privacyAdsTitle,
      LinearLayout rateItem, TextView rateTitle) {
    // Parameters run alphabetically by field name, so a caller must match that order rather than
    // the on-screen order. Swapping two arguments of the same type, such as inviteTitle and
    // languageTitle, would compile and bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.barlayout = barlayout;
    this.fragmentLayout = fragmentLayout;
    this.headerTitle = headerTitle;
    this.inviteItem = inviteItem;
    this.inviteTitle = inviteTitle;
    this.languageItem = languageItem;
    this.languageTitle = languageTitle;
    this.privacyAdsItem = privacyAdsItem;
    this.privacyAdsTitle = privacyAdsTitle;
    this.rateItem = rateItem;
    this.rateTitle = rateTitle;
  }
}
