/*
 * Holds final references to the twelve views of the stickers_pack_item layout: a ConstraintLayout,
 * five numbered image views, two more image views, two linear layouts and two text views. Static
 * factories build the bindings. Each overload without a component forwards with
 * DataBindingUtil.getDefaultComponent(), and the component-taking ones pass the stickers_pack_item
 * id to inflateInternal or to bind. The view references are fixed at construction, so callers
 * update an item by writing to these views directly.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickers.emoji.R;

public abstract class StickersPackItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout consBack;
    /**
     * imageView0 to imageView4 are five separate fields, not an array, so code that handles them
     * in turn has to name each one.
     */
    @NonNull
    public final ImageView imageView0;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imgAddBtn;
    @NonNull
    public final ImageView imgPremium;
    @NonNull
    public final LinearLayout linStickers;
    @NonNull
    public final LinearLayout premiumPackLayout;
    @NonNull
    public final TextView txtPackName;
    @NonNull
    public final TextView txtStatus;

    /**
     * Parameter order must match the order in which the concrete subclass passes its views;
     * swapping two ImageView arguments would still compile but bind the wrong views.
     */
    protected StickersPackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout consBack, ImageView imageView0, ImageView imageView1,
            ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imgAddBtn,
            ImageView imgPremium, LinearLayout linStickers, LinearLayout premiumPackLayout,
            TextView txtPackName, TextView txtStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consBack = consBack;
        this.imageView0 = imageView0;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imgAddBtn = imgAddBtn;
        this.imgPremium = imgPremium;
        this.linStickers = linStickers;
        this.premiumPackLayout = premiumPackLayout;
        this.txtPackName = txtPackName;
        this.txtStatus = txtStatus;
    }

    @NonNull
    public static StickersPackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot true adds the view to root, while false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StickersPackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StickersPackItemBinding>inflateInternal(inflater, R.layout.stickers_pack_item, root, attachToRoot, component);
    }

    @NonNull
    public static StickersPackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StickersPackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, returning a detached root.
        return ViewDataBinding.<StickersPackItemBinding>inflateInternal(inflater, R.layout.stickers_pack_item, null, false, component);
    }

    public static StickersPackItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StickersPackItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view, so view should come from stickers_pack_item.
        return (StickersPackItemBinding)bind(component, view, R.layout.stickers_pack_item);
    }
}
