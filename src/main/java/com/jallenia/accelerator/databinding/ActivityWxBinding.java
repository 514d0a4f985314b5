/*
 * Base binding for a layout that exposes only its root view, with no child fields and no watched
 * observables.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the activity_wx layout's views.
 */
public abstract class ActivityWxBinding extends ViewDataBinding {

    public ActivityWxBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
