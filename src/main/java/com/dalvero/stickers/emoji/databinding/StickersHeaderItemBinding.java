/*
 * Gives typed access to a nested RecyclerView and a TextView in the stickers_header_item layout,
 * along with static factories. Calls without a component are forwarded with
 * DataBindingUtil.getDefaultComponent(). Every path then reaches the library with the
 * stickers_header_item id, either inflating a fresh tree through inflateInternal or binding a view
 * already inflated from that layout.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.R;

public abstract class StickersHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;

    /**
     * No adapter is attached here; the caller supplies whatever the nested list shows, using the
     * stored reference.
     */
    protected StickersHeaderItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @NonNull
    public static StickersHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StickersHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root supplies layout parameters and, only when attachToRoot is true, becomes the parent
        // the new view is added to.
        return ViewDataBinding.<StickersHeaderItemBinding>inflateInternal(inflater, R.layout.stickers_header_item, root, attachToRoot, component);
    }

    @NonNull
    public static StickersHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StickersHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the returned view has no parent layout parameters.
        return ViewDataBinding.<StickersHeaderItemBinding>inflateInternal(inflater, R.layout.stickers_header_item, null, false, component);
    }

    public static StickersHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StickersHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for view cast to this type, so view should come from
        // stickers_header_item.
        return (StickersHeaderItemBinding)bind(component, view, R.layout.stickers_header_item);
    }
}
