/*
 * Wraps an inflated edit-mobile layout, rooted in a LinearLayout, in an
 * ActivityEditUserMobileBinding: mapBindings collects the views by id into seven slots, and the
 * private constructor passes the six mapped views up in the superclass parameter order. Nothing is
 * bound from data; mDirtyFlags alone tracks whether a rebind is pending.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEditUserMobileBindingImpl extends ActivityEditUserMobileBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each id to a slot from 1 to 6 so the constructor can fetch views by index rather
        // than by lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.title_layout, 1);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.ll_search_top, 2);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.tv_edit_mobile_last, 3);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.edit_mobile_code, 4);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.tv_mobile_code, 5);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.bt_login, 6);
    }

    public ActivityEditUserMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityEditUserMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, so bt_login at slot 6 is passed first, and
        // edit_mobile_code at slot 4 must be an AppCompatEditText.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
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

    /**
     * Keeps no variable and returns true for whatever id or value is given, null included.
     */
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
