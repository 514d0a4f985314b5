/*
 * Keeps the cancel-account screen's back icon, agreement checkbox, two text buttons and top view
 * as final, non-null references that a concrete subclass hands over once, in the constructor.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the activity_cancel_account layout's views.
 */
public abstract class ActivityCancelAccountBinding extends ViewDataBinding {

    @NonNull
    public final TextView btCancel;

    @NonNull
    public final TextView btCancelNot;

    @NonNull
    public final AppCompatCheckBox cbAgreement;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final View llSearchTop;

    public ActivityCancelAccountBinding(Object _bindingComponent, View _root
        , TextView btCancel
        , TextView btCancelNot
        , AppCompatCheckBox cbAgreement
        , AppCompatImageView ivBack
        , View llSearchTop
    ) {
        // The 0 tells ViewDataBinding that no observable fields are tracked; btCancel and
        // btCancelNot share a type, so passing them in swapped order would still compile but wire
        // each field to the other button.
        super(_bindingComponent, _root, 0);
        this.btCancel = btCancel;
        this.btCancelNot = btCancelNot;
        this.cbAgreement = cbAgreement;
        this.ivBack = ivBack;
        this.llSearchTop = llSearchTop;
    }
}
