/*
 * Gives typed access to the two image views of the sticker_item layout and supplies static
 * factories that inflate that layout or wrap an existing view. Overloads without a component
 * forward to their component-taking twin with DataBindingUtil.getDefaultComponent(). Those twins
 * hand the layout id to the library, which builds the concrete binding.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickers.emoji.R;

public abstract class StickerItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgForward;
    @NonNull
    public final ImageView imgSticker;

    /**
     * A concrete subclass calls this with the views it found in the inflated tree; both fields are
     * final, so they are set once here.
     */
    protected StickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgForward, ImageView imgSticker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgForward = imgForward;
        this.imgSticker = imgSticker;
    }

    @NonNull
    public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is also added to root; when false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StickerItemBinding>inflateInternal(inflater, R.layout.sticker_item, root, attachToRoot, component);
    }

    @NonNull
    public static StickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view comes back detached and without parent
        // layout parameters.
        return ViewDataBinding.<StickerItemBinding>inflateInternal(inflater, R.layout.sticker_item, null, false, component);
    }

    public static StickerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StickerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from sticker_item and casts it to this
        // type.
        return (StickerItemBinding)bind(component, view, R.layout.sticker_item);
    }
}
