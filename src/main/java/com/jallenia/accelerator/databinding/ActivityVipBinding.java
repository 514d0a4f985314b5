/*
 * Base binding for the VIP screen that holds direct references to its thirteen child views, such
 * as the payment button, the expire-time row and the list. Subclasses locate the views and pass
 * them to the constructor, which stores each one in a final field so callers can use them without
 * findViewById.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the activity_vip layout's views.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {

    @NonNull
    public final TextView butPayment;

    @NonNull
    public final LinearLayout includeTitle;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final LinearLayout llExpireTime;

    /**
     * This binding sets no adapter or layout manager on the list.
     */
    @NonNull
    public final RecyclerView rvVip;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TextView tvExpireTime;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * Each parameter is assigned to the field of the same name, so the Impl constructor must pass
     * its views in exactly this order.
     */
    public ActivityVipBinding(Object _bindingComponent, View _root
        , TextView butPayment
        , LinearLayout includeTitle
        , ImageView ivAvatar
        , ImageView ivVip
        , LinearLayout llExpireTime
        , RecyclerView rvVip
        , View statusBarView
        , TextView tvExpireTime
        , TextView tvLogin
        , TextView tvName
        , TextView tvPayType
        , TextView tvPrice
        , TextView tvTitle
    ) {
        // Zero watched observable fields, which matches the Impl, whose onFieldChange always
        // returns false.
        super(_bindingComponent, _root, 0);
        this.butPayment = butPayment;
        this.includeTitle = includeTitle;
        this.ivAvatar = ivAvatar;
        this.ivVip = ivVip;
        this.llExpireTime = llExpireTime;
        this.rvVip = rvVip;
        this.statusBarView = statusBarView;
        this.tvExpireTime = tvExpireTime;
        this.tvLogin = tvLogin;
        this.tvName = tvName;
        this.tvPayType = tvPayType;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }
}
