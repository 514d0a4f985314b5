/*
 * Base binding for the featured fragment, holding its ad container, a feed list, three row lists
 * and a more button. The constructor assigns each view as it is received. If a subclass passes the
 * arguments in the wrong order and the types match, a view lands in the wrong field without any
 * error.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the fragment_featured layout's views.
 */
public abstract class FragmentFeaturedBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final RecyclerView feedRecycler;

    @NonNull
    public final TextView moreButton;

    @NonNull
    public final RecyclerView rowOneRecycler;

    @NonNull
    public final RecyclerView rowThreeRecycler;

    @NonNull
    public final RecyclerView rowTwoRecycler;

    public FragmentFeaturedBinding(Object _bindingComponent, View _root
        , FrameLayout adContainer
        , RecyclerView feedRecycler
        , TextView moreButton
        , RecyclerView rowOneRecycler
        , RecyclerView rowThreeRecycler
        , RecyclerView rowTwoRecycler
    ) {
        // No watched observables.
        super(_bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.feedRecycler = feedRecycler;
        this.moreButton = moreButton;
        this.rowOneRecycler = rowOneRecycler;
        this.rowThreeRecycler = rowThreeRecycler;
        this.rowTwoRecycler = rowTwoRecycler;
    }
}
