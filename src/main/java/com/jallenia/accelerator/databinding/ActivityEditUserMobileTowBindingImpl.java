/*
 * Builds ActivityEditUserMobileTowBinding from an inflated layout: mapBindings fills an eight-slot
 * array in one walk of the view tree, and the private constructor casts slots 1 to 7 into the
 * superclass fields. The binding observes nothing; invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEditUserMobileTowBindingImpl extends ActivityEditUserMobileTowBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven ids map to slots 1 to 7; slot 0 is the root, which the constructor casts to
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.title_layout, 1);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.ll_search_top, 2);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.edit_mobile, 3);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.iv_mobile_close, 4);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.edit_mobile_code, 5);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.tv_mobile_code, 6);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.bt_login, 7);
    }

    public ActivityEditUserMobileTowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, since the highest mapped slot is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityEditUserMobileTowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example edit_mobile at 3 becomes mobileEdit and edit_mobile_code at 5 becomes
        // codeEdit; swapping these slots would silently swap the two inputs, because both casts
        // succeed.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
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

    /**
     * Returns true from construction until executeBindings runs, because invalidateAll leaves the
     * flag at 1.
     */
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
