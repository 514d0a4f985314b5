/*
 * Base binding for a dialog layout that exposes only its root view, with no child fields and no
 * watched observables.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the dialog_please_read_xieyi layout's views.
 */
public abstract class DialogPleaseReadXieyiBinding extends ViewDataBinding {

    public DialogPleaseReadXieyiBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
