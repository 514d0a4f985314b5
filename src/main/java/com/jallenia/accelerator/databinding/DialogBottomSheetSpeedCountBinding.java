/*
 * Holds the three TextViews of the speed-count bottom sheet as final fields set once by the
 * constructor, and offers inflate to build the binding from its layout resource.
 */
package com.jallenia.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yyshouyoujsq.fr.R;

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
        // The 0 tells ViewDataBinding that no observable local fields are tracked, matching
        // LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.butDialogClose = butDialogClose;
        this.butDialogStartSet = butDialogStartSet;
        this.tvSpeedCountBody = tvSpeedCountBody;
    }

    @NonNull
    public static DialogBottomSheetSpeedCountBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false leaves the root detached, so the caller must add it to a
        // window or container.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_speed_count, null, false);
    }
}
