/*
 * Base binding for a fragment layout that exposes one RecyclerView; the constructor stores it in a
 * final field and registers no watched observables.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the fragment_home_ranking layout's views.
 */
public abstract class FragmentHomeRankingBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerListTypeBody;

    public FragmentHomeRankingBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerListTypeBody
    ) {
        super(_bindingComponent, _root, 0);
        this.recyclerListTypeBody = recyclerListTypeBody;
    }
}
