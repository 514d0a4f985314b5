/*
 * Holds the local-question screen's back icon, five LinearLayout rows ll1 to ll5 and top view as
 * final fields, set once by a concrete subclass's constructor.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the activity_question_local layout's views.
 */
public abstract class ActivityQuestionLocalBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final LinearLayout ll4;

    @NonNull
    public final LinearLayout ll5;

    @NonNull
    public final View llSearchTop;

    public ActivityQuestionLocalBinding(Object _bindingComponent, View _root
        , AppCompatImageView ivBack
        , LinearLayout ll1
        , LinearLayout ll2
        , LinearLayout ll3
        , LinearLayout ll4
        , LinearLayout ll5
        , View llSearchTop
    ) {
        // No observable fields are tracked, hence 0; ll1 through ll5 share a type, so their
        // arguments must arrive in exactly this order or code addressing ll2 would act on a
        // different row.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.ll5 = ll5;
        this.llSearchTop = llSearchTop;
    }
}
