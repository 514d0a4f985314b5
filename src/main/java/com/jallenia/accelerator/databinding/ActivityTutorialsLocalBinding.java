/*
 * Base binding for a layout that exposes only its root view.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the activity_tutorials_local layout's views.
 */
public abstract class ActivityTutorialsLocalBinding extends ViewDataBinding {

    public ActivityTutorialsLocalBinding(Object _bindingComponent, View _root) {
        // Zero observed fields, so nothing in this binding is watched for changes.
        super(_bindingComponent, _root, 0);
    }
}
