/*
 * Holds the tutorials screen's back icon and the RecyclerView rvTutorials as final fields, handed
 * over once by ActivityTutorialsBindingImpl; the 0 passed to ViewDataBinding means no observable
 * fields are tracked.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the activity_tutorials layout's views.
 */
public abstract class ActivityTutorialsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvTutorials;

    public ActivityTutorialsBinding(Object _bindingComponent, View _root
        , ImageView ivBack
        , RecyclerView rvTutorials
    ) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.rvTutorials = rvTutorials;
    }
}
