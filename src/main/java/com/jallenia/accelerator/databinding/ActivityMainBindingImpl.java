/*
 * Binds the main screen layout. mapBindings fills a five-slot array from the root view, and only
 * the bottom navigation bar and the ViewPager2 are cast and passed to the parent. No data
 * variables exist, so each rebind pass just clears the dirty flag that construction and
 * invalidateAll set to 1.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yyshouyoujsq.fr.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Slots 1 and 4 are located by mapBindings but not handed to the parent constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_coordinator_content, 1);
        sViewsWithIds.put(R.id.main_pager, 2);
        sViewsWithIds.put(R.id.bottom_navigation, 3);
        sViewsWithIds.put(R.id.iv_red, 4);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slot 3 must hold a BottomNavigationView and slot 2 a ViewPager2. Any other type throws
     * ClassCastException during construction.
     */
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
        // Resets the flag under the same lock that hasPendingBindings reads it with, so that
        // method returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
