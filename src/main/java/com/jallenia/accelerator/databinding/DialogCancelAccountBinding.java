/*
 * Holds the cancel and confirm TextViews of the cancel-account dialog as final fields set once in
 * the constructor; it offers no inflate helper.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCancelAccountBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    public DialogCancelAccountBinding(Object _bindingComponent, View _root
        , TextView cancelButton, TextView confirmButton
    ) {
        // 0 observable local fields, as LOCAL_FIELD_COUNT states.
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

}
