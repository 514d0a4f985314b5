/*
 * Keeps the close, start-set and title TextViews of the stop-speed bottom sheet as final fields
 * set once in the constructor, and inflates the binding from its layout resource.
 */
package com.jallenia.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yyshouyoujsq.fr.R;

public abstract class DialogBottomSheetStopSpeedBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final TextView butDialogClose;
    @NonNull
    public final TextView butDialogStartSet;
    @NonNull
    public final TextView tvDialogTitle;
    public DialogBottomSheetStopSpeedBinding(Object _bindingComponent, View _root
        , TextView butDialogClose, TextView butDialogStartSet
        , TextView tvDialogTitle
    ) {
        // 0 observable local fields, the same as LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.butDialogClose = butDialogClose;
        this.butDialogStartSet = butDialogStartSet;
        this.tvDialogTitle = tvDialogTitle;
    }

    @NonNull
    public static DialogBottomSheetStopSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false leaves the root detached; the caller must attach it.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_stop_speed, null, false);
    }
}
