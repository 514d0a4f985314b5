/*
 * Builds the speed-mode binding: mapBindings collects the LinearLayout root and nine id-mapped
 * views into a ten-slot array. The private constructor casts each slot and hands it to the
 * superclass in its parameter order, then tags the root and calls invalidateAll. No variables
 * exist, so executeBindings only resets the dirty flag that invalidateAll set.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yyshouyoujsq.fr.R;

public class DialogBottomSheetSpeedModeBindingImpl extends DialogBottomSheetSpeedModeBinding {

    /**
     * Slot numbers are independent of the superclass parameter order; the private constructor maps
     * between them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.but_start_wisdom, 1);
        sViewsWithIds.put(R.id.tv_mode_title1, 2);
        sViewsWithIds.put(R.id.tv_mode_tips1, 3);
        sViewsWithIds.put(R.id.iv_sarme_type_1, 4);
        sViewsWithIds.put(R.id.iv_sarme_type_2, 5);
        sViewsWithIds.put(R.id.but_start_normal, 6);
        sViewsWithIds.put(R.id.tv_mode_title2, 7);
        sViewsWithIds.put(R.id.tv_mode_tips2, 8);
        sViewsWithIds.put(R.id.iv_sarme_type_3, 9);
    }

    public DialogBottomSheetSpeedModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private DialogBottomSheetSpeedModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters: slot 6 (but_start_normal) goes to
        // butRunning, slot 1 to butStartWisdom, slots 4, 5 and 9 to ivSarmeType1, 2 and 3, slots 3
        // and 8 to the two tips, and slots 2 and 7 to the two titles. Each cast throws
        // ClassCastException if the inflated view has another type.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings reports true until the first
        // executeBindings.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
