/*
 * Holds final, non-null references to the update dialog's message, negative and positive
 * TextViews. All three are set once by the protected constructor, which subclasses call with views
 * already found in the layout.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView updateDialogMessage;

  @NonNull
  public final TextView updateDialogNegative;

  @NonNull
  public final TextView updateDialogPositive;

  /**
   * The views are stored in message, negative, positive order, and callers must pass them in that
   * order.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView updateDialogMessage, TextView updateDialogNegative, TextView updateDialogPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateDialogMessage = updateDialogMessage;
    this.updateDialogNegative = updateDialogNegative;
    this.updateDialogPositive = updateDialogPositive;
  }
}
