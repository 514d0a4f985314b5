/*
 * Exposes the nine views of the speed-mode bottom sheet (two LinearLayouts, two ImageViews and
 * five TextViews) as final fields assigned once in the constructor, plus an inflate helper.
 * Constructor parameter order matters: the concrete subclass passes views by position, so
 * reordering parameters here without reordering its arguments would put views into the wrong
 * fields.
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

public abstract class DialogBottomSheetSpeedModeBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final LinearLayout butRunning;
    @NonNull
    public final LinearLayout butStartWisdom;
    @NonNull
    public final ImageView ivSarmeType1;
    @NonNull
    public final TextView ivSarmeType2;
    @NonNull
    public final ImageView ivSarmeType3;
    @NonNull
    public final TextView tvModeTips1;
    @NonNull
    public final TextView tvModeTips2;
    @NonNull
    public final TextView tvModeTitle1;
    @NonNull
    public final TextView tvModeTitle2;
    public DialogBottomSheetSpeedModeBinding(Object _bindingComponent, View _root
        , LinearLayout butRunning, LinearLayout butStartWisdom
        , ImageView ivSarmeType1, TextView ivSarmeType2
        , ImageView ivSarmeType3, TextView tvModeTips1
        , TextView tvModeTips2, TextView tvModeTitle1
        , TextView tvModeTitle2
    ) {
        // The 0 says no observable local fields are tracked, the same as LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.butRunning = butRunning;
        this.butStartWisdom = butStartWisdom;
        this.ivSarmeType1 = ivSarmeType1;
        this.ivSarmeType2 = ivSarmeType2;
        this.ivSarmeType3 = ivSarmeType3;
        this.tvModeTips1 = tvModeTips1;
        this.tvModeTips2 = tvModeTips2;
        this.tvModeTitle1 = tvModeTitle1;
        this.tvModeTitle2 = tvModeTitle2;
    }

    @NonNull
    public static DialogBottomSheetSpeedModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the returned root is detached until
        // the caller adds it.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_speed_mode, null, false);
    }
}
