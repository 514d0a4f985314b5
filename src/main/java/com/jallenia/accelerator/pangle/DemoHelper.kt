/*
 * A failed library load is swallowed and InitSdk still runs. When the supplier says the ids aren't
 * supported, onIdsValid is never called, so callers cannot count on getting an OAID.
 */
package com.jallenia.accelerator.pangle

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper

/**
 * Asks the MSA SDK (its native library libName first) for the device's ids, and hands the OAID
 * to callback when the device supplies one.
 */
class DemoHelper(private val callback: Callback, private val libName: String) : MdidSdkHelper.IIdentifierListener {
    interface Callback {
        fun onIdsValid(oaid: String)
    }

    fun getDeviceIds(context: Context, isGetOAID: Boolean, isGetVAID: Boolean, isGetAAID: Boolean) {
        runCatching { System.loadLibrary(libName) }
        MdidSdkHelper.InitSdk(context, isGetOAID, this)
    }

    override fun onSupport(supplier: MdidSdkHelper.IdSupplier) {
        if (supplier.isSupported) callback.onIdsValid(supplier.oaid)
    }
}
