/*
 * Fills CategoryChildrenLayoutBinding for a layout variant with no titleLayout view: its id map
 * has 15 entries using slots 2 to 16, mapBindings builds a 17-slot array, and the constructor
 * passes null for titleLayout. Dirty-flag handling matches CategoryChildrenLayoutBindingImpl.
 * invalidateAll sets bit 0 and requests a rebind, executeBindings clears the flag, and
 * hasPendingBindings reports it, each under the instance lock.
 */
package com.dalvero.stickers.emoji.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvero.stickers.emoji.R;

public class CategoryChildrenLayoutBindingSw600dpImpl extends CategoryChildrenLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.favorite_state_layout, 2);
        sViewsWithIds.put(R.id.headerLayout, 3);
        // Without a titleLayout entry, barlayout takes slot 4, and every later view sits one slot
        // lower than in CategoryChildrenLayoutBindingImpl.
        sViewsWithIds.put(R.id.barlayout, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.text_view_category_header, 6);
        sViewsWithIds.put(R.id.category_tag_list, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.coordinatorLayout, 9);
        sViewsWithIds.put(R.id.nested_scroll, 10);
        sViewsWithIds.put(R.id.linear_nested, 11);
        sViewsWithIds.put(R.id.categoryChildrenTags, 12);
        sViewsWithIds.put(R.id.postcard_list_recycler, 13);
        sViewsWithIds.put(R.id.image_view_go_to_top, 14);
        sViewsWithIds.put(R.id.top_header_title, 15);
        sViewsWithIds.put(R.id.top_header_title_txt, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CategoryChildrenLayoutBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16; top_header_title_txt at 16 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CategoryChildrenLayoutBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts use this class's shifted indices; the titleLayout argument is null, so
        // binding.titleLayout reads null whenever this variant is bound.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dalvero.stickers.emoji.common.ui.FixFocusErrorNestedScrollView) bindings[10]
            , (com.dalvero.stickers.emoji.util.ui.OOKRecyclerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , null
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // fragmentLayout sits at slot 1 with no id entry and is found by tag; the tag is cleared
        // once mapping is done.
        this.fragmentLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding on that root can
        // return it.
        setRootTag(root);
        // Requests the first rebind; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Any variableId is reported as set, and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
