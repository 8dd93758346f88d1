/*
 * Exposes the language screen's header bar, title, list and outer layout as public final fields. A
 * subclass finds the views and passes them in, and the constructor forwards the binding component,
 * root and local field count to ViewDataBinding before storing each one.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout barlayout;

  @NonNull
  public final LinearLayout fragmentLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView recyclerLanguage;

  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barlayout, LinearLayout fragmentLayout, TextView headerTitle,
      RecyclerView recyclerLanguage) {
    // Fields are assigned once here and never changed, though no null check backs the @NonNull
    // marks.
    super(_bindingComponent, _root, _localFieldCount);
    this.barlayout = barlayout;
    this.fragmentLayout = fragmentLayout;
    this.headerTitle = headerTitle;
    this.recyclerLanguage = recyclerLanguage;
  }
}
