/*
 * Shows feedback entries in a RecyclerView and offers a button that opens FeedbackActivity.
 * initView sets up the views and then starts loadFeedbacks on Dispatchers.IO with this activity.
 * Results arrive through the public feedbackList and toastMessage LiveData, which fill the adapter
 * or show a toast. The adapter is created at most once and is also exposed read-only through
 * listAdapter.
 */
package com.jallenia.accelerator.ui.activity

import android.content.Intent
import android.content.res.Resources
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.accelerator.adapter.FeedbackListAdapter
import com.jallenia.accelerator.bean.FeedbackBean
import com.jallenia.accelerator.databinding.ActivityListFeedbackBinding
import com.jallenia.accelerator.ui.base.BaseActivity
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.yyshouyoujsq.fr.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdapterClickHandler
import unnamed.ResourceUtils
import unnamed.dpToPx
import unnamed.throttleClick

class FeedbackListActivity:BaseActivity<ActivityListFeedbackBinding>() {

    private var adapter: FeedbackListAdapter? = null

    /**
     * Read-only access to the adapter; null until initView has run.
     */
    val listAdapter: FeedbackListAdapter?
        get() = adapter



    /**
     * Observed in initView: a null or empty message is ignored, and each posted list replaces the
     * adapter's contents.
     */
    val toastMessage:MutableLiveData<String> = MutableLiveData<String>()
    val feedbackList:MutableLiveData<List<FeedbackBean>> = MutableLiveData<List<FeedbackBean>>()

    private val statusBarHeight by lazy{
        ResourceUtils.getDimensionPixelSize(Resources.getSystem(), "status_bar_height", "dimen", "android")
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_list_feedback
    }

    override fun initView() {
        //设置页面距离顶部内容
        mDataBinding.topView.run {
            val layoutParams = layoutParams
            if (layoutParams.height != statusBarHeight){
                layoutParams.height = statusBarHeight
                setLayoutParams(layoutParams)
            }
        }

        mDataBinding.ivBack.throttleClick(){
            onBackPressed()
        }

        mDataBinding.butFeedback.throttleClick(){
            startActivity(Intent(this@FeedbackListActivity,FeedbackActivity::class.java))
        }

        // Guarded so that a repeated initView keeps the same adapter instead of creating a new
        // one.
        if (null == adapter){
            adapter = FeedbackListAdapter()
        }

        val layoutManager = LinearLayoutManager(this)

        mDataBinding.recyclerView.layoutManager = layoutManager

        val builder = HorizontalDividerItemDecoration.Builder(this)
        builder.size(dpToPx(10))
        // Dividers are 10 dp tall with color 0, which as an ARGB int is fully transparent, so they
        // only add spacing between items.
        builder.color(0)
        val dividerItemDecoration = HorizontalDividerItemDecoration(builder)

        mDataBinding.recyclerView.addItemDecoration(dividerItemDecoration)

        mDataBinding.recyclerView.adapter = adapter

        adapter?.setOnItemClickListener(AdapterClickHandler(this, 0))



        toastMessage.observe(this){
            if(!TextUtils.isEmpty(it)){
                showToast(it)
            }

        }

        // Each posted list replaces what the adapter shows, through setList.
        feedbackList.observe(this){
            adapter?.setList(it)
        }


        // The load runs once per initView call, with the activity passed in; its results arrive
        // through the LiveData observed above.
        launch(Dispatchers.IO) {
            loadFeedbacks(this@FeedbackListActivity)
        }


    }

    override fun initDataObserver() {
    }
}
