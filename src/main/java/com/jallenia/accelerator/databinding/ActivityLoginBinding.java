/*
 * Declares the login screen's views as typed fields. A subclass finds the views and passes them
 * in, and this constructor only stores them. Every field is final and marked non-null.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView buttonOneLogin;

    @NonNull
    public final TextView buttonOtherLogin;

    @NonNull
    public final AppCompatCheckBox cbAgreement;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final AppCompatImageView ivOpenWx;

    @NonNull
    public final View llSearchTop;

    @NonNull
    public final AppCompatTextView tvLoginAgreement;

    public ActivityLoginBinding(Object _bindingComponent, View _root
        , TextView buttonOneLogin
        , TextView buttonOtherLogin
        , AppCompatCheckBox cbAgreement
        , ImageView ivBack
        , AppCompatImageView ivOpenWx
        , View llSearchTop
        , AppCompatTextView tvLoginAgreement
    ) {
        // The 0 tells ViewDataBinding there are no observable local fields. This matches
        // ActivityLoginBindingImpl, whose onFieldChange always returns false.
        super(_bindingComponent, _root, 0);
        this.buttonOneLogin = buttonOneLogin;
        this.buttonOtherLogin = buttonOtherLogin;
        this.cbAgreement = cbAgreement;
        this.ivBack = ivBack;
        this.ivOpenWx = ivOpenWx;
        this.llSearchTop = llSearchTop;
        this.tvLoginAgreement = tvLoginAgreement;
    }
}
