/*
 * Exposes the edit-mobile screen's views as final fields, set once when a concrete subclass calls
 * the constructor, so screen code uses them directly instead of looking views up by id.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the activity_edit_user_mobile layout's views.
 */
public abstract class ActivityEditUserMobileBinding extends ViewDataBinding {

    @NonNull
    public final TextView btLogin;

    @NonNull
    public final AppCompatEditText codeInput;

    @NonNull
    public final View searchTopView;

    @NonNull
    public final View titleLayout;

    @NonNull
    public final TextView mobileText;

    @NonNull
    public final TextView tvMobileCode;

    public ActivityEditUserMobileBinding(Object _bindingComponent, View _root
        , TextView btLogin
        , AppCompatEditText codeInput
        , View searchTopView
        , View titleLayout
        , TextView mobileText
        , TextView tvMobileCode
    ) {
        // No observable fields are tracked, hence 0; btLogin, mobileText and tvMobileCode are all
        // TextViews, and searchTopView and titleLayout are both plain Views, so any swap among
        // them still compiles but binds the wrong view.
        super(_bindingComponent, _root, 0);
        this.btLogin = btLogin;
        this.codeInput = codeInput;
        this.searchTopView = searchTopView;
        this.titleLayout = titleLayout;
        this.mobileText = mobileText;
        this.tvMobileCode = tvMobileCode;
    }
}
