/*
 * Holds typed references to the views of the name_section_item layout: a FlexboxLayout container
 * and a section title. It creates instances either by inflating R.layout.name_section_item or by
 * wrapping an existing view. The overloads without a component forward DataBindingUtil's default
 * component to the deprecated component overloads. Those overloads then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.dalvero.stickers.emoji.R;

public abstract class NameSectionItemBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout sectionContainer;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Reached only from a subclass or this package. It receives the views found in the tree and
   * keeps them in final fields.
   */
  protected NameSectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout sectionContainer, TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionContainer = sectionContainer;
    this.sectionTitle = sectionTitle;
  }

  @NonNull
  public static NameSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the new tree to root. With false, root only sizes the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NameSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NameSectionItemBinding>inflateInternal(inflater, R.layout.name_section_item, root, attachToRoot, component);
  }

  @NonNull
  public static NameSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NameSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<NameSectionItemBinding>inflateInternal(inflater, R.layout.name_section_item, null, false, component);
  }

  public static NameSectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NameSectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view tree having been inflated from name_section_item, the id passed
    // here.
    return (NameSectionItemBinding)bind(component, view, R.layout.name_section_item);
  }
}
