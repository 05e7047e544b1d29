/*
 * Swaps its label between the idle text and the pressed text on touch down, and back on up or
 * cancel. It consumes every touch event so it keeps receiving the rest of the gesture, and it
 * records nothing itself.
 */
package com.oblavia.airobot.widget.chatinput

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * WeChat-style hold-to-talk button: its text follows the press.
 */
class WXVoiceButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        text = "按住 说话"
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> text = "松开 结束"
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> text = "按住 说话"
        }
        return true
    }
}
