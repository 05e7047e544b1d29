/*
 * Shows a one-time agreement dialog the first time the app runs. checkFirstRun reads the
 * first_run_app flag from SpUtil; while it is false, it shows a dialog naming AppConfig.appName
 * that cannot be cancelled, and returns true. Confirm saves the flag as true and dismisses, so
 * later calls return false without showing anything. Cancel calls ActivityHelper's AppExit
 * instead.
 */
package com.obvelix.core.widget.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obvelix.core.R;
import com.obvelix.core.application.AppConfig;
import com.obvelix.core.other.helper.ActivityHelper;
import com.obvelix.core.utils.SpUtil;

public class FirstRunDialog {

    /**
     * Returns true exactly when the dialog is shown. The dismiss listener is attached only to that
     * dialog, so once the flag is set, this method never calls it.
     */
    public static boolean checkFirstRun(AppCompatActivity context, BaseDialog.OnDismissListener listener){
        boolean isFirst = SpUtil.INSTANCE.getBoolean("first_run_app");
        if (!isFirst){
            new Builder(context).addOnDismissListener(listener).setAppName(AppConfig.appName).show();
        }
        return !isFirst;
    }


    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private TextView tvContent;
        private TextView tvUser;
        private TextView tvPrivacy;
        private TextView tvConfirm;
        private TextView tvCancel;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_firstrun);
            // The back key and outside taps cannot close the dialog, which leaves the confirm and
            // cancel buttons as the ways out.
            setCancelable(false);
            setCanceledOnTouchOutside(false);
            initView();
        }

        private void initView() {
            tvContent = findViewById(R.id.tv_message);
            tvUser = findViewById(R.id.tvUser);
            tvPrivacy = findViewById(R.id.tvPrivacy);
            tvConfirm = findViewById(R.id.tv_message_confirm);
            tvCancel = findViewById(R.id.tv_message_cancel);

            tvUser.setOnClickListener(view -> {});
            tvPrivacy.setOnClickListener(view -> {});

            tvConfirm.setOnClickListener(view1 -> {
                // Only confirm writes the flag; leaving through cancel keeps it false, so the next
                // checkFirstRun call shows the dialog again.
                SpUtil.INSTANCE.save("first_run_app", true);
                dismiss();
            });

            tvCancel.setOnClickListener(view -> ActivityHelper.getInstance().AppExit(getContext()));

        }

        /**
         * Needs tvContent, which initView sets in the constructor. The app name is inserted into
         * fixed agreement text that starts with four spaces as an indent.
         */
        public Builder setAppName(String appName) {
            tvContent.setText("    在使用"+appName+"各项服务前，请您务必仔细阅读并透彻理解本协议，在确认充分理解并同意后再开始使用。如对本政策内容有任何疑问、意见或建议，您可通过我们提供的各种联系方式与我们联系。");
            return this;
        }
    }

}
