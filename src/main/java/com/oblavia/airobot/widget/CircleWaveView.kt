/*
 * Draws three concentric rings around the view centre that grow from minRadius to maxRadius and
 * fade as they grow, looping every 1.5 s while started. A repeating ValueAnimator moves fraction
 * from 0 to 1 and invalidates the view on each frame. onDraw spaces the three rings a third of a
 * cycle apart. start() and stop() toggle state, which onDraw checks, so stop() leaves a blank view
 * on its final redraw.
 */
package com.oblavia.airobot.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.oblavia.airobot.R

/**
 * Concentric circles that spread from the min to the max radius and fade while recording.
 * state is true while the waves run.
 */
class CircleWaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var state = false
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val waveColor: Int
    private var maxRadius: Float
    private val minRadius: Float
    private var fraction = 0f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1500
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            fraction = it.animatedValue as Float
            invalidate()
        }
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleWaveView)
        waveColor = a.getColor(R.styleable.CircleWaveView_WaveColor, Color.WHITE)
        maxRadius = a.getDimension(R.styleable.CircleWaveView_WaveMaxRadius, 0f)
        minRadius = a.getDimension(R.styleable.CircleWaveView_WaveMinRadius, 0f)
        a.recycle()
        paint.color = waveColor
    }

    fun start() {
        state = true
        animator.start()
    }

    fun stop() {
        state = false
        animator.cancel()
        fraction = 0f
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // When no max radius is given, it defaults to half the smaller side: a 300x200 view gives
        // 100 px. An attribute value above zero is kept.
        if (maxRadius <= 0f) maxRadius = minOf(w, h) / 2f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!state) return
        // Three waves a third of a cycle apart.
        for (i in 0 until 3) {
            // At fraction 0.5 the rings sit at 0.5, 0.833 and 0.167 of the span. With an opaque
            // colour, the first ring's alpha is 255 x 0.5, which truncates to 127.
            val f = (fraction + i / 3f) % 1f
            paint.alpha = (Color.alpha(waveColor) * (1 - f)).toInt()
            canvas.drawCircle(width / 2f, height / 2f, minRadius + (maxRadius - minRadius) * f, paint)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops frame callbacks to a detached view; state is left as it was.
        animator.cancel()
    }
}
