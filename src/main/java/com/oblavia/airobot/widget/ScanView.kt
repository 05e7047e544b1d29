/*
 * Draws a horizontal scan line that moves from the bottom of the view to the top every 3 seconds
 * and repeats, with a fading 50dp gradient band below it. startScan shows the view and creates,
 * then starts, a ValueAnimator that counts from the measured height down to 0. Each update stores
 * the value in transformY and invalidates the view, and onDraw paints the line and the band at
 * that offset only while startAnim is true. onMeasure keeps the animator's range matched to the
 * view's height, and stopScan hides the view and pauses the animator.
 */
package com.oblavia.airobot.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.obvelix.core.ext.getDp
import com.oblavia.airobot.R

class ScanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * Starts at 50dp, and onMeasure replaces it with the measured height. The animator copies this
     * value when it is created, and onMeasure updates its range with later measurements.
     */
    private var mAnimHeight = getDp(50)

    /**
     * The top edge of the line in pixels, where 0 is the top of the view.
     */
    private var transformY = 0

    private var valueAnimator: ValueAnimator? = null

    private val mLinePaint = Paint()

    /**
     * Only the initial shader: onDraw replaces it on every frame with one built at the current
     * offset.
     */
    private val linearGradient: LinearGradient

    private var mShaderPaint: Paint

    /**
     * onDraw paints only while this is true.
     */
    private var startAnim = false

    init {
        mLinePaint.apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.color_fb97e0)
        }

        linearGradient = LinearGradient(
            0f,
            0f,
            0f,
            getDp(50).toFloat(),
            ContextCompat.getColor(context, R.color.color_fb97e0_80),
            ContextCompat.getColor(context, com.obvelix.core.R.color.transparent),
            Shader.TileMode.CLAMP
        )
        mShaderPaint = Paint().apply {
            style = Paint.Style.FILL
            shader = linearGradient
        }
    }

    /**
     * The gradient runs from the translucent colour at transformY to transparent 50dp lower; for
     * example, at transformY 200 it spans from 200 to 200 + 50dp.
     */
    private fun buildLinearGradient() = LinearGradient(
        0f,
        transformY.toFloat(),
        0f,
        (transformY + getDp(50)).toFloat(),
        ContextCompat.getColor(context, R.color.color_fb97e0_80),
        ContextCompat.getColor(context, com.obvelix.core.R.color.transparent),
        Shader.TileMode.CLAMP
    )

    private fun initAnim() {
        // The count goes from the height down to 0, so the line moves upward, taking 3000 ms per
        // pass at constant speed.
        valueAnimator = ValueAnimator.ofInt(mAnimHeight, 0).apply {
            setDuration(3000)
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                transformY = it.animatedValue as Int
                invalidate()
            }
        }
    }

    fun startScan() {
        Log.d("ScanView","startScan")
        startAnim = true
        visibility = View.VISIBLE
        if (valueAnimator == null) {
            initAnim()
        }
        valueAnimator?.start()
    }

    fun stopScan() {
        visibility = View.GONE
        // The animator object is kept, so the next startScan skips initAnim.
        valueAnimator?.pause()
        startAnim = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        mAnimHeight = measuredHeight
        // Has an effect only after startScan has built the animator; before that, initAnim reads
        // mAnimHeight directly.
        valueAnimator?.setIntValues(mAnimHeight, 0)
        Log.d("ScanView","onMeasure: $mAnimHeight")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (startAnim){
            // The solid line is 2dp tall, and the band drawn next covers it from the same top.
            canvas.drawRect(
                0f,
                transformY.toFloat(),
                width.toFloat(),
                (transformY + getDp(2)).toFloat(),
                mLinePaint
            )
            mShaderPaint.shader = buildLinearGradient()
            canvas.drawRect(
                0f,
                transformY.toFloat(),
                width.toFloat(),
                (transformY + getDp(50)).toFloat(),
                mShaderPaint
            )
        }
    }
}
