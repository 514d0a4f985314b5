/*
 * Tutorials screen showing a fixed list of three entries through FeedbackListAdapter. Each entry
 * reuses FeedbackBean to carry its id, title and page address, and taps go to
 * AdapterClickHandler(this, 1).
 */
package com.jallenia.accelerator.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.accelerator.adapter.FeedbackListAdapter
import com.jallenia.accelerator.bean.FeedbackBean
import com.jallenia.accelerator.databinding.ActivityTutorialsBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.yyshouyoujsq.fr.R
import unnamed.AdapterClickHandler
import unnamed.throttleClick

/** The tutorials: a list of titles, each opening its page. */
class TutorialsActivity : BaseActivity<ActivityTutorialsBinding>() {
    /**
     * Exposed so code outside initView can reach the adapter; it stays null until initView runs.
     */
    var listAdapter: BaseQuickAdapter<Any, *>? = null

    override fun getLayoutId(): Int = R.layout.activity_tutorials

    override fun initView() {
        mDataBinding.ivBack.throttleClick { onBackPressed() }
        val adapter = FeedbackListAdapter()
        listAdapter = adapter
        mDataBinding.rvTutorials.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvTutorials.adapter = adapter
        adapter.setOnItemClickListener(AdapterClickHandler(this, 1))
        adapter.setList(TUTORIALS)
    }

    override fun initDataObserver() {}

    companion object {
        /**
         * Built once in the companion; the third FeedbackBean field is null for every entry.
         */
        private val TUTORIALS = listOf(
            FeedbackBean(1, "如何加速游戏", null, "https://docs.example/tutorial.html?id=1"),
            FeedbackBean(2, "加速后游戏仍然卡顿怎么办", null, "https://docs.example/tutorial.html?id=2"),
            FeedbackBean(3, "如何开启所需权限", null, "https://docs.example/tutorial.html?id=3")
        )
    }
}
