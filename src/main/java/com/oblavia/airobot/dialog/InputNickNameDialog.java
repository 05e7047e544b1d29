package com.oblavia.airobot.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.obvelix.core.widget.dialog.BaseDialog;
import com.oblavia.airobot.databinding.DialogInputNickNameBinding;

/**
 * 修改昵称: the caller validates the text; with autoDismiss off it also dismisses.
 */
public final class InputNickNameDialog {
    public interface OnListener {
        void onConfirm(BaseDialog dialog, String content);

        void onCancel(BaseDialog dialog);
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {
        private final DialogInputNickNameBinding mBinding;
        private OnListener mListener;
        private boolean mAutoDismiss = true;

        public Builder(Context context) {
            super(context);
            mBinding = DialogInputNickNameBinding.inflate(LayoutInflater.from(getActivity()), new FrameLayout(getActivity()), false);
            setContentView(mBinding.getRoot());
            mBinding.tvInputConfirm.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onConfirm(getDialog(), mBinding.tvInputMessage.getText().toString());
                }
                if (mAutoDismiss) {
                    dismiss();
                }
            });
            mBinding.tvInputCancel.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onCancel(getDialog());
                }
                if (mAutoDismiss) {
                    dismiss();
                }
            });
        }

        public Builder setContent(String content) {
            mBinding.tvInputMessage.setText(content);
            return this;
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            mAutoDismiss = autoDismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }
}
