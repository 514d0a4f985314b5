/*
 * Base for data-bound screens. onCreate binds the layout, registers with EventBus if asked, then
 * calls initView, initDataObserver and initListener in that order, so observers find the views
 * already set up. Each screen is also a main-thread coroutine scope and owns a main-looper
 * Handler. onDestroy unregisters, drops pending handler messages and cancels the scope, so no
 * callback reaches a destroyed screen.
 */
package com.jallenia.accelerator.ui.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus

/**
 * A screen bound to its layout: binds getLayoutId(), registers with EventBus when regEvent() says
 * so, then runs initView, initDataObserver and initListener. Coroutines it launches end with it.
 */
abstract class BaseActivity<DB : ViewDataBinding> : AppCompatActivity(), CoroutineScope by MainScope() {
    lateinit var mDataBinding: DB

    val binding: DB
        get() = mDataBinding

    /** Messages posted here reach handleMessage on the main thread. */
    val mHandler = Handler(Looper.getMainLooper()) { handleMessage(it); true }

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initDataObserver()

    open fun initListener() {}

    open fun regEvent(): Boolean = false

    open fun handleMessage(msg: Message) {}

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // regEvent() is called again in onDestroy, so it must return the same value both times to
        // keep registration and unregistration paired.
        if (regEvent()) EventBus.getDefault().register(this)
        initView()
        initDataObserver()
        initListener()
    }

    override fun onDestroy() {
        if (regEvent()) EventBus.getDefault().unregister(this)
        mHandler.removeCallbacksAndMessages(null)
        cancel()
        super.onDestroy()
    }
}
