/*
 * Gives typed, non-null references to nine views of the fragment_speed layout. These are the
 * status bar spacer, the search and speed-mode controls, the layoutSpeedNull block with its text
 * and button, the RecyclerView and an ad container. FragmentSpeedBindingImpl finds them and calls
 * this constructor once, and the final fields then hold the same views for the binding's life.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the fragment_speed layout's views.
 */
public abstract class FragmentSpeedBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView btSpeedNullHome;

    @NonNull
    public final TextView butGotoSearch;

    @NonNull
    public final LinearLayout layoutSpeedNull;

    @NonNull
    public final LinearLayout llSpeedMode;

    @NonNull
    public final RecyclerView rvSpeed;

    @NonNull
    public final TextView tvSpeedMode;

    @NonNull
    public final TextView tvSpeedNull;

    @NonNull
    public final View viewStatusBar;

    public FragmentSpeedBinding(Object _bindingComponent, View _root
        , FrameLayout adContainer
        , TextView btSpeedNullHome
        , TextView butGotoSearch
        , LinearLayout layoutSpeedNull
        , LinearLayout llSpeedMode
        , RecyclerView rvSpeed
        , TextView tvSpeedMode
        , TextView tvSpeedNull
        , View viewStatusBar
    ) {
        // No observable fields are tracked, because the layout has no bound variables.
        super(_bindingComponent, _root, 0);
        this.adContainer = adContainer;
        this.btSpeedNullHome = btSpeedNullHome;
        this.butGotoSearch = butGotoSearch;
        this.layoutSpeedNull = layoutSpeedNull;
        this.llSpeedMode = llSpeedMode;
        this.rvSpeed = rvSpeed;
        this.tvSpeedMode = tvSpeedMode;
        this.tvSpeedNull = tvSpeedNull;
        this.viewStatusBar = viewStatusBar;
    }
}
