/*
 * Shows an empty layout and finishes itself about 500 ms after initView, using a coroutine started
 * with launch.
 */
package com.jallenia.accelerator.ui.activity

import com.jallenia.accelerator.databinding.ActivityEmptyBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.yyshouyoujsq.fr.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EmptyActivity:BaseActivity<ActivityEmptyBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_empty
    }

    override fun initView() {
        launch {
            delay(500)
            finish()
        }

    }

    override fun initDataObserver() {
    }

}
