/*
 * Fills ActivityMobileLoginBinding's nine view fields. mapBindings walks the root with the id
 * table into a ten-slot array, and the private constructor casts slots 1 to 9 into the parent. No
 * layout variables or observable fields exist, so the only state is a dirty flag that is set on
 * construction and cleared by executeBindings.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yyshouyoujsq.fr.R;

public class ActivityMobileLoginBindingImpl extends ActivityMobileLoginBinding  {

    /**
     * Nine ids fill slots 1 to 9, and slot 0 is the root, hence the array size of 10 below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_search_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.edit_mobile, 3);
        sViewsWithIds.put(R.id.iv_mobile_close, 4);
        sViewsWithIds.put(R.id.edit_mobile_code, 5);
        sViewsWithIds.put(R.id.tv_mobile_code, 6);
        sViewsWithIds.put(R.id.bt_login, 7);
        sViewsWithIds.put(R.id.cb_agreement, 8);
        sViewsWithIds.put(R.id.tv_login_agreement, 9);
    }

    public ActivityMobileLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * Casts run in the parent's parameter order: slot 7 (bt_login) becomes buttonLogin, slot 3
     * editMobile, slot 5 editMobileCode and slot 6 tvMobileCode. The root must be a FrameLayout.
     */
    private ActivityMobileLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Comes after setRootTag and all field setup, because it replaces the all-ones initial
        // flag with 1 and asks for a rebind.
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
        // Always returns false: the parent declared zero observed fields, so no change is ever
        // reported.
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
