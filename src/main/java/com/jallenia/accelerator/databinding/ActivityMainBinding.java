/*
 * Holds the main screen's bottom navigation bar and ViewPager2 as final fields, given once by a
 * concrete subclass's constructor, so the two can be linked in code.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the activity_main layout's views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityMainBinding(Object _bindingComponent, View _root
        , BottomNavigationView bottomNav
        , ViewPager2 viewPager
    ) {
        // No observable fields are tracked, so the count is 0.
        super(_bindingComponent, _root, 0);
        this.bottomNav = bottomNav;
        this.viewPager = viewPager;
    }
}
