/*
 * A dialog builder fixed to the loading layout, with one message text view found at construction.
 * Message changes go straight to that view, so they also show on an already created dialog.
 */
package com.obvelix.core.widget.dialog;

import android.content.Context;
import android.widget.TextView;

import com.obvelix.core.R;

/**
 * 加载中对话框
 */
public final class LoadingDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView mMessageView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_loading);
            // Only outside taps are disabled; the builder stays cancelable, so the back key can
            // still cancel the dialog.
            setCanceledOnTouchOutside(false);
            // findViewById searches the content view, so it must follow setContentView here.
            mMessageView = findViewById(R.id.tv_wait_message);
        }

        /**
         * 提示文字，空文字时 SmartTextView 自动隐藏
         */
        public Builder setMessage(String message) {
            mMessageView.setText(message);
            return this;
        }
    }
}
