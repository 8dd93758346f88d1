package com.dalvero.stickers.emoji.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// The sw600dp layout holds the same views under the same ids as the default one.
public class DialogRatingBindingSw600dpImpl extends DialogRatingBindingImpl {

    public DialogRatingBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
