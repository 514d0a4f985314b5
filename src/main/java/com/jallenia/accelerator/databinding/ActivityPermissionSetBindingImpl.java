/*
 * Binds the permission settings screen. mapBindings reads the root view into a five-slot array
 * through the id table, and the private constructor passes the LinearLayout at slot 4, the back
 * image and the top view to the parent. The class binds no data, so its methods only set, test and
 * clear a single dirty flag.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yyshouyoujsq.fr.R;

public class ActivityPermissionSetBindingImpl extends ActivityPermissionSetBinding  {

    /**
     * Slot 3's id comes from com.jallenia.ad.R, not this app's R. It is mapped but not passed to
     * super.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_title, 3);
        sViewsWithIds.put(R.id.but_open_permission, 4);
    }

    /**
     * The count 5 must exceed the highest slot in the id table, 4, because mapBindings indexes the
     * array by those slots.
     */
    public ActivityPermissionSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * Slot 4 is cast to LinearLayout rather than a button type, so the layout's view with that id
     * must be a LinearLayout.
     */
    private ActivityPermissionSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[1]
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
        // Returns true for every id without storing the value, since this class keeps no variable
        // fields.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
