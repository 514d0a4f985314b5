/*
 * Gives typed, non-null references to twelve views of the fragment_mine layout: the user header
 * with its sign-in and edit rows, the VIP tag, expiry and action texts, the feedback button and an
 * ad container. FragmentMineBindingImpl locates the views and calls this constructor, which stores
 * each one once in a final field. Callers must pass the views in this parameter order, not in
 * layout order.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the fragment_mine layout's views.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView butItemFeedback;

    @NonNull
    public final TextView butOpenVip;

    @NonNull
    public final View headerLayout;

    @NonNull
    public final ImageView ivUser;

    @NonNull
    public final LinearLayout llLogin;

    @NonNull
    public final LinearLayout llUserEdit;

    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvVipAction;

    @NonNull
    public final TextView tvVipExpire;

    @NonNull
    public final TextView vipTag;

    public FragmentMineBinding(Object _bindingComponent, View _root
        , FrameLayout adContainer
        , TextView butItemFeedback
        , TextView butOpenVip
        , View headerLayout
        , ImageView ivUser
        , LinearLayout llLogin
        , LinearLayout llUserEdit
        , LinearLayout llUserInfo
        , TextView tvLogin
        , TextView tvVipAction
        , TextView tvVipExpire
        , TextView vipTag
    ) {
        // No observable fields are registered, matching a layout with no bound variables, so
        // onFieldChange in FragmentMineBindingImpl never has a field to report.
        super(_bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.butItemFeedback = butItemFeedback;
        this.butOpenVip = butOpenVip;
        this.headerLayout = headerLayout;
        this.ivUser = ivUser;
        this.llLogin = llLogin;
        this.llUserEdit = llUserEdit;
        this.llUserInfo = llUserInfo;
        this.tvLogin = tvLogin;
        this.tvVipAction = tvVipAction;
        this.tvVipExpire = tvVipExpire;
        this.vipTag = vipTag;
    }
}
