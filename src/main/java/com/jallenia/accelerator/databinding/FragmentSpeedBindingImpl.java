/*
 * Builds a FragmentSpeedBinding from an inflated fragment_speed view tree. The static table maps
 * nine view ids to slots, mapBindings collects the matching views into an array, and the private
 * constructor passes the slots to the parent in its parameter order. Nothing in the layout is
 * bound to variables, so the dirty flag only says whether a requested rebind has yet to run.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yyshouyoujsq.fr.R;

public class FragmentSpeedBindingImpl extends FragmentSpeedBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten slots in all: 0 is the root and 1 to 9 follow this table. For example,
        // rv_speed lands in slot 8 and reaches the parent as rvSpeed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 1);
        sViewsWithIds.put(R.id.but_goto_search, 2);
        sViewsWithIds.put(R.id.ll_speed_mode, 3);
        sViewsWithIds.put(R.id.tv_speed_mode, 4);
        sViewsWithIds.put(R.id.layout_speed_null, 5);
        sViewsWithIds.put(R.id.tv_speed_null, 6);
        sViewsWithIds.put(R.id.bt_speed_null_home, 7);
        sViewsWithIds.put(R.id.rv_speed, 8);
        sViewsWithIds.put(R.id.ad_container, 9);
    }

    public FragmentSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root must be a LinearLayout, or the cast above throws. Its tag is cleared before
        // setRootTag ties the root to this binding.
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
        // Accepts any id and value without storing them, since the layout declares no variables.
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
            // There is nothing to bind, so running the bindings only clears the pending flag.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
