/*
 * Turns an inflated edit-user-info layout into an ActivityEditUserInfoBinding: one mapBindings
 * pass fills a seven-slot array by view id, then the private constructor casts each slot to the
 * field type the superclass expects. There are no data expressions, so the only moving part is
 * mDirtyFlags.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEditUserInfoBindingImpl extends ActivityEditUserInfoBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These slot numbers decide which array index each view lands in; index 0 stays for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.title_layout, 1);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.ll_search_top, 2);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.iv_user, 3);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.tv_nickname, 4);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.ll_edit_mobile, 5);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.tv_mobile, 6);
    }

    public ActivityEditUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityEditUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example tv_nickname maps to 4, so bindings[4] becomes nicknameText, and iv_user at 3
        // becomes avatarView and must be an ImageView or the cast throws.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so it replaces the all-ones start value with 1 and
        // requests the first rebind.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
