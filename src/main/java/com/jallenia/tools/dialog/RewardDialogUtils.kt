/*
 * Builds and shows full-screen modal dialogs over a BaseLibActivity: a gold reward dialog, a
 * double-reward dialog that requires a reward video first, two rule dialogs and a four-row
 * lunch-time subsidy dialog. Each show function inflates a layout, wires its click listeners,
 * fills its texts, registers a show listener that stretches the window to MATCH_PARENT, blocks
 * outside-tap and back-key cancelling, and calls show() before returning the Dialog. Both reward
 * dialogs compare the parsed balance with 3000 to choose between a tappable withdraw link and a
 * remaining-amount text. The lunch dialog maps each bean's type to one of four rows and its status
 * to a text and an action, and setDisable locks a row once its video reward arrives.
 */
package com.jallenia.tools.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallenia.tools.R
import com.jallenia.tools.base.BaseLibActivity
import com.jallenia.tools.customview.RunHalfViewGroup
import com.jallenia.tools.model.LunchBeans
import unnamed.span

/**
 * Holds no state, so each show call builds a new Dialog; calling one twice stacks two dialogs.
 */
object RewardDialogUtils {

    /** The show listener of the dialogs above (RewardDialogShowListener's kind 2): full screen once the window exists. */
    @JvmStatic
    fun configureOnShow(dialog: Dialog, dialogInterface: DialogInterface) {
        // When window is null the call is skipped, and the dialog keeps the size given by its
        // style and layout.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** RewardDialogShowListener's kind 3, which sizes the dialog the same way. */
    @JvmStatic
    fun adjustOnShow(dialog: Dialog, dialogInterface: DialogInterface) = configureOnShow(dialog, dialogInterface)

    /** The reward dialog's claim button (DialogClickListener's mode 2): the reward, then the dismiss. */
    @JvmStatic
    fun onRewardDialogClick(dialog: Dialog, onReward: () -> Unit, view: View) {
        // The reward runs before the dismiss, so the callback still sees the dialog showing; if
        // onReward throws, dismiss is never reached and the dialog stays open.
        onReward()
        dialog.dismiss()
    }

    /**
     * 显示奖励弹窗
     * @param activity BaseLibActivity
     * @param getGold 获得的金币数
     * @param currentGold 当前金币余额
     * @param currentMoney 金币余额折合金额
     * @param onWithdraw 点击提现
     * @param onReward 点击领取
     * @return 弹窗实例
     */
    fun showRewardDialog(
        activity: BaseLibActivity<*>,
        getGold: String,
        currentGold: String,
        currentMoney: String,
        onWithdraw: () -> Unit,
        onReward: () -> Unit
    ): Dialog {
        // All setup runs inside apply on the new Dialog, so the bare dismiss(), setContentView()
        // and show() calls below act on this dialog.
        val dialog = Dialog(activity, R.style.DialogStyle).apply {
            // Inflated with a null parent, so layout params on the layout's root element are not
            // applied.
            val rewardDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_get_gold, null)

            //点击关闭
            rewardDialogView.findViewById<View>(R.id.iv_close_must).setOnClickListener {
                // Only dismisses, with no callback. Because the dialog is not cancelable, this
                // button and the claim button are the only ways to close it.
                dismiss()
            }

            //点击领取
            rewardDialogView.findViewById<View>(R.id.fl_button).setOnClickListener {
                // Same order as onRewardDialogClick: the caller's reward first, then the dismiss.
                onReward()
                dismiss()
            }

            // 广告容器
            val layoutAdContent = rewardDialogView.findViewById<RunHalfViewGroup>(R.id.fl_ad_content)
            // findViewById returns null when the layout has no fl_ad_content view; then no feed ad
            // is requested and the dialog shows without one.
            if (layoutAdContent != null) {
                layoutAdContent.visibility = View.VISIBLE
                // The feed ad is requested before show(), after the container has been made
                // visible.
                activity.adStartFeed(layoutAdContent)
            }

            val tvGetGold = rewardDialogView.findViewById<TextView>(R.id.tv_get_gold_must)
            // getGold is inserted exactly as passed; nothing here parses or formats it.
            tvGetGold.text = "恭喜获得${getGold}金币"

            val tvMyGold = rewardDialogView.findViewById<TextView>(R.id.tv_my_gold_must)
            // currentGold and currentMoney appear verbatim; the money figure comes from the caller
            // and is not derived from the gold here.
            tvMyGold.text = "金币余额${currentGold}≈${currentMoney} 元"

            val tvGoldStatus = rewardDialogView.findViewById<TextView>(R.id.tv_current_gold_must)
            // A blank or fractional currentGold counts as 0 here, as in the remainder below, so the
            // dialog always shows. The 3000 threshold is also
            // written into the texts below, so change them together.
            if ((currentGold.toIntOrNull() ?: 0) >= 3000) {
                //达到提现要求

                tvGoldStatus.text = span {
                    // The 3000 in this text is a literal and must match the threshold check above.
                    span("金币数已够3000，") {
                        textColor = Color.parseColor("#666666")
                    }
                    span("立即提现 >") {
                        textColor = Color.parseColor("#FD6149")
                        // onWithdraw runs alone; this dialog is not dismissed by the withdraw
                        // link.
                        onClick = {
                            onWithdraw()
                        }
                    }
                }
            } else {
                //未达到提现要求
                tvGoldStatus.text = span {
                    span {
                        span("还差") {
                            textColor = Color.parseColor("#666666")
                        }
                        // Worked values: "1200" shows 1800; "2999" shows 1; "3000.5" or "" parses
                        // to 0 and shows 3000; "-200" shows 3200.
                        span((3000 - (currentGold.toIntOrNull() ?: 0)).toString()) {
                            textColor = Color.parseColor("#FD6149")
                        }
                        span("提现") {
                            textColor = Color.parseColor("#666666")
                        }
                    }
                }
            }

            // Clickable spans only receive taps when the TextView has a link movement method. It
            // is also set in the below-3000 case, where the text has no click handler.
            tvGoldStatus.movementMethod = LinkMovementMethod.getInstance()

            // The content view is set only after every child view has been filled.
            setContentView(rewardDialogView)

            //弹窗全屏展示
            setOnShowListener {
                val window = this.window
                if (window != null) {
                    // The full-screen size is applied once the window exists, on show.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }

            // Together with setCancelable(false), neither an outside tap nor the back key closes
            // the dialog.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // show() comes last, so the show listener is already registered when the window
            // appears.
            show()
        }

        // The dialog is returned already showing, so the caller can hold it to dismiss it later.
        return dialog
    }

    /**
     * 显示双倍奖励弹窗
     * @param activity BaseLibActivity
     * @param getGold 获得的金币数
     * @param currentGold 当前金币余额
     * @param currentMoney 金币余额折合金额
     * @param onWithdraw 点击提现
     * @param onReward 激励视频奖励回调
     * @return 弹窗实例
     */
    @SuppressLint("SetTextI18n")
    fun showDoubleRewardDialog(
        activity: BaseLibActivity<*>,
        getGold: String,
        currentGold: String,
        currentMoney: String,
        onWithdraw: () -> Unit,
        onReward: () -> Unit
    ): Dialog {
        // Built like showRewardDialog except for the claim button, which goes through a reward
        // video before granting anything.
        val dialog = Dialog(activity, R.style.DialogStyle).apply {
            val rewardDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_get_double_gold, null)

            //点击关闭
            rewardDialogView.findViewById<View>(R.id.iv_close_must).setOnClickListener {
                // Closing here grants nothing and starts no video.
                dismiss()
            }

            // 广告容器
            val layoutAdContent = rewardDialogView.findViewById<RunHalfViewGroup>(R.id.fl_ad_content)
            if (layoutAdContent != null) {
                layoutAdContent.visibility = View.VISIBLE
                // The feed ad is requested while the dialog is still being built, before show().
                activity.adStartFeed(layoutAdContent)
            }

            //点击领取
            rewardDialogView.findViewById<View>(R.id.fl_button).setOnClickListener {
                // The caller's onReward and the dismiss run only inside the video's onReward
                // callback. If the activity never invokes it, nothing is granted and the dialog
                // stays open. Each tap calls startRewardVideoAD again.
                activity.startRewardVideoAD(
                    isChangeOrientation = true,
                    onReward = {
                        onReward()
                        dismiss()
                    }
                )
            }

            val tvGetGold = rewardDialogView.findViewById<TextView>(R.id.tv_get_gold_must)
            // getGold is inserted as given; any doubling is left to whoever supplies the value.
            tvGetGold.text = "恭喜获得${getGold}金币"

            val tvMyGold = rewardDialogView.findViewById<TextView>(R.id.tv_my_gold_must)
            // currentMoney is shown verbatim, as in the single reward dialog.
            tvMyGold.text = "金币余额${currentGold}≈${currentMoney} 元"

            val tvGoldStatus = rewardDialogView.findViewById<TextView>(R.id.tv_current_gold_must)
            // Same rule as the single reward dialog: a currentGold that is not a whole number
            // counts as 0.
            if ((currentGold.toIntOrNull() ?: 0) >= 3000) {
                //达到提现要求

                tvGoldStatus.text = span {
                    // The literal 3000 must match the check above, as in showRewardDialog.
                    span("金币数已够3000，") {
                        textColor = Color.parseColor("#666666")
                    }
                    span("立即提现 >") {
                        textColor = Color.parseColor("#FD6149")
                        // Withdraw leaves this dialog open as well.
                        onClick = {
                            onWithdraw()
                        }
                    }
                }
            } else {
                //未达到提现要求
                tvGoldStatus.text = span {
                    span {
                        span("还差") {
                            textColor = Color.parseColor("#666666")
                        }
                        // Same remainder as the single dialog, e.g. "2500" shows 500 and "abc"
                        // shows 3000.
                        span((3000 - (currentGold.toIntOrNull() ?: 0)).toString()) {
                            textColor = Color.parseColor("#FD6149")
                        }
                        span("提现") {
                            textColor = Color.parseColor("#666666")
                        }
                    }
                }
            }

            // Lets the withdraw span receive taps.
            tvGoldStatus.movementMethod = LinkMovementMethod.getInstance()

            setContentView(rewardDialogView)

            //弹窗全屏展示
            setOnShowListener {
                val window = this.window
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }

            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // show() comes last so the show listener is in place first.
            show()
        }

        // Returned already showing.
        return dialog
    }

    /**
     * 显示规则弹窗
     * @param activity BaseLibActivity
     * @return 弹窗实例
     */
    fun showLunchRuleDialog(activity: BaseLibActivity<*>): Dialog {
        // Static rule content. Both the close icon and the bottom button only dismiss, with no
        // callback.
        val dialog = Dialog(activity, R.style.DialogStyle).apply {
            val sleepDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_lunch_rule, null)
            
            //点击关闭
            sleepDialogView.findViewById<View>(R.id.iv_close_must).setOnClickListener {
                dismiss()
            }
            
            //点击按钮关闭
            sleepDialogView.findViewById<View>(R.id.tv_button_must).setOnClickListener {
                dismiss()
            }
            // The content is set after both listeners are attached.
            setContentView(sleepDialogView)

            //弹窗全屏展示
            setOnShowListener {
                val window = this.window
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }

            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // The listener comes first, then show(), so the full-screen sizing applies on this
            // showing.
            show()
        }

        // Returned already showing.
        return dialog
    }

    /**
     * 显示休眠模式规则弹窗
     * @param activity BaseLibActivity
     * @return 弹窗实例
     */
    fun showSleepRuleDialog(activity: BaseLibActivity<*>): Dialog {
        // Same as showLunchRuleDialog apart from the dialog_sleep_rule layout.
        val dialog = Dialog(activity, R.style.DialogStyle).apply {
            val sleepDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_sleep_rule, null)
            
            //点击关闭
            sleepDialogView.findViewById<View>(R.id.iv_close_must).setOnClickListener {
                dismiss()
            }
            
            //点击按钮关闭
            sleepDialogView.findViewById<View>(R.id.tv_button_must).setOnClickListener {
                dismiss()
            }
            // The content is set after both listeners are attached.
            setContentView(sleepDialogView)

            //弹窗全屏展示
            setOnShowListener {
                val window = this.window
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }

            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // show() comes after the listener, as in the other dialogs.
            show()
        }

        // Returned already showing.
        return dialog
    }

    /**
     * 显示午休时间弹窗
     * @param activity BaseLibActivity
     * @return 弹窗实例
     */
    fun showLunchTimeDialog(activity: BaseLibActivity<*>, beans: LunchBeans?, onReceiveReward: (String) -> Unit): Dialog {
        // When beans is null or has no entry for a row, that row keeps its layout defaults; only
        // rows matched by an entry are filled.
        val dialog = Dialog(activity, R.style.DialogStyle).apply {
            val lunchDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_lunch_bottom, null)

            //点击关闭
            lunchDialogView.findViewById<View>(R.id.must_dm_cancle_any).setOnClickListener {
                dismiss()
            }

            // Each of the four rows has four views: status text, points text, badge and row
            // layout. Suffixes a to d pick the row.
            val tv_status_b = lunchDialogView.findViewById<TextView>(R.id.tv_status_b_must)
            val tv_status_c = lunchDialogView.findViewById<TextView>(R.id.tv_status_c_must)
            val tv_status_d = lunchDialogView.findViewById<TextView>(R.id.tv_status_d_must)
            val tv_status_a = lunchDialogView.findViewById<TextView>(R.id.tv_status_a_must)

            val iv_gold_b = lunchDialogView.findViewById<TextView>(R.id.tv_gold_must_b)
            val iv_gold_c = lunchDialogView.findViewById<TextView>(R.id.tv_gold_must_c)
            val iv_gold_d = lunchDialogView.findViewById<TextView>(R.id.tv_gold_must_d)
            val iv_gold_a = lunchDialogView.findViewById<TextView>(R.id.tv_gold_must)

            val iv_status_b = lunchDialogView.findViewById<View>(R.id.iv_status_b_must)
            val iv_status_c = lunchDialogView.findViewById<View>(R.id.iv_status_c_must)
            val iv_status_d = lunchDialogView.findViewById<View>(R.id.iv_status_d_must)
            val iv_status_a = lunchDialogView.findViewById<View>(R.id.iv_status_a_must)

            val layout_b = lunchDialogView.findViewById<View>(R.id.ll_status_b_must)
            val layout_c = lunchDialogView.findViewById<View>(R.id.ll_status_c_must)
            val layout_d = lunchDialogView.findViewById<View>(R.id.ll_status_d_must)
            val layout_a = lunchDialogView.findViewById<View>(R.id.ll_status_a_must)


            // Entries are applied in order. A later entry with the same type overwrites the
            // earlier one's texts and, if it sets one, replaces its click listener.
            beans?.forEach {
                // Types 1 to 3 select rows a to c. Every other type, such as 4, 0 or 7, goes to
                // row d and is reported as "4".
                when (it.type) {
                    1 -> {
                        iv_gold_a.text = it.point.toString()
                        // Selected for statuses 0, 2 and 3. Status 1 and any other status render
                        // unselected.
                        layout_a.isSelected = it.status == 0 || it.status == 2 || it.status == 3
                        // The badge shows only for the two statuses that carry an action, 0 and 2.
                        iv_status_a.visibility = if (it.status == 0 || it.status == 2) {
                            // 未领取或者补签
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        // Status 1 shows 已领取 and gets no listener. Statuses 2 and 0 each attach a
                        // reward-video claim. Any other status, including 3, shows 待领取 with no
                        // listener.
                        when (it.status) {
                            1 -> {
                                tv_status_a.text = "已领取"
                            }
                            2 -> {
                                tv_status_a.text = "领取"
                                tv_status_a.setOnClickListener {
                                    // The row reports "1" and locks only when the video's onReward
                                    // fires; otherwise it stays tappable. The dialog stays open
                                    // after a claim, so several rows can be claimed in one
                                    // showing.
                                    activity.startRewardVideoAD(
                                        isChangeOrientation = true,
                                        onReward = {
                                            onReceiveReward("1")
                                            setDisable(tv_status_a, layout_a, iv_status_a)
                                        }
                                    )
                                }
                            }
                            0 -> {
                                // The make-up path runs the same video flow and passes the same
                                // "1" as status 2, so the callback argument cannot tell them
                                // apart.
                                tv_status_a.text = "补签领补贴"
                                tv_status_a.setOnClickListener {
                                    activity.startRewardVideoAD(
                                        isChangeOrientation = true,
                                        onReward = {
                                            onReceiveReward("1")
                                            setDisable(tv_status_a, layout_a, iv_status_a)
                                        }
                                    )
                                }
                            }
                            else -> {
                                // Status 3 ends up here selected but without a badge, with dark
                                // text and the waiting background, and with nothing happening on
                                // tap.
                                tv_status_a.text = "待领取"
                                tv_status_a.setTextColor(Color.parseColor("#333333"))
                                layout_a.setBackgroundResource(R.drawable.shape_lunch_time_wait_reward)
                            }
                        }
                    }
                    // Row b follows the same rules as row a and reports "2".
                    2 -> {
                        iv_gold_b.text = it.point.toString()
                        layout_b.isSelected = it.status == 0 || it.status == 2 || it.status == 3
                        iv_status_b.visibility = if (it.status == 0 || it.status == 2) {
                            // 未领取或者补签
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        when (it.status) {
                            1 -> {
                                tv_status_b.text = "已领取"
                            }
                            2 -> {
                                tv_status_b.text = "领取"
                                tv_status_b.setOnClickListener {
                                    // On reward, reports "2" and locks row b.
                                    activity.startRewardVideoAD(
                                        isChangeOrientation = true,
                                        onReward = {
                                            onReceiveReward("2")
                                            setDisable(tv_status_b, layout_b, iv_status_b)
                                        }
                                    )
                                }
                            }
                            0 -> {
                                tv_status_b.text = "补签领补贴"
                                tv_status_b.setOnClickListener {
                                    activity.startRewardVideoAD(
                                        isChangeOrientation = true,
                                        onReward = {
                                            onReceiveReward("2")
                                            setDisable(tv_status_b, layout_b, iv_status_b)
                                        }
                                    )
                                }
                            }
                            else -> {
                                tv_status_b.text = "待领取"
                                tv_status_b.setTextColor(Color.parseColor("#333333"))
                                layout_b.setBackgroundResource(R.drawable.shape_lunch_time_wait_reward)
                            }
                        }
                    }
                    // Row c follows the same rules and reports "3".
                    3 -> {
                        iv_gold_c.text = it.point.toString()
                        layout_c.isSelected = it.status == 0 || it.status == 2 || it.status == 3
                        iv_status_c.visibility = if (it.status == 0 || it.status == 2) {
                            // 未领取或者补签
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        when (it.status) {
                            1 -> {
                                tv_status_c.text = "已领取"
                            }
                            2 -> {
                                tv_status_c.text = "领取"
                                tv_status_c.setOnClickListener {
                                    // On reward, reports "3" and locks row c.
                                    activity.startRewardVideoAD(
                                        isChangeOrientation = true,
                                        onReward = {
                                            onReceiveReward("3")
                                            setDisable(tv_status_c, layout_c, iv_status_c)
                                        }
                                    )
                                }
                            }
                            0 -> {
                                tv_status_c.text = "补签领补贴"
                                tv_status_c.setOnClickListener {
                                    activity.startRewardVideoAD(
                                        isChangeOrientation = true,
                                        onReward = {
                                            onReceiveReward("3")
                                            setDisable(tv_status_c, layout_c, iv_status_c)
                                        }
                                    )
                                }
                            }
                            else -> {
                                tv_status_c.text = "待领取"
                                tv_status_c.setTextColor(Color.parseColor("#333333"))
                                layout_c.setBackgroundResource(R.drawable.shape_lunch_time_wait_reward)
                            }
                        }
                    }
                    else -> {
                        // Row d is written by every entry whose type is not 1, 2 or 3, so the last
                        // such entry wins.
                        iv_gold_d.text = it.point.toString()
                        layout_d.isSelected = it.status == 0 || it.status == 2 || it.status == 3
                        iv_status_d.visibility = if (it.status == 0 || it.status == 2) {
                            // 未领取或者补签
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        when (it.status) {
                            1 -> {
                                tv_status_d.text = "已领取"
                            }
                            2 -> {
                                tv_status_d.text = "领取"
                                tv_status_d.setOnClickListener {
                                    // Sends "4" whatever the entry's actual type was; for example,
                                    // a type of 7 still sends "4".
                                    activity.startRewardVideoAD(
                                        isChangeOrientation = true,
                                        onReward = {
                                            onReceiveReward("4")
                                            setDisable(tv_status_d, layout_d, iv_status_d)
                                        }
                                    )
                                }
                            }
                            0 -> {
                                tv_status_d.text = "补签领补贴"
                                tv_status_d.setOnClickListener {
                                    activity.startRewardVideoAD(
                                        isChangeOrientation = true,
                                        onReward = {
                                            onReceiveReward("4")
                                            setDisable(tv_status_d, layout_d, iv_status_d)
                                        }
                                    )
                                }
                            }
                            else -> {
                                tv_status_d.text = "待领取"
                                tv_status_d.setTextColor(Color.parseColor("#333333"))
                                layout_d.setBackgroundResource(R.drawable.shape_lunch_time_wait_reward)
                            }
                        }
                    }
                }
            }

            // The content view is set after every row has been filled from beans.
            setContentView(lunchDialogView)

            //弹窗全屏展示
            setOnShowListener {
                val window = this.window
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }

            // Not cancelable, so the cancel view is the only way to close this dialog.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // show() comes last so the show listener is already registered.
            show()
        }

        // Returned already showing; rows claimed later update this same dialog.
        return dialog
    }

    /**
     * 修改为已领取状态
     * @param tvGold 状态文本
     * @param llGold 状态布局
     * @param ivGold 状态图标
     */
    private fun setDisable(tvGold: TextView, llGold: View, ivGold: View) {
        // The claimed look is set directly rather than through the status rules, so the row reads
        // like status 1 but is also disabled.
        tvGold.text = "已领取"
        // A disabled view does not run its click listener, so the listener it keeps cannot start a
        // second video for this row.
        tvGold.isEnabled = false
        tvGold.isClickable = false
        // Clears the highlight that statuses 0 and 2 gave the row, together with hiding the badge
        // below.
        llGold.isSelected = false
        ivGold.visibility = View.GONE
        // The row layout is disabled and made non-clickable as well as the status text.
        llGold.isEnabled = false
        llGold.isClickable = false
    }

}
