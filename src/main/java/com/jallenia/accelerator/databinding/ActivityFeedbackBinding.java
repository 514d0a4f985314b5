/*
 * Gives the feedback screen final references to its submit button, contact and content fields,
 * back icon and top view, filled once by a concrete subclass's constructor.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the activity_feedback layout's views.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final AppCompatEditText etContact;

    @NonNull
    public final AppCompatEditText etContent;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final View searchTopView;

    public ActivityFeedbackBinding(Object _bindingComponent, View _root
        , TextView submitButton
        , AppCompatEditText etContact
        , AppCompatEditText etContent
        , AppCompatImageView backIcon
        , View searchTopView
    ) {
        // No observable fields are tracked, hence 0; etContact and etContent share a type, so
        // swapping those two arguments would compile but make etContact refer to the content box.
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.etContact = etContact;
        this.etContent = etContent;
        this.backIcon = backIcon;
        this.searchTopView = searchTopView;
    }
}
