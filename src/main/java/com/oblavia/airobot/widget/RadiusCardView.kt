/*
 * Clips a CardView and all its content to a rounded rectangle whose four corner radii come from
 * layout attributes. The path is rebuilt from the current size on every draw.
 */
package com.oblavia.airobot.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.oblavia.airobot.R

/**
 * CardView whose four corners each take their own radius.
 */
class RadiusCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val radii: FloatArray
    private val path = Path()
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        val topLeft = a.getDimension(R.styleable.RadiusCardView_rcv_topLeftRadiu, 0f)
        val topRight = a.getDimension(R.styleable.RadiusCardView_rcv_topRightRadiu, 0f)
        val bottomRight = a.getDimension(R.styleable.RadiusCardView_rcv_bottomRightRadiu, 0f)
        val bottomLeft = a.getDimension(R.styleable.RadiusCardView_rcv_bottomLeftRadiu, 0f)
        a.recycle()
        // addRoundRect takes an x and a y radius per corner, clockwise from top-left. Each pair
        // repeats one value, so every corner is a circular arc; missing attributes give square
        // corners.
        radii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    }

    override fun draw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        // save and restore keep the clip limited to this card's own drawing.
        canvas.save()
        canvas.clipPath(path)
        super.draw(canvas)
        canvas.restore()
    }
}
