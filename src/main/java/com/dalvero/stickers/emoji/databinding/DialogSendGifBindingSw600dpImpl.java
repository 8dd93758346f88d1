package com.dalvero.stickers.emoji.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// The sw600dp layout holds the same views under the same ids as the default one.
public class DialogSendGifBindingSw600dpImpl extends DialogSendGifBindingImpl {

    public DialogSendGifBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
