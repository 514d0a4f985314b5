package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomSheetSpeedCountBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final TextView butDialogClose;
    @NonNull
    public final TextView butDialogStartSet;
    @NonNull
    public final TextView tvSpeedCountBody;
    public DialogBottomSheetSpeedCountBinding(Object _bindingComponent, View _root
        , TextView butDialogClose, TextView butDialogStartSet
        , TextView tvSpeedCountBody
    ) {
        super(_bindingComponent, _root, 0);
        this.butDialogClose = butDialogClose;
        this.butDialogStartSet = butDialogStartSet;
        this.tvSpeedCountBody = tvSpeedCountBody;
    }

}
