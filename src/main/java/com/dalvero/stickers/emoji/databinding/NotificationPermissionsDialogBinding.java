/*
 * Holds typed references to the views of the notification_permissions_dialog layout: an action
 * button, a close image, a logo image, a subtitle text and a title text. Code that shows the
 * dialog gets an instance by inflating R.layout.notification_permissions_dialog, or by binding a
 * view tree that already exists, and then reads the fields to set text and click handling. The
 * overloads without a component fill in DataBindingUtil's default component. They then delegate to
 * the deprecated component overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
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

public abstract class NotificationPermissionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button notificationDialogActionButton;

  @NonNull
  public final ImageView notificationDialogClose;

  @NonNull
  public final ImageView notificationDialogLogo;

  @NonNull
  public final TextView notificationDialogSubtitle;

  @NonNull
  public final TextView notificationDialogTitle;

  /**
   * Protected, so only a subclass or this package builds an instance. The five views arrive
   * already located, and each is stored once in a final field.
   */
  protected NotificationPermissionsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button notificationDialogActionButton, ImageView notificationDialogClose,
      ImageView notificationDialogLogo, TextView notificationDialogSubtitle,
      TextView notificationDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationDialogActionButton = notificationDialogActionButton;
    this.notificationDialogClose = notificationDialogClose;
    this.notificationDialogLogo = notificationDialogLogo;
    this.notificationDialogSubtitle = notificationDialogSubtitle;
    this.notificationDialogTitle = notificationDialogTitle;
  }

  @NonNull
  public static NotificationPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout params, so the caller must still
    // add the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path for this dialog ends here or in the two-argument overload below, with the
    // same layout id.
    return ViewDataBinding.<NotificationPermissionsDialogBinding>inflateInternal(inflater, R.layout.notification_permissions_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, which suits a dialog whose content view is handed to the
    // dialog rather than added to a parent.
    return ViewDataBinding.<NotificationPermissionsDialogBinding>inflateInternal(inflater, R.layout.notification_permissions_dialog, null, false, component);
  }

  public static NotificationPermissionsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationPermissionsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding for the view, and the result is cast to
    // this type.
    return (NotificationPermissionsDialogBinding)bind(component, view, R.layout.notification_permissions_dialog);
  }
}
