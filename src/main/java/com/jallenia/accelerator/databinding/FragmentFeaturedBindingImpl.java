/*
 * Builds the featured fragment binding by finding six child views by id under a root LinearLayout
 * and handing them to FragmentFeaturedBinding. mapBindings fills a seven-slot array from the id
 * table, and the constructor casts each slot to its field's type. After that, one dirty flag is
 * all the state it keeps: invalidateAll sets it and executeBindings clears it.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yyshouyoujsq.fr.R;

public class FragmentFeaturedBindingImpl extends FragmentFeaturedBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.more_button, 1);
        sViewsWithIds.put(R.id.feed_recycler, 2);
        sViewsWithIds.put(R.id.row_one_recycler, 3);
        sViewsWithIds.put(R.id.row_two_recycler, 4);
        sViewsWithIds.put(R.id.row_three_recycler, 5);
        sViewsWithIds.put(R.id.ad_container, 6);
    }

    public FragmentFeaturedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentFeaturedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: adContainer reads slot 6, feedRecycler
        // 2, moreButton 1, rowOneRecycler 3, rowThreeRecycler 5 and rowTwoRecycler 4. Four of
        // these are RecyclerViews, so a wrong index among them still compiles and casts.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
