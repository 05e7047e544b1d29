/*
 * Provides a title bar that inflates a layout with a back icon, a title and a right-hand text,
 * taking the initial title and right text from XML attributes. The setters return the view so
 * calls can be chained. setBackListener installs the click handlers for the back icon and the
 * right text together, and setLeftImg calls it too.
 */
package com.oblavia.airobot.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvelix.core.ext.clickWithTrigger
import com.oblavia.airobot.R
import com.oblavia.airobot.databinding.LayoutCommonTitleBinding

class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val mBinding: LayoutCommonTitleBinding

    init {
        mBinding = LayoutCommonTitleBinding.inflate(LayoutInflater.from(context), this, true)
        // A missing title_text or right_text attribute shows an empty string.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
        val title = typeArray.getString(R.styleable.TitleView_title_text) ?: ""
        val rightStr = typeArray.getString(R.styleable.TitleView_right_text) ?: ""
        typeArray.recycle()
        mBinding.titleTvTitle.text = title
        mBinding.titleTvRightText.text = rightStr
    }

    /**
     * Returns this for chaining, as in setTitle("A").setRightText("B").
     */
    fun setTitle(title: String): TitleView {
        mBinding.titleTvTitle.text = title
        return this
    }

    fun setRightText(text: String): TitleView {
        mBinding.titleTvRightText.text = text
        return this
    }

    /**
     * This replaces both click handlers, because it passes only onBack, so any earlier right-text
     * handler becomes an empty lambda.
     */
    fun setLeftImg(imgLeft: Int, click: () -> Unit = {}): TitleView {
        mBinding.titleIvBack.setImageResource(imgLeft)
        mBinding.titleIvBack.visibility = View.VISIBLE
        setBackListener(onBack = click)

        return this
    }

    /**
     * Each call rebinds both views, and an omitted handler becomes a no-op.
     */
    fun setBackListener(onRight: () -> Unit = {}, onBack: () -> Unit = {}) {
        mBinding.titleIvBack.clickWithTrigger {
            onBack()
        }
        mBinding.titleTvRightText.clickWithTrigger {
            onRight()
        }
    }

    /**
     * Only hides the icon; a later setLeftImg makes it visible again.
     */
    fun hideBack() {
        mBinding.titleIvBack.visibility = View.GONE
    }
}
