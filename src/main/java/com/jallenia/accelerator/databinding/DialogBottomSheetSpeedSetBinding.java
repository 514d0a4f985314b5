package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
        super(_bindingComponent, _root, 0);
        this.butDialogClose = butDialogClose;
        this.butDialogStartSet = butDialogStartSet;
        this.butNotShow = butNotShow;
        this.ivNotShow = ivNotShow;
    }

}
