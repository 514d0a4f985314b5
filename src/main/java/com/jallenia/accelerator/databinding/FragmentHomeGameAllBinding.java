/*
 * Base binding for a fragment layout with a SmartRefreshLayout and a RecyclerView; the constructor
 * keeps the two views it receives in final fields.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment_home_game_all layout's views.
 */
public abstract class FragmentHomeGameAllBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerListTypeBody;

    /**
     * Pull-to-refresh container from the SmartRefreshLayout library.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentHomeGameAllBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerListTypeBody
        , SmartRefreshLayout refreshLayout
    ) {
        // No watched observables.
        super(_bindingComponent, _root, 0);
        this.recyclerListTypeBody = recyclerListTypeBody;
        this.refreshLayout = refreshLayout;
    }
}
