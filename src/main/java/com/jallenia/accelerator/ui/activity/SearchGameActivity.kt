/*
 * Runs a game search screen: typing is debounced through the activity handler, and the search
 * button or an editor action starts a search on the IO dispatcher. Each non-empty keyword is saved
 * to the search history, and any earlier search job is cancelled before a new one starts. The
 * search history and the results reach the views through the two LiveData fields, which coroutines
 * fill with postValue and observers on the main thread read. The history view and the results view
 * take turns: results hide the history, and an empty input clears the results and reloads the
 * history.
 */
package com.jallenia.accelerator.ui.activity

import android.content.Context
import android.content.res.Resources
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.accelerator.adapter.SearchGameAdapter
import com.jallenia.accelerator.databinding.ActivitySearchGameBinding
import com.jallenia.accelerator.db.GameBean
import com.jallenia.accelerator.db.SearchLogBean
import com.jallenia.accelerator.event.AppChangedDataEvent
import com.jallenia.accelerator.ui.base.BaseActivity
import com.jallenia.ad.SQAdBridge
import com.yyshouyoujsq.fr.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ClearSearchLogsBlock
import unnamed.CoroutineBuilders
import unnamed.CoroutineHelper
import unnamed.ListUtils
import unnamed.LoadSearchLogsBlock
import unnamed.ResourceUtils
import unnamed.SaveSearchLogBlock
import unnamed.SearchActionListener
import unnamed.SearchGamesBlock
import unnamed.SpeedUtils
import unnamed.TagClickListener

class SearchGameActivity: BaseActivity<ActivitySearchGameBinding>() {
    /**
     * Holds the latest search so that doSearch can cancel it before starting another.
     */
    private var searchJob: Job? = null
    private val adBridge by lazy { SQAdBridge(this) }
    private var adapter: SearchGameAdapter? = null
    /**
     * Read from the system resources on first use, which is the top-padding step in initView.
     */
    private val statusBarHeight: Int
            by lazy {
                ResourceUtils.getDimensionPixelSize(
                Resources.getSystem(), "status_bar_height", "dimen", "android")}


    override fun initDataObserver() {
    }

    override fun initView() {
        mDataBinding.llResults.run {
            // The padding is applied only while the top padding is zero, so it is not added twice;
            // with a 72px status bar and 30px from dpToPx(10), the top padding becomes 102.
            if (paddingTop == 0){
                setPadding(paddingLeft, statusBarHeight + CoroutineHelper.dpToPx(
                    10),
                    paddingRight, CoroutineHelper.dpToPx(10)
                )
            }
        }

        CoroutineHelper.throttleClick(mDataBinding.ivBack) {
            onBackPressed()
        }
        // Returns the screen to its history state, the same reset that handleMessage does when the
        // text becomes empty.
        CoroutineHelper.throttleClick(mDataBinding.ivClearSearch) {
            mDataBinding.etSearch.editableText.clear()
            adapter?.setList(mutableListOf())
            mDataBinding.llHot.visibility = View.GONE
            loadSearchLogs()
        }
        mDataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The length travels as arg1, so handleMessage only needs to tell empty input from
                // non-empty input.
                val length = s?.length ?: 0
                // 输入停止 200ms 后再处理
                mHandler.removeMessages(1)
                // Removing any pending message 1 first means only the last change within 200ms
                // reaches handleMessage.
                mHandler.sendMessageDelayed(mHandler.obtainMessage(1, length, 0),200)

            }


        })

        mDataBinding.etSearch.setOnEditorActionListener (SearchActionListener (this))
        // The adapter is built once and kept across calls; its click callback passes the position
        // and item to SpeedUtils together with adBridge.
        if (adapter == null){
            adapter = SearchGameAdapter {
                    position, data ->
                SpeedUtils.handleAdAction(this, adBridge, position, data)
            }
        }
        mDataBinding.rvSearchResult.layoutManager =
            LinearLayoutManager(this)
        mDataBinding.rvSearchResult.adapter = adapter
        mDataBinding.rvSearchResult.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any state other than idle means dragging or settling, so the keyboard is
                // hidden as soon as the list moves.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    val view: View = mDataBinding.etSearch
                    // A failure to hide the keyboard is only printed, so scrolling goes on.
                    try {
                        val systemService = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        (systemService as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })


        CoroutineHelper.throttleClick(mDataBinding.ivSearchIcon) {
            // The history is read again once it has been cleared.
            CoroutineBuilders.launch(
                CoroutineScope(Dispatchers.IO),
                block = ClearSearchLogsBlock(null)
            ).invokeOnCompletion {
                // The completion handler also runs if the clear fails or is cancelled, so the
                // history is reloaded in any case.
                loadSearchLogs()
            }
        }
        CoroutineHelper.throttleClick(mDataBinding.tvSearch) {
            doSearch()
        }
        games.observe(this) { list ->
            adapter?.setList(list)

            mDataBinding.llHistory.visibility = View.GONE
            // The history is always hidden once results arrive, and the hot section is shown only
            // when the result list is empty.
            mDataBinding.llHot.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }

        searchLogs.observe(this) { list ->
            // 空列表判断
            mDataBinding.llHistory.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            // 初始化标签列表
            if (list.isNotEmpty()) {
                // The tag adapter gets both the list and a copy made by ListUtils.
                mDataBinding.flowTags.adapter = SearchTagAdapter(
                    this,
                    list,
                    ListUtils.copyList(list)
                )

                mDataBinding.flowTags.setOnTagClickListener(TagClickListener (this))

            }
        }
        loadSearchLogs()
    }

    private fun doSearch(){
        val keyword = mDataBinding.etSearch.text.toString()
        // An empty keyword is not saved to history, but the search below still runs with it.
        if (!TextUtils.isEmpty(keyword)) {
            val keywordBean =
                SearchLogBean(
                    null,
                    System.currentTimeMillis(),
                    keyword,
                    1,
                    null
                )
            CoroutineBuilders.launch(
                CoroutineScope(Dispatchers.IO),
                block = SaveSearchLogBlock(keywordBean, null)
            )
        }
        // Cancelling first keeps an older, slower search from posting its results after the newer
        // one.
        searchJob?.cancel()
        searchJob = CoroutineBuilders.launch(
            CoroutineScope(Dispatchers.IO),
            block = SearchGamesBlock(
                keyword,
                SearchResultHandler(this),
                null
            )
        )

    }
    /**
     * Runs on the main thread; when the field holds text, the search button is clicked again so
     * the current keyword is searched anew.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: AppChangedDataEvent) {
        if (!TextUtils.isEmpty(mDataBinding.etSearch.text.toString())) {
            mDataBinding.tvSearch.performClick()
        }
    }



    /**
     * postValue lets the IO coroutines publish here, and the observers in initView receive the
     * values on the main thread.
     */
    val searchLogs = MutableLiveData<List<SearchLogBean>>()
    val games = MutableLiveData<List<GameBean>>()

    fun loadSearchLogs(){
        // Passes 10 and a callback that posts the loaded history list to searchLogs.
        CoroutineBuilders.launch(
            CoroutineScope(Dispatchers.IO),
            block = LoadSearchLogsBlock(
                10,
                { list ->
                    searchLogs.postValue(list)
                },
                null
            )
        )
    }

    override fun regEvent(): Boolean {
        return true
    }
    override fun handleMessage(msg: Message){
        when (msg.what) {
            1 -> {
                // Any non-empty input only reveals the clear icon; results change only when a
                // search is started.
                if (msg.arg1 > 0) {
                    mDataBinding.ivClearSearch.visibility = View.VISIBLE
                    return
                }
                // Emptying the field, for example by deleting the last character, clears the
                // results, hides the hot section and reloads the history; INVISIBLE keeps the
                // icon's space in the layout.
                mDataBinding.ivClearSearch.visibility = View.INVISIBLE
                adapter?.setList(mutableListOf())
                mDataBinding.llHot.visibility = View.GONE
                loadSearchLogs()
            }
        }
    }


    override fun onResume() {
        super.onResume()
    }
    override fun getLayoutId(): Int {
        return  R.layout.activity_search_game
    }



}
