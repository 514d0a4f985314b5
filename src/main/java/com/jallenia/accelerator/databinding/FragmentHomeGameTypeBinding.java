/*
 * Base binding for a fragment layout with two RecyclerViews and a SmartRefreshLayout; the
 * constructor stores the three views in final fields. Both lists share a type, so a subclass that
 * swaps their arguments would still compile and bind the wrong view.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment_home_game_type layout's views.
 */
public abstract class FragmentHomeGameTypeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerListType;

    @NonNull
    public final RecyclerView recyclerListTypeBody;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentHomeGameTypeBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerListType
        , RecyclerView recyclerListTypeBody
        , SmartRefreshLayout refreshLayout
    ) {
        // No watched observables.
        super(_bindingComponent, _root, 0);
        this.recyclerListType = recyclerListType;
        this.recyclerListTypeBody = recyclerListTypeBody;
        this.refreshLayout = refreshLayout;
    }
}
