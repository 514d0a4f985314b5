/*
 * Animated circular checkbox view. A click flips checked and resets drawnDistance to 0, then
 * animates it toward 1 when checking or 0 when unchecking; onCheckedChanged is notified
 * immediately. Each animation frame stores the value and invalidates, and onDraw paints the circle
 * and then the tick in proportion to drawnDistance. onCheckFinished fires when the checking
 * animation ends.
 */
package com.jallenia.accelerator.view.weight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A round check box that fills and draws its tick in an animation. A tap toggles it; the listener
 * hears the change at once and onCheckFinished when the check animation ends.
 */
class SmoothCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    interface OnCheckedChangeListener {
        fun onCheckFinished()

        fun onCheckedChanged(isChecked: Boolean)
    }

    var checked = false
    var tickDrawing = false

    /** How much of the tick is drawn, from 0 to 1. */
    var drawnDistance = 0.0f
    var checkedChangeListener: OnCheckedChangeListener? = null

    val isChecked: Boolean
        get() = checked

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4 * resources.displayMetrics.density }

    init {
        setOnClickListener {
            checked = !checked
            // Resetting first means the checking animation always starts from an empty tick, even
            // if a previous one was part-way through.
            drawnDistance = 0.0f
            if (checked) startCheckedAnimation() else startUncheckedAnimation()
            checkedChangeListener?.onCheckedChanged(checked)
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        checkedChangeListener = listener
    }

    fun startCheckedAnimation() {
        tickDrawing = true
        animateTick(1.0f) { checkedChangeListener?.onCheckFinished() }
    }

    fun startUncheckedAnimation() {
        tickDrawing = false
        animateTick(0.0f) {}
    }

    private fun animateTick(target: Float, end: () -> Unit) {
        ValueAnimator.ofFloat(drawnDistance, target).apply {
            duration = 300
            addUpdateListener {
                drawnDistance = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = end()
            })
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The wanted size is 22dp square, but resolveSize lets the parent's limit win: 66px at
        // density 3 inside a 50px AT_MOST limit gives 50px.
        val size = (22 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // The radius is half the shorter side, and the circle is inset by the stroke width so the
        // outline stays inside the view.
        val radius = minOf(width, height) / 2f
        paint.style = if (checked) Paint.Style.FILL else Paint.Style.STROKE
        paint.color = if (checked) Color.parseColor("#FF2F6BFF") else Color.parseColor("#FF999999")
        canvas.drawCircle(width / 2f, height / 2f, radius - paint.strokeWidth, paint)
        if (drawnDistance > 0f) {
            paint.style = Paint.Style.STROKE
            paint.color = Color.WHITE
            // The tick's three points are fractions of the view size: a short stroke down to the
            // bottom point, then a longer one up to the right.
            val x0 = width * 0.28f
            val y0 = height * 0.52f
            val x1 = width * 0.44f
            val y1 = height * 0.68f
            val x2 = width * 0.74f
            val y2 = height * 0.36f
            // The first stroke uses the first half of drawnDistance and the second stroke the
            // rest. At 0.25 the first stroke is half drawn; at 0.75 the first is complete and the
            // second is half drawn.
            val first = minOf(drawnDistance * 2f, 1f)
            canvas.drawLine(x0, y0, x0 + (x1 - x0) * first, y0 + (y1 - y0) * first, paint)
            if (drawnDistance > 0.5f) {
                val second = (drawnDistance - 0.5f) * 2f
                canvas.drawLine(x1, y1, x1 + (x2 - x1) * second, y1 + (y2 - y1) * second, paint)
            }
        }
    }
}
