/*
 * Sets the banner indicator's sizes in dp, converted to pixels by BannerUtils. Unselected bars are
 * white at half opacity, and the selected bar is solid white and more than twice as wide (14
 * against 6).
 */
package com.oblavia.airobot.other

import android.content.Context
import android.graphics.Color
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils

/**
 * Banner indicator: short rounded bars, the selected one longer and white.
 */
class MyRectangleIndicator(context: Context) : RectangleIndicator(context) {
    init {
        indicatorConfig
            .setNormalWidth(BannerUtils.dp2px(6f))
            .setSelectedWidth(BannerUtils.dp2px(14f))
            .setHeight(BannerUtils.dp2px(3f))
            .setRadius(BannerUtils.dp2px(2f))
            .setIndicatorSpace(BannerUtils.dp2px(4f))
            .setNormalColor(Color.parseColor("#80FFFFFF"))
            .setSelectedColor(Color.WHITE)
    }
}
