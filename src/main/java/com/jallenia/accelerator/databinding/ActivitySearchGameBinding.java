/*
 * Holds the game search screen's views as public final fields so screen code can reach them
 * directly. A subclass finds the views and hands all ten to the constructor, which stores each one
 * unchanged. The tag area is typed as the imported TagFlowLayout rather than a platform widget, so
 * the subclass's cast for that slot must match it.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySearchGameBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivSearchIcon;

    @NonNull
    public final AppCompatImageView ivClearSearch;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatTextView tvSearch;

    @NonNull
    public final AppCompatEditText etSearch;

    @NonNull
    public final TagFlowLayout flowTags;

    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final LinearLayout llHot;

    @NonNull
    public final LinearLayout llResults;

    @NonNull
    public final RecyclerView rvSearchResult;

    public ActivitySearchGameBinding(Object _bindingComponent, View _root
        , AppCompatImageView ivSearchIcon
        , AppCompatImageView ivClearSearch
        , AppCompatImageView ivBack
        , AppCompatTextView tvSearch
        , AppCompatEditText etSearch
        , TagFlowLayout flowTags
        , LinearLayout llHistory
        , LinearLayout llHot
        , LinearLayout llResults
        , RecyclerView rvSearchResult
    ) {
        // Zero observed local fields are registered with ViewDataBinding, so no observable field
        // can trigger a rebind through this binding. The field assignments come after this call
        // because Java requires super() first.
        super(_bindingComponent, _root, 0);
        this.ivSearchIcon = ivSearchIcon;
        this.ivClearSearch = ivClearSearch;
        this.ivBack = ivBack;
        this.tvSearch = tvSearch;
        this.etSearch = etSearch;
        this.flowTags = flowTags;
        this.llHistory = llHistory;
        this.llHot = llHot;
        this.llResults = llResults;
        this.rvSearchResult = rvSearchResult;
    }
}
