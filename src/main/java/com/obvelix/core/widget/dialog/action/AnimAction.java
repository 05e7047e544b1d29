package com.obvelix.core.widget.dialog.action;

import com.obvelix.core.R;

/**
 * 对话框窗口动画样式
 */
public interface AnimAction {

    /** IOS 动画 */
    int ANIM_IOS = R.style.IOSAnimStyle;

    /** 底部弹出动画 */
    int ANIM_BOTTOM = R.style.BottomAnimStyle;
}
