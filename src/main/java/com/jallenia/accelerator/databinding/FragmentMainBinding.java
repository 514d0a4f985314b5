/*
 * Gives typed, non-null references to the seven views of the fragment_main layout, so callers
 * reach the tabs, indicators, search button and ViewPager2 without looking them up by id. The
 * class is abstract: FragmentMainBindingImpl finds the views and passes them into this
 * constructor, which stores each one once in a final field.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the fragment_main layout's views.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final View allIndicator;

    @NonNull
    public final TextView butAllGameTab;

    @NonNull
    public final TextView butSearchGame;

    @NonNull
    public final TextView butTapeGameTab;

    @NonNull
    public final View statusBarSpace;

    @NonNull
    public final View tapeIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentMainBinding(Object _bindingComponent, View _root
        , View allIndicator
        , TextView butAllGameTab
        , TextView butSearchGame
        , TextView butTapeGameTab
        , View statusBarSpace
        , View tapeIndicator
        , ViewPager2 viewPager
    ) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, because the layout
        // binds no variables.
        super(_bindingComponent, _root, 0);
        this.allIndicator = allIndicator;
        this.butAllGameTab = butAllGameTab;
        this.butSearchGame = butSearchGame;
        this.butTapeGameTab = butTapeGameTab;
        this.statusBarSpace = statusBarSpace;
        this.tapeIndicator = tapeIndicator;
        this.viewPager = viewPager;
    }
}
