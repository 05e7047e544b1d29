/*
 * A FrameLayout holding one full-size TabStrip, styled from XML attributes in the constructor.
 * setTabData passes only the entities' titles to the strip, together with a click callback. That
 * callback compares the clicked position with the current tab and either selects it or reports a
 * reselect to the one optional OnTabSelectListener. The selected position lives in the strip; this
 * class keeps only the listener.
 */
package com.obvelix.core.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.obvelix.core.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 不依赖 ViewPager 的标签栏：setTabData 设置标签，点击切换并回调 OnTabSelectListener，首个标签默认选中
 */
public class CommonTabLayout extends FrameLayout {

    private final TabStrip mTabStrip;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabStrip = new TabStrip(context);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout);
        // The defaults are dark grey selected text, light grey unselected text, text size 0, 10dp
        // tab padding and equal spacing on. The indicator is -1 wide and 2dp high.
        mTabStrip.selectColor = array.getColor(R.styleable.CommonTabLayout_tl_textSelectColor, 0xFF333333);
        mTabStrip.unselectColor = array.getColor(R.styleable.CommonTabLayout_tl_textUnselectColor, 0xFF999999);
        mTabStrip.textSize = array.getDimension(R.styleable.CommonTabLayout_tl_textsize, 0);
        mTabStrip.tabPadding = array.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_tab_padding, TabStrip.dp(context, 10));
        mTabStrip.spaceEqual = array.getBoolean(R.styleable.CommonTabLayout_tl_tab_space_equal, true);
        // The indicator colour defaults to the selected text colour, so selectColor must be read
        // before this line.
        mTabStrip.setIndicatorColor(array.getColor(R.styleable.CommonTabLayout_tl_indicator_color, mTabStrip.selectColor));
        mTabStrip.indicatorWidth = array.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_indicator_width, -1);
        mTabStrip.indicatorHeight = array.getDimensionPixelSize(R.styleable.CommonTabLayout_tl_indicator_height, TabStrip.dp(context, 2));
        mTabStrip.indicatorCornerRadius = array.getDimension(R.styleable.CommonTabLayout_tl_indicator_corner_radius, 0);
        array.recycle();
        addView(mTabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        List<String> titles = new ArrayList<>();
        // Only the titles are used; the selected and unselected icon ids of each entity are not
        // read.
        for (CustomTabEntity entity : tabEntities) {
            titles.add(entity.getTabTitle());
        }
        mTabStrip.setTitles(titles, position -> {
            // Example: with tab 0 current, tapping tab 2 sets it current and calls onTabSelect(2).
            // Tapping tab 2 again calls onTabReselect(2) and leaves the selection as it is.
            if (mTabStrip.getCurrentTab() != position) {
                mTabStrip.setCurrentTab(position);
                if (mListener != null) {
                    mListener.onTabSelect(position);
                }
            } else if (mListener != null) {
                mListener.onTabReselect(position);
            }
        });
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        // The listener is read at click time, so it can be set before or after setTabData.
        mListener = listener;
    }
}
