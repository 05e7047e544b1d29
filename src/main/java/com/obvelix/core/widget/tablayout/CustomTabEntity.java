/*
 * Supplies a tab's title and its selected and unselected drawable ids; CommonTabLayout reads only
 * the title.
 */
package com.obvelix.core.widget.tablayout;

import androidx.annotation.DrawableRes;

/**
 * CommonTabLayout 的标签数据
 */
public interface CustomTabEntity {

    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
