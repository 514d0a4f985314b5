/*
 * Holds the close TextView and the two share LinearLayouts of the share bottom sheet as final
 * fields assigned once by the constructor; unlike its sibling bindings it has no inflate helper.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomSheetSpeedShareBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final TextView closeShareButton;
    @NonNull
    public final LinearLayout shareCircleButton;
    @NonNull
    public final LinearLayout shareWxButton;
    public DialogBottomSheetSpeedShareBinding(Object _bindingComponent, View _root
        , TextView closeShareButton, LinearLayout shareCircleButton
        , LinearLayout shareWxButton
    ) {
        // 0 observable local fields, matching LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.closeShareButton = closeShareButton;
        this.shareCircleButton = shareCircleButton;
        this.shareWxButton = shareWxButton;
    }

}
