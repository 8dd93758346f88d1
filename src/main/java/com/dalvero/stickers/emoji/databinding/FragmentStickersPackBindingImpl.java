/*
 * Fills a FragmentStickersPackBinding from an inflated pack layout. Eighteen ids map to slots 1 to
 * 18, and the public constructor collects those views and the root into a 19-slot array. The
 * private constructor casts each slot to its type and passes all eighteen to the base class, while
 * the root FrameLayout stays in mboundView0. No variables or observable fields exist, so the only
 * state is a dirty flag that construction sets and executeBindings clears without touching any
 * view.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickers.emoji.R;

public class FragmentStickersPackBindingImpl extends FragmentStickersPackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, every view is found by id or as the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // fragment_layout is slot 1, a child LinearLayout under the root FrameLayout at slot 0.
        sViewsWithIds.put(R.id.fragment_layout, 1);
        sViewsWithIds.put(R.id.barlayout_detail, 2);
        sViewsWithIds.put(R.id.steackers_header_detail, 3);
        sViewsWithIds.put(R.id.sticker_pack_share, 4);
        sViewsWithIds.put(R.id.txt_pack_name_detail, 5);
        sViewsWithIds.put(R.id.premium_pack_icon, 6);
        sViewsWithIds.put(R.id.txt_status_detail, 7);
        sViewsWithIds.put(R.id.share_sticker_guide_top_text, 8);
        sViewsWithIds.put(R.id.recycler_stickers_detail, 9);
        sViewsWithIds.put(R.id.stickers_pack_ad_banner, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.btn_buy_shadow, 12);
        sViewsWithIds.put(R.id.btn_buy, 13);
        sViewsWithIds.put(R.id.img_whatsapp, 14);
        sViewsWithIds.put(R.id.txt_add_to_whats_app, 15);
        sViewsWithIds.put(R.id.share_sticker_cover_background, 16);
        sViewsWithIds.put(R.id.loader_bg, 17);
        sViewsWithIds.put(R.id.progress_download, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentStickersPackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 19 is the highest slot, 18, plus one for the root; adding an id means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentStickersPackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters are alphabetical, so slots are picked out of order: barlayoutDetail
        // takes bindings[2], btnBuy takes bindings[13], and btnBuyShadow takes bindings[12]. A
        // wrong index still compiles for the four plain View parameters, since any view casts to
        // View.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.norbeza.group.android.sdk.ads.core.ui.banner.AdView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The root FrameLayout matches no base field, so it is kept here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, so the first rebind is queued only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 replaces the all-ones start value, and requestRebind runs
                // after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings, since only that method clears
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id reports success without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 completes the rebind; no view depends on the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
