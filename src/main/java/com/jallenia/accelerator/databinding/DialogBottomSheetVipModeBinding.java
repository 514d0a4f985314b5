/*
 * Holds the views of the VIP payment bottom sheet, including the Alipay and WeChat check boxes,
 * the price labels and the agreement button. It also offers a factory that inflates the layout
 * into a detached binding. The constructor only stores the references it is given.
 */
package com.jallenia.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yyshouyoujsq.fr.R;

/**
 * Holds the dialog_bottom_sheet_vip_mode layout's views.
 */
public abstract class DialogBottomSheetVipModeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView butVipAgreement;

    @NonNull
    public final AppCompatCheckBox cbAlipay;

    @NonNull
    public final AppCompatCheckBox ivWechat;

    @NonNull
    public final LinearLayout tvType;

    @NonNull
    public final LinearLayout llWechat;

    @NonNull
    public final TextView tvPayPrice;

    @NonNull
    public final TextView tvVipName;

    @NonNull
    public final TextView tvVipPrice;

    public DialogBottomSheetVipModeBinding(Object _bindingComponent, View _root
        , TextView tvPay
        , TextView butVipAgreement
        , AppCompatCheckBox cbAlipay
        , AppCompatCheckBox ivWechat
        , LinearLayout tvType
        , LinearLayout llWechat
        , TextView tvPayPrice
        , TextView tvVipName
        , TextView tvVipPrice
    ) {
        // No observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.tvPay = tvPay;
        this.butVipAgreement = butVipAgreement;
        this.cbAlipay = cbAlipay;
        this.ivWechat = ivWechat;
        this.tvType = tvType;
        this.llWechat = llWechat;
        this.tvPayPrice = tvPayPrice;
        this.tvVipName = tvVipName;
        this.tvVipPrice = tvVipPrice;
    }

    @NonNull
    public static DialogBottomSheetVipModeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false means the root view is added nowhere and its own
        // layout_ attributes are not resolved against a parent. The caller has to place the view,
        // for example as a sheet's content.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_vip_mode, null, false);
    }
}
