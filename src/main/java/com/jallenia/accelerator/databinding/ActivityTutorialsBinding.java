package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the activity_tutorials layout's views.
 */
public abstract class ActivityTutorialsBinding extends ViewDataBinding {

    public ActivityTutorialsBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
