/*
 * Holds the settings screen's six text buttons, back icon, run-game switch and status bar view as
 * final, non-null fields, assigned once in the constructor by a concrete subclass.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the activity_set layout's views.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {

    @NonNull
    public final TextView butAbout;

    @NonNull
    public final TextView butAuthority;

    @NonNull
    public final TextView butCache;

    @NonNull
    public final TextView butLogout;

    @NonNull
    public final TextView butSignout;

    @NonNull
    public final TextView butTutorials;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final SwitchCompat runGameSwitch;

    @NonNull
    public final View statusBarView;

    public ActivitySetBinding(Object _bindingComponent, View _root
        , TextView butAbout
        , TextView butAuthority
        , TextView butCache
        , TextView butLogout
        , TextView butSignout
        , TextView butTutorials
        , ImageView ivBack
        , SwitchCompat runGameSwitch
        , View statusBarView
    ) {
        // The 0 says no observable fields are tracked. Six arguments are TextViews, so a swap
        // among butAbout, butAuthority, butCache, butLogout, butSignout and butTutorials still
        // compiles but makes code using one field act on another view; ActivitySetBindingImpl
        // passes them from slots 7, 5, 6, 8, 9 and 4.
        super(_bindingComponent, _root, 0);
        this.butAbout = butAbout;
        this.butAuthority = butAuthority;
        this.butCache = butCache;
        this.butLogout = butLogout;
        this.butSignout = butSignout;
        this.butTutorials = butTutorials;
        this.ivBack = ivBack;
        this.runGameSwitch = runGameSwitch;
        this.statusBarView = statusBarView;
    }
}
