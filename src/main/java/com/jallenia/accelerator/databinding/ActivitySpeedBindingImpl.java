/*
 * Binds the speed layout: mapBindings collects the root FrameLayout and twenty id-mapped views
 * into a 21-slot array, and the constructor casts each into ActivitySpeedBinding's fields, stores
 * this binding on the root and marks it dirty. executeBindings writes nothing into views and
 * merely clears mDirtyFlags, so hasPendingBindings returns true between construction and the first
 * scheduled rebind, and false afterwards until invalidateAll runs again.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.yyshouyoujsq.fr.R;

public class ActivitySpeedBindingImpl extends ActivitySpeedBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets the index of its slot in the bindings array. Index 0 is the root, so the
        // ids take 1 to 20, and the largest, 20 for lottie_speed, sets the 21 passed to
        // mapBindings; adding a view means a new index here, a larger count and a matching cast
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 1);
        sViewsWithIds.put(R.id.but_back, 2);
        sViewsWithIds.put(R.id.but_speed_tutorials, 3);
        sViewsWithIds.put(R.id.but_share, 4);
        sViewsWithIds.put(R.id.iv_speed_game, 5);
        sViewsWithIds.put(R.id.tv_game_name, 6);
        sViewsWithIds.put(R.id.tv_speed_up, 7);
        sViewsWithIds.put(R.id.tv_network_info, 8);
        sViewsWithIds.put(R.id.tv_ping, 9);
        sViewsWithIds.put(R.id.tv_lost, 10);
        sViewsWithIds.put(R.id.but_speed_mode, 11);
        sViewsWithIds.put(R.id.speed_progress_layout, 12);
        sViewsWithIds.put(R.id.tv_progress, 13);
        sViewsWithIds.put(R.id.but_open_game, 14);
        sViewsWithIds.put(R.id.but_stop_speed, 15);
        sViewsWithIds.put(R.id.action_button, 16);
        sViewsWithIds.put(R.id.ad_container, 17);
        sViewsWithIds.put(R.id.layout_speed_anim, 18);
        sViewsWithIds.put(R.id.tv_anim_game_name, 19);
        sViewsWithIds.put(R.id.lottie_speed, 20);
    }

    public ActivitySpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivitySpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow ActivitySpeedBinding's parameter order, not slot order: actionButton comes
        // first from slot 16, then adContainer from 17 and butBack from 2. A cast to the wrong
        // type fails at runtime with ClassCastException, while a wrong slot of the same type
        // silently binds the wrong view.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from there later.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
