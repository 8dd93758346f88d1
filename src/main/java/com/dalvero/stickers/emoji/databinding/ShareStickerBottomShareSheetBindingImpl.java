/*
 * Makes ShareStickerBottomShareSheetBinding concrete for the share_sticker_bottom_share_sheet
 * layout. Its public constructor has ViewDataBinding.mapBindings walk the root and collect the
 * views into a 21-slot array, using the slot table in the static block. It then passes the slots,
 * cast to their types, to the parent constructor. setVariable stores nothing and executeBindings
 * writes nothing into any view. The rebind cycle therefore only tracks one dirty flag:
 * invalidateAll sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalvero.stickers.emoji.R;

public class ShareStickerBottomShareSheetBindingImpl extends ShareStickerBottomShareSheetBinding  {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because mapBindings puts the root view in slot 0. The array size of 21
        // in the public constructor must stay one more than the highest slot, 20.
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

    public ShareStickerBottomShareSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before delegating, so the private constructor can cast each slot
        // while calling super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ShareStickerBottomShareSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the real view class
        // for that id, and the slot order must follow the parent's parameters: for example, slot
        // 20 becomes bannerAdViewContainer and slot 0 becomes sheetConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[20]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.dalvero.stickers.emoji.common.ui.FixFocusErrorNestedScrollView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the root's plain view tag, after which setRootTag attaches this binding to the
        // root so the binding can later be found from the view.
        this.sheetConstraintLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind as soon as the constructor finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, because no variables exist. Any rebind request therefore
                // sets the same single flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the one in invalidateAll and executeBindings, so the flag is read
            // consistently across threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout, so the id and value are ignored and true is
        // returned for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is all a rebind does here, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     * The constructor's invalidateAll then narrows it to the single bit 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
