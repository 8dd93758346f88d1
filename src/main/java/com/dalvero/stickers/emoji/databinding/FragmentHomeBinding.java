/*
 * Holds the home screen's three views as public final fields that callers reach directly. A
 * subclass resolves the views and passes them to the constructor, which forwards the binding
 * component, root and local field count to ViewDataBinding and then stores each view.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickers.emoji.util.ui.OOKRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final OOKRecyclerView homeCardRecycler;

  @NonNull
  public final FloatingActionButton imageViewGoToTop;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentLayout, OOKRecyclerView homeCardRecycler,
      FloatingActionButton imageViewGoToTop) {
    // The @NonNull marks are a contract only; nothing here checks the arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLayout = fragmentLayout;
    this.homeCardRecycler = homeCardRecycler;
    this.imageViewGoToTop = imageViewGoToTop;
  }
}
