/*
 * Assembles the VIP-mode bottom-sheet binding: mapBindings fills a ten-slot array with the
 * LinearLayout root and nine id-mapped views, among them two AppCompatCheckBoxes. The private
 * constructor casts each slot and passes them in the superclass's parameter order before tagging
 * the root and calling invalidateAll. The binding keeps no variables, so executeBindings only
 * resets the dirty flag.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yyshouyoujsq.fr.R;

public class DialogBottomSheetVipModeBindingImpl extends DialogBottomSheetVipModeBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_date, 1);
        sViewsWithIds.put(R.id.tv_select_price, 2);
        sViewsWithIds.put(R.id.ll_alipay, 3);
        sViewsWithIds.put(R.id.cb_alipay, 4);
        sViewsWithIds.put(R.id.ll_wx, 5);
        sViewsWithIds.put(R.id.cb_wx, 6);
        sViewsWithIds.put(R.id.but_vip_agreement, 7);
        sViewsWithIds.put(R.id.tv_dialog_money, 8);
        sViewsWithIds.put(R.id.but_start_payment, 9);
    }

    public DialogBottomSheetVipModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the nine ids in sViewsWithIds plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogBottomSheetVipModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the superclass parameters: 9 (but_start_payment), 7
        // (but_vip_agreement), 4 and 6 (the two check boxes), 3 and 5 (their LinearLayouts), 8
        // (tv_dialog_money), then 1 and 2 (date and price). A mismatched view type fails the cast
        // with ClassCastException.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit invalidateAll sets; hasPendingBindings checks for any
                // nonzero value.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
