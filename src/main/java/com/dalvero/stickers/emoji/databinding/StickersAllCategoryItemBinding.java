/*
 * Exposes the card, image and text views of the stickers_all_category_item layout as final typed
 * fields and offers static ways to build the binding. Each inflate overload ends in
 * inflateInternal with that layout id, and bind wraps a view already inflated from it. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() before delegating.
 * The constructor is protected and the class abstract, so instances come only through a concrete
 * subclass.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickers.emoji.R;

public abstract class StickersAllCategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding, which sizes its tracking of observable
     * fields from it.
     */
    protected StickersAllCategoryItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView cardView, ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static StickersAllCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; passing a parent with attachToRoot false gives the view
        // correct layout parameters without adding it to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StickersAllCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StickersAllCategoryItemBinding>inflateInternal(inflater, R.layout.stickers_all_category_item, root, attachToRoot, component);
    }

    @NonNull
    public static StickersAllCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StickersAllCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and no attach, the root view is returned detached.
        return ViewDataBinding.<StickersAllCategoryItemBinding>inflateInternal(inflater, R.layout.stickers_all_category_item, null, false, component);
    }

    public static StickersAllCategoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StickersAllCategoryItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from stickers_all_category_item.
        return (StickersAllCategoryItemBinding)bind(component, view, R.layout.stickers_all_category_item);
    }
}
