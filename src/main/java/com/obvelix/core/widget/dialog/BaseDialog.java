/*
 * BaseDialog registers itself as the platform show and dismiss listener. It forwards each event to
 * its own lists of listeners, which receive the dialog as a BaseDialog. Builder collects the
 * layout, window size, animation, cancel flags and listeners, and create() builds the dialog once
 * and applies them. Content, cancel flags and listeners set after create also go to the live
 * dialog, but width, height and animation are read only inside create. Subclasses pass themselves
 * as B, so chained setters return the subclass type.
 */
package com.obvelix.core.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.obvelix.core.R;
import com.obvelix.core.widget.dialog.action.AnimAction;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话框基类，由 {@link Builder} 创建
 */
public class BaseDialog extends AppCompatDialog implements AnimAction,
        DialogInterface.OnShowListener, DialogInterface.OnDismissListener {

    private final List<OnShowListener> mShowListeners = new ArrayList<>();
    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // The dialog is its own single platform listener, so a later setOnShowListener or
        // setOnDismissListener on it would replace this forwarding.
        super.setOnShowListener(this);
        super.setOnDismissListener(this);
    }

    public void addOnShowListener(OnShowListener listener) {
        mShowListeners.add(listener);
    }

    public void addOnDismissListener(OnDismissListener listener) {
        mDismissListeners.add(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The loop runs over a copy, so a listener that adds another listener during the callback
        // does not break the iteration; the added one runs from the next event.
        for (OnShowListener listener : new ArrayList<>(mShowListeners)) {
            listener.onShow(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
            listener.onDismiss(this);
        }
    }

    /**
     * 显示监听器
     */
    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    /**
     * 销毁监听器
     */
    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    /**
     * 对话框构建器：保存布局、动画、尺寸、可取消状态和监听器，在 create() 时一次性应用到对话框上
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements AnimAction {

        private final Context mContext;
        private BaseDialog mDialog;
        private View mContentView;

        /**
         * 0 means no animation style: create then leaves the window's windowAnimations untouched
         * and uses centre gravity.
         */
        private int mAnimStyle = 0;
        /**
         * Window width and height default to WRAP_CONTENT until a content view with layout params
         * overrides them.
         */
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;

        private final List<OnShowListener> mShowListeners = new ArrayList<>();
        private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(@LayoutRes int id) {
            // Inflating against a throwaway FrameLayout without attaching keeps the root's
            // layout_width and layout_height as LayoutParams; with a null parent they would be
            // dropped and the size would stay WRAP_CONTENT.
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        /**
         * 窗口宽高默认取自布局根视图的 layout_width / layout_height，setHeight 可改写高度
         */
        public B setContentView(View view) {
            mContentView = view;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                // For example, a root with match_parent width and 200dp height gives a
                // MATCH_PARENT window width and a 200dp pixel height. A later setHeight overrides
                // the height, but calling setContentView again resets both values.
                mWidth = params.width;
                mHeight = params.height;
            }
            if (mDialog != null) {
                // After create this only swaps the dialog's content; the window size is not
                // recomputed from the new view.
                mDialog.setContentView(view);
            }
            return (B) this;
        }

        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            return (B) this;
        }

        public B setHeight(int height) {
            mHeight = height;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            // Touch-outside is forwarded only while the builder is cancelable, the same rule
            // create applies.
            if (mDialog != null && mCancelable) {
                mDialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        public B addOnShowListener(OnShowListener listener) {
            mShowListeners.add(listener);
            if (mDialog != null) {
                mDialog.addOnShowListener(listener);
            }
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            mDismissListeners.add(listener);
            if (mDialog != null) {
                mDialog.addOnDismissListener(listener);
            }
            return (B) this;
        }

        public BaseDialog create() {
            if (mDialog != null) {
                // Repeated calls return the first dialog, so builder values changed afterwards
                // reach it only through the setters that push to mDialog.
                return mDialog;
            }
            mDialog = new BaseDialog(mContext, R.style.BaseDialogStyle);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            if (mCancelable) {
                mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            }
            // Listeners added before create are copied here; ones added later go to both the list
            // and the dialog directly.
            for (OnShowListener listener : mShowListeners) {
                mDialog.addOnShowListener(listener);
            }
            for (OnDismissListener listener : mDismissListeners) {
                mDialog.addOnDismissListener(listener);
            }

            Window window = mDialog.getWindow();
            // Without a window, size, gravity and animation are not applied.
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = mWidth;
                params.height = mHeight;
                params.gravity = gravityOf(mAnimStyle);
                if (mAnimStyle != 0) {
                    params.windowAnimations = mAnimStyle;
                }
                window.setAttributes(params);
            }
            return mDialog;
        }

        /**
         * 底部弹出的动画让对话框贴着底边，其余居中
         */
        private static int gravityOf(int animStyle) {
            // Only the bottom animation style docks the window at the bottom; ANIM_IOS, 0 and any
            // other style centre it.
            if (animStyle == ANIM_BOTTOM) {
                return Gravity.BOTTOM;
            }
            return Gravity.CENTER;
        }

        public BaseDialog show() {
            // show creates the dialog if needed, so it can be the only call after configuration.
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }

        public void dismiss() {
            // Before create this does nothing.
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        public BaseDialog getDialog() {
            // Null until create or show has run.
            return mDialog;
        }

        public Context getContext() {
            return mContext;
        }

        /**
         * 构建器所在的 Activity（从包装的 Context 中取出）
         */
        public Activity getActivity() {
            Context context = mContext;
            // Unwraps nested wrappers. A theme wrapper around an activity yields that activity,
            // while an application context returns null because its base is not a wrapper.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }

        public String getString(@StringRes int id) {
            return mContext.getString(id);
        }

        public <S> S getSystemService(Class<S> serviceClass) {
            return mContext.getSystemService(serviceClass);
        }

        public <V extends View> V findViewById(@IdRes int id) {
            // Searches only the content view, not the dialog window, so subclasses can find views
            // in their constructors before create.
            return mContentView.findViewById(id);
        }
    }
}
