/*
 * Holds the splash screen's progress bar and ad container as final, non-null fields, set once when
 * ActivitySplashBindingImpl passes them in; the 0 means no observable fields are tracked.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the activity_splash layout's views.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout splashAdContainer;

    public ActivitySplashBinding(Object _bindingComponent, View _root
        , ProgressBar progressBar
        , FrameLayout splashAdContainer
    ) {
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.splashAdContainer = splashAdContainer;
    }
}
