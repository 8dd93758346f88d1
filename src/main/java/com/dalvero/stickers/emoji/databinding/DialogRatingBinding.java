/*
 * Exposes six views of dialog_rating (three ImageViews, two TextViews and a Button) and creates
 * bindings for that layout. Callers inflate it, or bind a view already inflated from it, through
 * overloads that default the component via DataBindingUtil and end in ViewDataBinding with
 * R.layout.dialog_rating.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickers.emoji.R;

public abstract class DialogRatingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final ImageView rateDialogLater;

  @NonNull
  public final TextView rateDialogMessage;

  @NonNull
  public final TextView rateDialogNegative;

  @NonNull
  public final Button rateDialogPositive;

  protected DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogBg, ImageView dialogImage, ImageView rateDialogLater,
      TextView rateDialogMessage, TextView rateDialogNegative, Button rateDialogPositive) {
    // Arguments arrive in field order and are stored unchanged; swapping two of the same type,
    // such as the three ImageViews, would compile yet bind the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBg = dialogBg;
    this.dialogImage = dialogImage;
    this.rateDialogLater = rateDialogLater;
    this.rateDialogMessage = rateDialogMessage;
    this.rateDialogNegative = rateDialogNegative;
    this.rateDialogPositive = rateDialogPositive;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated dialog tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller decides where the returned root goes.
    return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, null, false, component);
  }

  public static DialogRatingBinding bind(@NonNull View view) {
    // Binds a view already inflated from dialog_rating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's layout is dialog_rating.
    return (DialogRatingBinding)bind(component, view, R.layout.dialog_rating);
  }
}
