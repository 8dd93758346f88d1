/*
 * Wires the detail screen's layout to a FragmentDetailBinding. A static table maps fifteen view
 * ids to slots 1 to 15, and the public constructor walks the inflated tree into a 16-slot array.
 * The private constructor then hands each slot, cast to its view type, to the base class. No
 * layout variables exist, so the only state is a dirty flag: construction sets it through
 * invalidateAll, which also asks for a rebind, and executeBindings clears it without touching any
 * view.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickers.emoji.R;

public class FragmentDetailBindingImpl extends FragmentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null here and finds views only
        // through the id table and the root slot.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot a view lands in within the bindings array. Values must be unique
        // and below the size passed to mapBindings, here 16.
        sViewsWithIds.put(R.id.barlayout, 1);
        sViewsWithIds.put(R.id.postcard_list_header, 2);
        sViewsWithIds.put(R.id.menu, 3);
        sViewsWithIds.put(R.id.not_found_view, 4);
        sViewsWithIds.put(R.id.fragment_layout, 5);
        sViewsWithIds.put(R.id.detail_image, 6);
        sViewsWithIds.put(R.id.detail_progress_bar, 7);
        sViewsWithIds.put(R.id.iv_prev, 8);
        sViewsWithIds.put(R.id.iv_next, 9);
        sViewsWithIds.put(R.id.detail_button_send, 10);
        sViewsWithIds.put(R.id.text_view_send, 11);
        sViewsWithIds.put(R.id.postcard_banner, 12);
        sViewsWithIds.put(R.id.similar_title, 13);
        sViewsWithIds.put(R.id.similar_postcard_loader, 14);
        sViewsWithIds.put(R.id.detail_similar_recycler, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) argument because Java allows no statement before a
        // constructor call, and the base constructor already needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, as nothing observable is tracked. Arguments follow the
        // base constructor's parameter order, not slot order, so bindings[10] (detail_button_send)
        // comes before bindings[6] (detail_image).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.dalvero.stickers.emoji.util.ui.NotFoundPostcard) bindings[4]
            , (com.norbeza.group.android.sdk.ads.core.ui.banner.AdView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 holds the layout's root LinearLayout, which has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding before invalidateAll queues the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 is used since there are no variables. The lock keeps this write visible to
        // executeBindings and hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, any id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, and hasPendingBindings returns false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
