/*
 * Base binding for a fragment layout whose only exposed child is a RecyclerView; the constructor
 * stores the view it is given in a final field.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the fragment_coming_soon layout's views.
 */
public abstract class FragmentComingSoonBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentComingSoonBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
