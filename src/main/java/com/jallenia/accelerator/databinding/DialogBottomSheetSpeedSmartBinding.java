/*
 * Base binding for a bottom-sheet layout that exposes only its root view; it keeps no child fields
 * and watches no observable fields.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the dialog_bottom_sheet_speed_smart layout's views.
 */
public abstract class DialogBottomSheetSpeedSmartBinding extends ViewDataBinding {

    public DialogBottomSheetSpeedSmartBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
