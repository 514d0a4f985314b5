/*
 * Holds the free-tryout dialog's close and tryout image views and inflates the layout through
 * DataBindingUtil.
 */
package com.jallenia.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yyshouyoujsq.fr.R;

/**
 * Holds the dialog_free_tryout layout's views.
 */
public abstract class DialogFreeTryoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTryout;

    public DialogFreeTryoutBinding(Object _bindingComponent, View _root
        , ImageView ivClose
        , ImageView ivTryout
    ) {
        // No watched observables.
        super(_bindingComponent, _root, 0);
        this.ivClose = ivClose;
        this.ivTryout = ivTryout;
    }

    @NonNull
    public static DialogFreeTryoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When root is non-null it supplies layout params for the inflated view, and attachToRoot
        // decides whether the view is also added to root; the binding is returned in both cases.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_free_tryout, root, attachToRoot);
    }
}
