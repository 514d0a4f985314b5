/*
 * Binds the settings layout: mapBindings collects the root and nine id-mapped views into a
 * ten-slot array, and the constructor casts them into ActivitySetBinding's fields, tags the root
 * with this binding and marks it dirty. Nothing is bound into views, so executeBindings only
 * clears mDirtyFlags, and hasPendingBindings stays true from construction until that first rebind.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yyshouyoujsq.fr.R;

public class ActivitySetBindingImpl extends ActivitySetBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the bindings array; 0 is the root, so the ids run from 1 to 9 and
        // give mapBindings a count of 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.run_game_switch, 3);
        sViewsWithIds.put(R.id.but_tutorials, 4);
        sViewsWithIds.put(R.id.but_authority, 5);
        sViewsWithIds.put(R.id.but_cache, 6);
        sViewsWithIds.put(R.id.but_about, 7);
        sViewsWithIds.put(R.id.but_logout, 8);
        sViewsWithIds.put(R.id.but_signout, 9);
    }

    public ActivitySetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivitySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows ActivitySetBinding's parameters: butAbout comes first and is slot 7
        // because but_about is mapped to 7 above, then butAuthority from 5 and butCache from 6.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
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
    /**
     * All bits are set at first; the constructor's invalidateAll leaves it at 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
