package com.dalvero.stickers.emoji.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// The sw600dp layout holds the same views under the same ids as the default one.
public class StickersAllCategoryItemBindingSw600dpImpl extends StickersAllCategoryItemBindingImpl {

    public StickersAllCategoryItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
