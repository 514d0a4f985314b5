/*
 * Gives the feedback-list screen final references to its feedback button, back icon, top view and
 * the RecyclerView recyclerView, supplied once by a concrete subclass.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the activity_list_feedback layout's views.
 */
public abstract class ActivityListFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final TextView butFeedback;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final View topView;

    @NonNull
    public final RecyclerView recyclerView;

    public ActivityListFeedbackBinding(Object _bindingComponent, View _root
        , TextView butFeedback
        , AppCompatImageView ivBack
        , View topView
        , RecyclerView recyclerView
    ) {
        // The 0 means no observable fields are watched, so nothing in this binding triggers a
        // rebind on its own.
        super(_bindingComponent, _root, 0);
        this.butFeedback = butFeedback;
        this.ivBack = ivBack;
        this.topView = topView;
        this.recyclerView = recyclerView;
    }
}
