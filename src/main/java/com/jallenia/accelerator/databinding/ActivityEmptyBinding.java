/*
 * Holds no view fields at all, only the root, and tracks no observable fields, which is why the
 * constructor passes 0.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the activity_empty layout's views.
 */
public abstract class ActivityEmptyBinding extends ViewDataBinding {

    public ActivityEmptyBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
