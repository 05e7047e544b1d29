/*
 * Builds a version-update dialog that slides in from the bottom and starts non-cancelable, showing
 * a version name and update notes with update and close buttons. The constructor inflates the
 * layout and binds every view; chained setters then fill the text, switch forced mode and store
 * the update action. The close button only dismisses, while the update button runs the stored
 * action without dismissing.
 */
package com.obvelix.core.widget.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.obvelix.core.R
import com.obvelix.core.ext.clickWithTrigger

/**
 *
 *  desc   : 版本更新对话框
 */
class VersionUpdateDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private var block: () -> Unit = {}
        private val mNameView: TextView
        private val mContentView: TextView
        private val llProgress: LinearLayout

        private val mProgressView: ProgressBar
        private val mPercentage: TextView
        private val mUpdateView: TextView
        private val mCloseView: TextView

        init {
            setContentView(R.layout.dialog_version_update)
            setAnimStyle(BaseDialog.ANIM_BOTTOM)
            setCancelable(false)
            mNameView = findViewById(R.id.tv_update_name)
            mContentView = findViewById(R.id.tv_update_content)
            llProgress = findViewById(R.id.ll_Progress)

            mProgressView = findViewById(R.id.pb_update_progress)
            mPercentage = findViewById(R.id.tv_percentage)
            mUpdateView = findViewById(R.id.tv_update_update)
            mCloseView = findViewById(R.id.tv_update_close)
            // The lambda reads block at click time, so calling setOnClick after construction still
            // takes effect; until then the default block does nothing.
            mUpdateView.clickWithTrigger {
                block()
            }
            mCloseView.clickWithTrigger {
                dismiss()
            }
        }

        /**
         * 设置版本名
         */
        fun setVersionName(name: CharSequence?): Builder {
            mNameView.text = name
            return this
        }

        /**
         * 设置更新内容
         */
        fun setUpdateContent(content: CharSequence?): Builder {
            mContentView.text = content
            return this
        }

        /**
         * 设置强制更新
         */
        fun setForceUpdate(force: Boolean): Builder {
            // Forced mode hides the close button and turns cancel off; because init already made
            // the dialog non-cancelable, cancel is only enabled by calling this with false.
            mCloseView.visibility = if (force) View.GONE else View.VISIBLE
            setCancelable(!force)
            return this
        }

        /**
         * 设置更新按钮点击回调
         */
        fun setOnClick(block: () -> Unit): Builder {
            this.block = block
            return this
        }
    }
}
