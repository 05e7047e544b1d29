/*
 * Wraps a WheelTime picker in a dialog with cancel and confirm buttons. The constructor sets empty
 * labels and turns off cyclic scrolling. hideDay and hideMonth pass straight through to the wheel
 * and can be chained before showing. Confirm closes the dialog and, if a listener is set, hands it
 * the wheel's time string.
 */
package com.obvelix.core.widget.dialog;

import android.content.Context;
import android.widget.TextView;

import com.obvelix.core.R;
import com.obvelix.core.widget.wheelview.view.WheelTime;

public class DatePickerDialog {

    public static final class Builder
            extends BaseDialog.Builder<DatePickerDialog.Builder> {
        private WheelTime mWheelTime;
        private TextView mBtnCanCel;
        private TextView mBtnConfirm;
        private OnListener mListener;

        public Builder setOnListener(OnListener listener) {
            this.mListener = listener;
            return this;
        }

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_date_seletcor);

            mWheelTime = findViewById(R.id.wheelTime);
            mBtnCanCel = findViewById(R.id.btn_cancel);
            mBtnConfirm = findViewById(R.id.btn_confirm);
            mWheelTime.setLabels("", "", "");
            mWheelTime.setCyclic(false);

            mBtnCanCel.setOnClickListener(v -> dismiss());
            mBtnConfirm.setOnClickListener(v -> checkDate());
        }

        /**
         * Safe to call in any order after construction, since the constructor has already found
         * mWheelTime.
         */
        public Builder hideDay(boolean flag) {
            mWheelTime.hideDay(flag);
            return this;
        }

        public Builder hideMonth(boolean flag) {
            mWheelTime.hideMonth(flag);
            return this;
        }

        private void checkDate() {
            // dismiss runs before the callback, so the listener receives a dialog that has already
            // been asked to close; cancel closes without calling the listener.
            dismiss();
            if (mListener != null) {
                mListener.onSelected(getDialog(), mWheelTime.getTime());
            }
        }
    }

    /**
     * 时间选择回调
     */
    public interface OnListener {
        //返回的时间
        void onSelected(BaseDialog dialog, String time);
    }
}
