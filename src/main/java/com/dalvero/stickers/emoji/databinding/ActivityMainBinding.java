/*
 * Data-binding class for the activity_main layout: it exposes the navigation bar, its shadow view,
 * the splash frame and the state layout as non-null fields set once in the constructor, and
 * inflate builds the whole layout from a LayoutInflater.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.util.ui.StateLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final View shadowNavigation;

  @NonNull
  public final FrameLayout splashView;

  @NonNull
  public final StateLayout stateLayout;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView navigationView, View shadowNavigation, FrameLayout splashView,
      StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationView = navigationView;
    this.shadowNavigation = shadowNavigation;
    this.splashView = splashView;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToParent false, so the returned root is attached to nothing and the
    // caller must add it; the default binding component is used.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }
}
