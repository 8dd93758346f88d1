/*
 * Holds typed references to the views of the dialog_sticker_instruction layout and offers static
 * inflate and bind entry points that return them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place. The fields are final and are set once by the
 * protected constructor, so a concrete subclass such as DialogStickerInstructionBindingSw600dpImpl
 * must find each view and pass it in.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickers.emoji.R;

public abstract class DialogStickerInstructionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final TextView stickerInstructionButtonAccept;

  @NonNull
  public final CheckBox stickerInstructionCheckbox;

  @NonNull
  public final ImageView stickerInstructionImageView;

  @NonNull
  public final ConstraintLayout stickerInstructionLayout;

  @NonNull
  public final TextView stickerInstructionTextViewDontShow;

  @NonNull
  public final TextView stickerInstructionTextViewName;

  /**
   * Takes views a subclass has already found. The arguments must line up with the fields by
   * position: three of them are TextViews, so swapping two would still compile but would point the
   * fields at the wrong widgets.
   */
  protected DialogStickerInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout innerLayout, TextView stickerInstructionButtonAccept,
      CheckBox stickerInstructionCheckbox, ImageView stickerInstructionImageView,
      ConstraintLayout stickerInstructionLayout, TextView stickerInstructionTextViewDontShow,
      TextView stickerInstructionTextViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerLayout = innerLayout;
    this.stickerInstructionButtonAccept = stickerInstructionButtonAccept;
    this.stickerInstructionCheckbox = stickerInstructionCheckbox;
    this.stickerInstructionImageView = stickerInstructionImageView;
    this.stickerInstructionLayout = stickerInstructionLayout;
    this.stickerInstructionTextViewDontShow = stickerInstructionTextViewDontShow;
    this.stickerInstructionTextViewName = stickerInstructionTextViewName;
  }

  @NonNull
  public static DialogStickerInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach. With a non-null root and attachToRoot
    // false, the inflated view gets layout parameters from that parent but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStickerInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogStickerInstructionBinding>inflateInternal(inflater, R.layout.dialog_sticker_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStickerInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStickerInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent to
    // take layout parameters from. The caller must add it to a container itself.
    return ViewDataBinding.<DialogStickerInstructionBinding>inflateInternal(inflater, R.layout.dialog_sticker_instruction, null, false, component);
  }

  public static DialogStickerInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStickerInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_sticker_instruction, the layout
    // id passed here.
    return (DialogStickerInstructionBinding)bind(component, view, R.layout.dialog_sticker_instruction);
  }
}
