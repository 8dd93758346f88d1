/*
 * Holds typed references to the views of the other_postcards_header layout: a CardView and the
 * text inside it. Instances come from inflating R.layout.other_postcards_header, with or without a
 * parent, or from binding a view already inflated from that layout. The overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated component
 * overloads. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickers.emoji.R;

public abstract class OtherPostcardsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardOtherPostcards;

  @NonNull
  public final TextView txtOtherPostcards;

  /**
   * Protected, so only a subclass or this package calls it. It stores the two located views in
   * final fields that never change afterwards.
   */
  protected OtherPostcardsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOtherPostcards, TextView txtOtherPostcards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOtherPostcards = cardOtherPostcards;
    this.txtOtherPostcards = txtOtherPostcards;
  }

  @NonNull
  public static OtherPostcardsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only gives layout params, and the header is not yet in the
    // hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherPostcardsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherPostcardsHeaderBinding>inflateInternal(inflater, R.layout.other_postcards_header, root, attachToRoot, component);
  }

  @NonNull
  public static OtherPostcardsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtherPostcardsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned header root has no layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<OtherPostcardsHeaderBinding>inflateInternal(inflater, R.layout.other_postcards_header, null, false, component);
  }

  public static OtherPostcardsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtherPostcardsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only for a view inflated from other_postcards_header, the layout id passed
    // here.
    return (OtherPostcardsHeaderBinding)bind(component, view, R.layout.other_postcards_header);
  }
}
