/*
 * Fills ActivityAboutBinding from an inflated root: mapBindings walks the view tree once and
 * places each wanted view in an indexed array, then the private constructor casts those slots into
 * the superclass fields. No data is bound; the only state is mDirtyFlags, which invalidateAll
 * sets, hasPendingBindings reads and executeBindings clears.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the bindings array; slot 0 is kept for the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.toolbar, 1);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.ll_search_top, 2);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_app_version, 3);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.ll_kefu, 4);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.ll_user_private, 5);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.ll_user_license, 6);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.ll_user_judao, 7);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.user_judao_tv, 8);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.ll_user_record, 9);
        sViewsWithIds.put(com.yyshouyoujsq.fr.R.id.user_record_tv, 10);
    }

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: one more than the highest mapped slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot lands in its field, e.g. ll_kefu maps to 4, so bindings[4] becomes kefuLayout;
        // a view of another type fails the cast with ClassCastException.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has run by now, so this swaps the all-ones start value for 1 and
        // queues the first rebind.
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
     * Stores nothing and reports true for any id or value.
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
