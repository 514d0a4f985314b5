/*
 * Holds the views of the speed-set bottom sheet (two TextViews, a LinearLayout and an ImageView)
 * in final fields set once by the constructor, and can inflate the binding from its layout.
 */
package com.jallenia.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yyshouyoujsq.fr.R;

public abstract class DialogBottomSheetSpeedSetBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final TextView butDialogClose;
    @NonNull
    public final TextView butDialogStartSet;
    @NonNull
    public final LinearLayout butNotShow;
    @NonNull
    public final ImageView ivNotShow;
    public DialogBottomSheetSpeedSetBinding(Object _bindingComponent, View _root
        , TextView butDialogClose, TextView butDialogStartSet
        , LinearLayout butNotShow, ImageView ivNotShow
    ) {
        // No observable local fields are tracked, hence 0, as in LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.butDialogClose = butDialogClose;
        this.butDialogStartSet = butDialogStartSet;
        this.butNotShow = butNotShow;
        this.ivNotShow = ivNotShow;
    }

    @NonNull
    public static DialogBottomSheetSpeedSetBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is created unattached because the parent is null and attach is false; the
        // caller decides where it goes.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_speed_set, null, false);
    }
}
