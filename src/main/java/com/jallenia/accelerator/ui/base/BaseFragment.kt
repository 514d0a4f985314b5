/*
 * Base for data-bound fragments. onCreateView inflates the binding, and onViewCreated registers
 * with EventBus if asked, then runs initView and initDataObserver. onResume calls lazyLoadData
 * once per fragment instance. The scope is cancelled in onDestroy rather than when the view goes,
 * so coroutines outlive a recreated view.
 */
package com.jallenia.accelerator.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus

/**
 * A page bound to its layout: initView and initDataObserver run once the view exists,
 * lazyLoadData on the page's first show. Registers with EventBus when regEvent() says so.
 */
abstract class BaseFragment<DB : ViewDataBinding> : Fragment(), CoroutineScope by MainScope() {
    lateinit var mDataBinding: DB

    val binding: DB
        get() = mDataBinding

    /**
     * Lives on the fragment, not the view, so lazyLoadData does not run again when the view is
     * rebuilt.
     */
    private var loaded = false

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initDataObserver()

    open fun lazyLoadData() {}

    open fun regEvent(): Boolean = false

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered check matters because onViewCreated runs again each time the view is
        // recreated, and EventBus throws on a second registration of the same subscriber.
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initView()
        initDataObserver()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onDestroy() {
        if (regEvent()) EventBus.getDefault().unregister(this)
        cancel()
        super.onDestroy()
    }
}
