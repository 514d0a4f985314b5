/*
 * Hosts the app's four-tab screen: a ViewPager2 with swiping turned off holds the fragments, and
 * the page callback and the bottom navigation bar keep each other in step. The first visit to each
 * page, tracked in pageHistory, may start an ad task through AdTaskRunner, and the default page
 * also drives the consent and agreement flow. onTaskEvent receives steps from a task chain and
 * either shows a dialog or hands the step straight back with TaskChain.runTask. A dialog step
 * moves on only after its dialog or ad callback calls the chain again. checkAgreement gates
 * analytics setup and the device-id request on a stored agreement flag.
 */
package com.jallenia.accelerator.ui.main

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.os.SystemClock
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.accelerator.databinding.ActivityMainBinding
import com.jallenia.accelerator.databinding.DialogFreeTryoutBinding
import com.jallenia.accelerator.dialog.AgreementDialog
import com.jallenia.accelerator.event.HomeIndexEvent
import com.jallenia.accelerator.pangle.DemoHelper
import com.jallenia.accelerator.ui.adapter.FragmentAdapter
import com.jallenia.accelerator.ui.base.BaseActivity
import com.jallenia.accelerator.ui.fragment.FeaturedFragment
import com.jallenia.accelerator.ui.fragment.MainFragment
import com.jallenia.accelerator.ui.fragment.MineFragment
import com.jallenia.accelerator.ui.fragment.SpeedFragment
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.startover_lib.taskchain.TaskType
import com.google.android.material.navigation.NavigationBarView
import com.umeng.commonsdk.UMConfigure
import com.yyshouyoujsq.fr.R
import java.util.Timer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityCallbacks
import unnamed.AdSwitches
import unnamed.AdStartValues
import unnamed.AdTaskRunner
import unnamed.AgreementCallback
import unnamed.BottomNavListener
import unnamed.CloseClickListener
import unnamed.ConfigManager
import unnamed.ConsentTask
import unnamed.CountHolder
import unnamed.CountdownTask
import unnamed.ResourceUtils
import unnamed.SimpleTaskCallback
import unnamed.SpeedCallbackAdapter
import unnamed.TaskChain
import unnamed.ToastUtil
import unnamed.TryoutClickListener
import unnamed.throttleClick

class MainActivity : BaseActivity<ActivityMainBinding>(), ActivityCallbacks {
    companion object {
        /**
         * Page index that opens first, and the only page whose first visit can take the consent or
         * agreement branch in onPageSelected.
         */
        const val defaultPosition = 0
    }

    private var fragmentAdapter: FragmentAdapter? = null
    /**
     * Elapsed-realtime milliseconds of the last back press that showed the exit toast; it stays 0
     * until the first press.
     */
    private var lastBackPressTime: Long = 0
    private val adBridge by lazy { SQAdBridge(this) }
    private val statusBarHeight by lazy {
        ResourceUtils.getDimensionPixelSize(Resources.getSystem(), "status_bar_height", "dimen", "android")
    }
    private val tabFlags = arrayListOf(1, 0, 0, 0)
    /**
     * Positions already visited. A position is added on its first selection, so its ad task runs
     * once per visit cycle until a reset clears the list.
     */
    private val pageHistory = ArrayList<Int>()
    /**
     * Built on the first PRIVACY event that finds the policy not yet accepted, then reused, so
     * repeated events reshow one dialog instead of creating new ones.
     */
    private var policyAgreementDialog:AgreementDialog? = null
    /**
     * A separate dialog for the "is_accept_agreement" flag, built lazily inside checkAgreement.
     */
    private var agreementDialog: AgreementDialog? = null

    @SuppressLint("HardwareIds")
    override fun initView() {
        // Each fragment gets its tab index as TYPE_KEY, the same index that is passed to
        // addFragment.
        fragmentAdapter = FragmentAdapter(this).apply {
            addFragment(MainFragment().apply {
                arguments = Bundle().apply { putInt("TYPE_KEY", 0) }
            }, 0, 111L)
            addFragment(SpeedFragment().apply {
                arguments = Bundle().apply { putInt("TYPE_KEY", 1) }
            }, 1, 222L)
            addFragment(MineFragment().apply {
                arguments = Bundle().apply { putInt("TYPE_KEY", 2) }
            }, 2, 333L)
            addFragment(FeaturedFragment().apply {
                arguments = Bundle().apply { putInt("TYPE_KEY", 3) }
            }, 3, 444L)
        }
        // With swiping off, pages change only through setCurrentItem calls.
        binding.viewPager.isUserInputEnabled = false

        binding.viewPager.apply {
            // The limit equals the page count (4 here), so every fragment stays alive and
            // switching tabs never rebuilds one.
            offscreenPageLimit = fragmentAdapter!!.itemCount
            adapter = fragmentAdapter
        }

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val agreement: Boolean =
                    MMKVUtil.get(AdSwitches.pageKey, false) as Boolean
                // When the stored agreement flag is true and resetFlag is set, the history is
                // cleared, so every page counts as unvisited again and its ad task can run once
                // more. The flag is then cleared, so this happens only once per reset.
                if (agreement && AdSwitches.resetFlag) {
                    pageHistory.clear()
                    AdSwitches.resetFlag = false
                }
                val exists = pageHistory.any { it == position }
                if (!exists) {
                    pageHistory.add(position)
                    // On the default page the path depends on agreement. When agreed, it runs a
                    // plain ad task; when not agreed, it runs ConsentTask if ads are on and goes
                    // straight to checkAgreement if ads are off. Example: first launch, not
                    // agreed, ads off leads to checkAgreement.
                    if (position==defaultPosition){
                        if (agreement){
                            if (AdSwitches.adEnabled)AdTaskRunner.getInstance().runTask(this@MainActivity, SimpleTaskCallback())
                        }else{
                            if (AdSwitches.adEnabled){
                                AdTaskRunner.getInstance().runTask( this@MainActivity,
                                    ConsentTask(this@MainActivity)
                                )
                            }else{
                                checkAgreement()
                            }
                        }
                    }else{
                        if (AdSwitches.adEnabled)AdTaskRunner.getInstance().runTask(this@MainActivity, SimpleTaskCallback())
                    }
                }
                // Syncs the bottom bar to the page. Cases 0 to 2 assign only when the selection
                // differs, so a selection that already matches is not set again.
                when (position) {
                    0 -> {
                        if (binding.bottomNav.selectedItemId != R.id.test_1) {
                            binding.bottomNav.selectedItemId = R.id.test_1
                        }
                    }
                    1 -> {
                        if (binding.bottomNav.selectedItemId != R.id.test_2) {
                            binding.bottomNav.selectedItemId = R.id.test_2
                        }
                    }
                    2 -> {
                        if (binding.bottomNav.selectedItemId != R.id.test_3) {
                            binding.bottomNav.selectedItemId = R.id.test_3
                        }
                    }
                    3 -> {
                        binding.bottomNav.selectedItemId = R.id.test_4
                    }
                }
            }
        })
        binding.bottomNav.apply {
            inflateMenu(R.menu.main_bottom_menu)
            // A null tint list leaves the menu icons in their own drawable colors.
            itemIconTintList = null
            // Labels show on every item, not only on the selected one.
            labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
            setOnItemSelectedListener(BottomNavListener(this@MainActivity))
        }
        binding.viewPager.setCurrentItem(defaultPosition)
    }

    override fun initDataObserver() {}

    override fun initListener() {}

    override fun regEvent(): Boolean = true

    /**
     * Delivered on the main thread, so it can touch the pager directly; any HomeIndexEvent jumps
     * back to the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: HomeIndexEvent) {
        binding.viewPager.setCurrentItem(0)
    }

    override fun onBackPressed() {
        val currentTime = SystemClock.elapsedRealtime()
        // Exiting needs two presses within 2000 ms. Example: a press at 10,000 ms shows the toast
        // and stores 10,000. A press at 11,500 gives 1,500, which is not above 2000, so the
        // activity finishes. A press at 12,500 instead gives 2,500 and only shows the toast again.
        if (currentTime - lastBackPressTime > 2000) {
            ToastUtil.show("再按一次退出应用")
            lastBackPressTime = currentTime
        } else {
            finish()
        }
    }

   override fun onResume() {
        super.onResume()
        val agreement: Boolean =
            MMKVUtil.get(AdSwitches.pageKey, false) as Boolean
        // Runs the connect ad task only while connecting is set. ConnectListener clears the flag
        // on either outcome, so later resumes skip this task.
        if (agreement && AdSwitches.connecting) {
            if (AdSwitches.adEnabled){
                AdTaskRunner.getInstance().runTask(this,ConnectListener())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onTaskEvent(taskType: TaskType) {
        when (taskType) {
            TaskType.PRIVACY -> {
                 // PRIVACY reads the "isAgreePolicy" key, which is separate from the
                 // "is_accept_agreement" key that checkAgreement reads.
                 val isAccepted:Boolean = MMKVUtil.get("isAgreePolicy", false) as Boolean
                if (!isAccepted) {
                    // Runs when the user agrees, through AgreementCallback. It starts the ad SDK
                    // for every channel except "004", then resumes the chain with this same task
                    // type.
                    val callback = {
                        if (AdStartValues.channel != "004") {
                            AdStartValues.instance.initSDK(application, "Main")
                        }
                        TaskChain.runTask(this,taskType) }

                    if (null == policyAgreementDialog) {
                        policyAgreementDialog = AgreementDialog(this).apply {
                            onAgreedCallback = AgreementCallback(callback,this@MainActivity)
                        }
                    }
                    policyAgreementDialog?.let {
                        // Shows the dialog only when it is not already visible, so a repeated
                        // event does not show it twice.
                        if (!it.isShowing) {
                            it.show(supportFragmentManager, "agreement")
                        }
                    }
                }

            }
            TaskType.CUSTOM_1 -> {
                // The tryout button shows an ad whose TaskDialogCallback receives the activity,
                // the task type and the dialog. The close button instead runs an ad task whose
                // ActivityTaskCallback resumes the chain and then calls checkAgreement.
                val showStopView = { dialog: Dialog ->
                    ConfigManager.instance.showAd(this,
                        TaskDialogCallback(this,taskType,dialog))
                }
                val runTask = {
                    AdTaskRunner.getInstance().runTask(this,ActivityTaskCallback(this,taskType))
                }
                val dialog = Dialog(this)
                val dialogBinding = DialogFreeTryoutBinding.inflate(
                    layoutInflater,
                    null,
                    false
                )
                dialogBinding.ivTryout.throttleClick(TryoutClickListener(showStopView, dialog))
                dialogBinding.ivClose.throttleClick(
                    CloseClickListener(
                        runTask,
                        dialog
                    )
                )
                val scaleAnimation: Animation =
                    AnimationUtils.loadAnimation(this, R.anim.anim_scale)
                dialogBinding.ivTryout.startAnimation(scaleAnimation)
                // The count starts at 3, and the task runs at once and then every 1000 ms. The
                // task receives the count holder, the dialog binding and the timer itself.
                val timer = Timer()
                val appCountHolder = CountHolder()
                appCountHolder.count = 3
                timer.schedule(
                    CountdownTask(
                        this,
                        appCountHolder,
                        dialogBinding,
                        timer
                    ), 0, 1000
                )
                dialog.setContentView(dialogBinding.root)
                val window: Window? = dialog.window
                if (window != null) {
                    val layoutParams: WindowManager.LayoutParams = window.attributes
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.gravity = Gravity.CENTER
                    // A transparent window background lets the layout's own shape show; the window
                    // is full width and centered.
                    window.setBackgroundDrawableResource(R.color.transparent)
                    window.attributes = layoutParams
                }
                // Back presses and outside taps are both ignored, so the two button listeners,
                // which receive the dialog, are the way out.
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.show()
            }
            TaskType.CUSTOM_2 -> {
                // CUSTOM_2 needs no UI here and passes straight back to the chain.
                TaskChain.runTask(this,taskType)
            }
            else -> {

            }
        }
    }

    /**
     * A nested class that is not inner, so it holds no reference to the activity; both outcomes
     * end the connecting state.
     */
    private class ConnectListener: AdTaskRunner.Callback {
        override fun onSuccess() {
            AdSwitches.connecting = false
        }

        override fun onError(error: String) {
            AdSwitches.connecting = false
        }
    }
     /**
      * Called from ActivityTaskCallback and from the default page when ads are off. It either
      * shows the agreement dialog or, when the user has already agreed, initializes analytics and
      * requests device ids right away.
      */
     fun checkAgreement() {
         val agreement: Boolean =
            MMKVUtil.get("is_accept_agreement", false) as Boolean
        if (!agreement) {
            if (null != agreementDialog) {
                if (!agreementDialog!!.isShowing) {
                    agreementDialog!!.show(supportFragmentManager, "agreement")
                }

            } else {
                agreementDialog = AgreementDialog(this)
                // The flag is saved before the dialog is dismissed, so later calls take the else
                // branch and initialize directly.
                agreementDialog!!.onAgreedCallback = {
                    MMKVUtil.save("is_accept_agreement", true)
                    agreementDialog?.dismiss()
                    UMConfigure.init( this, AdSwitches.appKey, null, UMConfigure.DEVICE_TYPE_PHONE, "")
                    DemoHelper(SpeedCallbackAdapter(this), "msaoaidsec").getDeviceIds(this,true,false,false)
                }
                agreementDialog?.let {
                        it.show(supportFragmentManager, "agreement")
                }
            }
        } else {
            // Already agreed: runs the same analytics init and device-id request as the dialog
            // callback, without showing anything.
            UMConfigure.init( this, AdSwitches.appKey, null, UMConfigure.DEVICE_TYPE_PHONE, "")
            DemoHelper(SpeedCallbackAdapter(this), "msaoaidsec").getDeviceIds(this,true,false,false)
        }
    }
}
