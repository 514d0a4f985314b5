/*
 * Builds a FragmentMineBinding from an inflated fragment_mine view tree. The static table gives
 * each of twelve view ids a slot, and mapBindings walks the tree to put each matching view into a
 * 13-slot array with the root at 0. The private constructor then passes the slots to the parent in
 * its field order. With no variables to bind, mDirtyFlags only marks whether a requested rebind is
 * still pending.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yyshouyoujsq.fr.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow this table, not the parent's parameter order. ad_container is slot 12 but
        // the first constructor argument, and header_layout is slot 1 but the fourth.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.ll_user_info, 2);
        sViewsWithIds.put(R.id.iv_user, 3);
        sViewsWithIds.put(R.id.ll_login, 4);
        sViewsWithIds.put(R.id.tv_login, 5);
        sViewsWithIds.put(R.id.ll_user_edit, 6);
        sViewsWithIds.put(R.id.vip_tag, 7);
        sViewsWithIds.put(R.id.tv_vip_expire, 8);
        sViewsWithIds.put(R.id.tv_vip_action, 9);
        sViewsWithIds.put(R.id.but_open_vip, 10);
        sViewsWithIds.put(R.id.but_item_feedback, 11);
        sViewsWithIds.put(R.id.ad_container, 12);
    }

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root must be a LinearLayout, or the cast above throws. Its tag is cleared, and
        // setRootTag then ties the root to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a rebind as pending. requestRebind has the library run
                // executeBindings later, which resets the flag to 0.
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
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 1 before
     * the binding is used.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
