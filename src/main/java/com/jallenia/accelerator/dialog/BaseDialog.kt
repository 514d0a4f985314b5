/*
 * Lets a DialogFragment subclass name only its layout. onCreateView inflates layoutId, and
 * onViewCreated then passes the inflated view to setViewData, so the views exist before they are
 * bound.
 */
package com.jallenia.accelerator.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** A dialog showing its layout; subclasses bind the views in setViewData. */
abstract class BaseDialog(private val layoutId: Int) : DialogFragment() {
    /**
     * The fragment system recreates fragments through a no-argument constructor, and this one
     * passes 0 as the layout id.
     */
    constructor() : this(0)

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    abstract fun setViewData(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewData(view)
    }
}
