/*
 * Holds the single text view of an item_tag_search row. inflate creates that layout through
 * DataBindingUtil and returns its binding.
 */
package com.jallenia.accelerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yyshouyoujsq.fr.R;

/**
 * Holds the item_tag_search layout's views.
 */
public abstract class ItemTagSearchBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTag;

    public ItemTagSearchBinding(Object _bindingComponent, View _root
        , TextView tvTag
    ) {
        super(_bindingComponent, _root, 0);
        this.tvTag = tvTag;
    }

    @NonNull
    public static ItemTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Because there is no parent, the root's layout_ attributes from the XML are not applied,
        // and the view takes its layout params from whatever it is later added to.
        return DataBindingUtil.inflate(inflater, R.layout.item_tag_search, null, false);
    }
}
