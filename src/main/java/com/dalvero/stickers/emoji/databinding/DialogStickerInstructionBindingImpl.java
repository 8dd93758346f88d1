package com.dalvero.stickers.emoji.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// The default layout holds the same views under the same ids as the sw600dp one.
public class DialogStickerInstructionBindingImpl extends DialogStickerInstructionBindingSw600dpImpl {

    public DialogStickerInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
