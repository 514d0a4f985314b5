/*
 * Holds the permission screen's LinearLayout butOpenPermission, back icon and status bar view as
 * final, non-null fields, set once by a concrete subclass.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the activity_permission_set layout's views.
 */
public abstract class ActivityPermissionSetBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout butOpenPermission;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final View statusBar;

    public ActivityPermissionSetBinding(Object _bindingComponent, View _root
        , LinearLayout butOpenPermission
        , AppCompatImageView ivBack
        , View statusBar
    ) {
        // Zero observable fields are tracked, so nothing here triggers a rebind by itself.
        super(_bindingComponent, _root, 0);
        this.butOpenPermission = butOpenPermission;
        this.ivBack = ivBack;
        this.statusBar = statusBar;
    }
}
