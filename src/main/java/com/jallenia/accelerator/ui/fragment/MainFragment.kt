/*
 * Hosts a two-page ViewPager2 home screen with a tab row above it: page 0 holds HomeAllFragment
 * and page 1 holds HomeTypeFragment. lazyLoadData does the setup: it sizes the status bar spacer,
 * wires the tab and search clicks, fills the adapter and registers a page-change callback. That
 * callback keeps currentPage and the tab styling in step with the visible page, whether the user
 * swipes or taps a tab. A HomeIndexEvent sends the pager back to page 0.
 */
package com.jallenia.accelerator.ui.fragment

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.accelerator.databinding.FragmentMainBinding
import com.jallenia.accelerator.event.HomeIndexEvent
import com.jallenia.accelerator.ui.activity.SearchGameActivity
import com.jallenia.accelerator.ui.adapter.FragmentAdapter
import com.jallenia.accelerator.ui.base.BaseFragment
import com.yyshouyoujsq.fr.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CoroutineHelper
import unnamed.ResourceUtils

/**
 * 主页面
 */
class MainFragment : BaseFragment<FragmentMainBinding>(){
    /**
     * Last selected page index, written by the page-change callback and applied to the pager at
     * the end of lazyLoadData.
     */
    var currentPage = DEFAULT_PAGE

    /**
     * 容器适配器
     */
    var pagerAdapter: FragmentAdapter? = null

    /**
     * 状态栏高度
     */
    private val statusBarHeight: Int by CoroutineHelper.lazyValue {
        // Looks up the platform's status_bar_height dimension by name in the system resources; the
        // lazy delegate means the lookup runs on first access.
        ResourceUtils.getDimensionPixelSize(Resources.getSystem(), "status_bar_height", "dimen", "android")
    }

    override fun getLayoutId() = R.layout.fragment_main

    override fun initView() = Unit

    override fun initDataObserver() = Unit

    override fun lazyLoadData() {
        arguments?.let {
            requireArguments().getInt("TYPE_KEY", -1)
        }
        //按状态栏高度重新设置statusBarSpace
        mDataBinding.statusBarSpace.let {
            val params = it.layoutParams
            // Only reassigns layoutParams when the height actually differs, which avoids
            // requesting a layout pass for no change.
            if (params.height != statusBarHeight) {
                params.height = statusBarHeight
                it.layoutParams = params
            }
        }
        //搜索
        CoroutineHelper.throttleClick(mDataBinding.butSearchGame) {
            val activity = requireActivity()
            activity.startActivity(Intent(activity, SearchGameActivity::class.java))
        }
        //切换到全部游戏
        CoroutineHelper.throttleClick(mDataBinding.butAllGameTab) {
            // Tab indices follow the order of the addFragment calls below: 0 is HomeAllFragment
            // and 1 is HomeTypeFragment.
            mDataBinding.viewPager.setCurrentItem(DEFAULT_PAGE)
        }
        //切换到标签游戏
        CoroutineHelper.throttleClick(mDataBinding.butTapeGameTab) {
            mDataBinding.viewPager.setCurrentItem(1)
        }
        val adapter = FragmentAdapter(requireActivity())
        pagerAdapter = adapter
        //全部游戏
        adapter.addFragment(HomeAllFragment().apply {
            arguments = Bundle().apply { putInt("TYPE_KEY", 0) }
        }, 0, 111)
        //标签游戏
        pagerAdapter?.addFragment(HomeTypeFragment().apply {
            arguments = Bundle().apply { putInt("TYPE_KEY", 1) }
        }, 1, 222)
        // With two pages added, the limit is 2, so neither page is destroyed when the user
        // switches tabs.
        mDataBinding.viewPager.offscreenPageLimit = pagerAdapter!!.itemCount
        //设置适配器
        mDataBinding.viewPager.apply {
            this.adapter = pagerAdapter
        }
        // 注册页面变化回调（关联ViewPager2滑动事件）
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Both swipes and tab clicks go through setCurrentItem, so this callback is the
                // single place where the selection state and colors get updated.
                currentPage = position
                updateTabColors(position ==0)//判断是否是全部游戏
            }
        })
        mDataBinding.viewPager.currentItem = currentPage
        // The explicit call styles the tabs even when the pager is already on currentPage and no
        // selection change fires.
        updateTabColors(currentPage==0)
    }
    /**
     * 根据选中的页面更新标签文字颜色和指示器
     */
    fun updateTabColors(isAllSelected: Boolean) {
        // The result is true only for position 0, so any other position highlights the tag tab.
        if (isAllSelected) {
            // 选中"全部游戏"时
            mDataBinding.butAllGameTab.setTextColor(Color.parseColor("#FFFFFF"))
            mDataBinding.allIndicator.visibility = View.VISIBLE
            mDataBinding.butTapeGameTab.setTextColor(Color.parseColor("#6B7199"))
            mDataBinding.tapeIndicator.visibility = View.INVISIBLE
        } else {
            // 选中"标签游戏"时
            mDataBinding.butAllGameTab.setTextColor(Color.parseColor("#6B7199"))
            mDataBinding.allIndicator.visibility = View.INVISIBLE
            mDataBinding.butTapeGameTab.setTextColor(Color.parseColor("#FFFFFF"))
            mDataBinding.tapeIndicator.visibility = View.VISIBLE
        }
    }
    override fun regEvent() = true
    /**
     * 收到[HomeIndexEvent]，强制回退到默认界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: HomeIndexEvent) {
        // 强制跳转到默认页
        mDataBinding.viewPager.currentItem = DEFAULT_PAGE
    }

    companion object{
        const val DEFAULT_PAGE = 0//默认页：全部游戏（第一位）
    }
}
