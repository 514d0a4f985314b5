/*
 * Holds the mobile login screen's views as public final fields for other code to use directly. A
 * generated subclass locates the views and passes all nine to this constructor, which stores each
 * one unchanged. The parameter order here fixes the order in which the subclass must cast its
 * slots.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMobileLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView buttonLogin;

    @NonNull
    public final AppCompatCheckBox cbAgreement;

    @NonNull
    public final AppCompatEditText editMobile;

    @NonNull
    public final AppCompatEditText editMobileCode;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMobileClose;

    @NonNull
    public final View llSearchTop;

    @NonNull
    public final AppCompatTextView tvLoginAgreement;

    @NonNull
    public final TextView tvMobileCode;

    public ActivityMobileLoginBinding(Object _bindingComponent, View _root
        , TextView buttonLogin
        , AppCompatCheckBox cbAgreement
        , AppCompatEditText editMobile
        , AppCompatEditText editMobileCode
        , ImageView ivBack
        , ImageView ivMobileClose
        , View llSearchTop
        , AppCompatTextView tvLoginAgreement
        , TextView tvMobileCode
    ) {
        // The 0 declares no observable local fields to ViewDataBinding.
        // ActivityMobileLoginBindingImpl agrees by returning false from onFieldChange, so field
        // changes never trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.buttonLogin = buttonLogin;
        this.cbAgreement = cbAgreement;
        this.editMobile = editMobile;
        this.editMobileCode = editMobileCode;
        this.ivBack = ivBack;
        this.ivMobileClose = ivMobileClose;
        this.llSearchTop = llSearchTop;
        this.tvLoginAgreement = tvLoginAgreement;
        this.tvMobileCode = tvMobileCode;
    }
}
