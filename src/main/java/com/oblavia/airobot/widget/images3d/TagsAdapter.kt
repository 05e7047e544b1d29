package com.oblavia.airobot.widget.images3d

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Adapter for a 3-D tag cloud: the views, their items and popularity, and the theme colour per tag.
 */
abstract class TagsAdapter {
    abstract fun getCount(): Int
    abstract fun getView(context: Context, position: Int, parent: ViewGroup): View
    abstract fun getItem(position: Int): Any
    abstract fun getPopularity(position: Int): Int
    abstract fun onThemeColorChanged(view: View, themeColor: Int, alpha: Float)
}
