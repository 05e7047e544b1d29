/*
 * A dialog builder on the message layout. The constructor finds the title, message, cancel and
 * confirm text views and wires both buttons. A click dismisses the dialog first and then calls the
 * optional OnListener with that dialog. Text setters write straight into the views, so they work
 * before or after create.
 */
package com.obvelix.core.widget.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;

import com.obvelix.core.R;

/**
 * 消息对话框：标题、内容、取消和确定按钮
 */
public final class MessageDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        /**
         * Optional; when null, a button click only dismisses the dialog.
         */
        private OnListener mListener;

        private final TextView mTitleView;
        private final TextView mMessageView;
        private final TextView mCancelView;
        private final TextView mConfirmView;

        public Builder(Context context) {
            super(context);
            // The layout must be set before the findViewById calls below, since they search the
            // content view.
            setContentView(R.layout.dialog_message);

            mTitleView = findViewById(R.id.tv_message_title);
            mMessageView = findViewById(R.id.tv_message_message);
            mCancelView = findViewById(R.id.tv_message_cancel);
            mConfirmView = findViewById(R.id.tv_message_confirm);

            mCancelView.setOnClickListener(v -> {
                // Buttons can be clicked only on a shown dialog, which create has produced, so
                // getDialog returns it here; the listener runs after dismiss has been requested.
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
            });
            mConfirmView.setOnClickListener(v -> {
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm(getDialog());
                }
            });
        }

        public Builder setTitle(String title) {
            mTitleView.setText(title);
            return this;
        }

        public Builder setMessage(String message) {
            mMessageView.setText(message);
            return this;
        }

        public Builder setConfirm(String text) {
            mConfirmView.setText(text);
            return this;
        }

        /**
         * 设置对话框中某个文字控件（如 R.id.tv_message_cancel / tv_message_confirm）的颜色
         */
        public Builder setTextColor(@IdRes int viewId, @ColorInt int color) {
            ((TextView) findViewById(viewId)).setTextColor(color);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }

    /**
     * Both callbacks receive the same BaseDialog that the builder created.
     */
    public interface OnListener {

        /** 点击确定时回调 */
        void onConfirm(BaseDialog dialog);

        /** 点击取消时回调 */
        void onCancel(BaseDialog dialog);
    }
}
