/*
 * Binds the share-sheet layout's views to typed fields by walking the inflated view tree once. No
 * variables or observable fields are bound, so all that remains is a dirty flag. The static table
 * gives each view id a slot in the bindings array: the public constructor fills that array and the
 * private one casts each slot into the parent's fields. invalidateAll marks the binding dirty and
 * asks for a rebind, executeBindings clears the flag, and hasPendingBindings reports whether that
 * has happened yet. Every read or write of mDirtyFlags is made while synchronized on this.
 */
package com.dalvero.stickers.emoji.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvero.stickers.emoji.R;
import com.dalvero.stickers.emoji.common.ui.FixFocusErrorNestedScrollView;

public class ShareStickerBottomShareSheetBindingSw600dpImpl extends ShareStickerBottomShareSheetBinding  {

    /**
     * No included layouts are used, so this stays null when passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed because it holds the root view; the ids here take slots 1 to 20, so
        // the bindings array needs 21 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_layout, 1);
        sViewsWithIds.put(R.id.image_view, 2);
        sViewsWithIds.put(R.id.content_container, 3);
        sViewsWithIds.put(R.id.stickers_main_layout, 4);
        sViewsWithIds.put(R.id.prev_imageview, 5);
        sViewsWithIds.put(R.id.selected_sticker_imageview, 6);
        sViewsWithIds.put(R.id.selected_sticker_imageview_not_found, 7);
        sViewsWithIds.put(R.id.sticker_not_found_icon, 8);
        sViewsWithIds.put(R.id.sticker_not_found_txt, 9);
        sViewsWithIds.put(R.id.next_imageview, 10);
        sViewsWithIds.put(R.id.menu_imageview, 11);
        sViewsWithIds.put(R.id.close_imageview, 12);
        sViewsWithIds.put(R.id.send_layout, 13);
        sViewsWithIds.put(R.id.send_imageview, 14);
        sViewsWithIds.put(R.id.send_progressbar, 15);
        sViewsWithIds.put(R.id.send_title, 16);
        sViewsWithIds.put(R.id.similar_title, 17);
        sViewsWithIds.put(R.id.sheet_recyclerview, 18);
        sViewsWithIds.put(R.id.bottom_padding, 19);
        sViewsWithIds.put(R.id.banner_ad_view_container, 20);
    }

    public ShareStickerBottomShareSheetBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and puts each view whose id is in sViewsWithIds at its mapped
        // slot. For example, sheet_recyclerview lands in bindings[18], which the private
        // constructor casts to RecyclerView. The 21 must stay one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ShareStickerBottomShareSheetBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The 0 is the
        // count of observable fields, and bindings[0] is the root, cast to ConstraintLayout.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[20]
            , (View) bindings[19]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[5]
            , (FixFocusErrorNestedScrollView) bindings[1]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[13]
            , (ProgressBar) bindings[15]
            , (TextView) bindings[16]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[18]
            , (TextView) bindings[17]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[4]
            );
        // Clears the root layout's tag once mapping is done, then setRootTag attaches this binding
        // to root so the library can find it from the view.
        this.sheetConstraintLayout.setTag(null);
        setRootTag(root);
        // Makes the first pass run, because the flag starts dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit is enough to mark the binding dirty, since any nonzero value counts
                // as pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view receives a bound value, so a rebind only resets the flag, which ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
