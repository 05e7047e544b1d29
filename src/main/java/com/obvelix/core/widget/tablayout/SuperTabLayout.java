/*
 * A horizontally scrolling tab bar driven by a ViewPager. setViewPager registers this view as the
 * pager's page-change listener and builds one tab per adapter title in a TabStrip. A tab click
 * only asks the pager to change page. The pager's callbacks then move the strip's current tab and
 * indicator and scroll the bar. Tabs are built once per setViewPager call from the adapter's count
 * at that time.
 */
package com.obvelix.core.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obvelix.core.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 跟随 ViewPager 的可横向滚动标签栏：标签文字取自适配器的 getPageTitle，点击标签切换页面，
 * 指示器随页面滑动，当前标签滚动到中间
 */
public class SuperTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * Package-private so SuperTabLayout2 can reach the strip.
     */
    final TabStrip mTabStrip;
    private ViewPager mViewPager;

    public SuperTabLayout(Context context) {
        this(context, null);
    }

    public SuperTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // fillViewport stretches the strip to the full width when the tabs together are narrower
        // than the bar.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mTabStrip = new TabStrip(context);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SuperTabLayout);
        mTabStrip.selectColor = array.getColor(R.styleable.SuperTabLayout_tl_textSelectColor, 0xFF333333);
        mTabStrip.unselectColor = array.getColor(R.styleable.SuperTabLayout_tl_textUnselectColor, 0xFF999999);
        mTabStrip.textSize = array.getDimension(R.styleable.SuperTabLayout_tl_textsize, 0);
        mTabStrip.tabPadding = array.getDimensionPixelSize(R.styleable.SuperTabLayout_tl_tab_padding, TabStrip.dp(context, 10));
        // Equal spacing defaults to off here, unlike CommonTabLayout, where it defaults to on.
        mTabStrip.spaceEqual = array.getBoolean(R.styleable.SuperTabLayout_tl_tab_space_equal, false);
        mTabStrip.setIndicatorColor(array.getColor(R.styleable.SuperTabLayout_tl_indicator_color, mTabStrip.selectColor));
        mTabStrip.indicatorWidth = array.getDimensionPixelSize(R.styleable.SuperTabLayout_tl_indicator_width, -1);
        mTabStrip.indicatorHeight = array.getDimensionPixelSize(R.styleable.SuperTabLayout_tl_indicator_height, TabStrip.dp(context, 2));
        mTabStrip.indicatorCornerRadius = array.getDimension(R.styleable.SuperTabLayout_tl_indicator_corner_radius, 0);
        array.recycle();
        // Wrap-content width lets the strip grow past the bar so it can scroll.
        addView(mTabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 绑定 ViewPager（需已设置适配器），按页面标题建立标签
     */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            // Detaching from the previous pager stops it from driving this view once a new one is
            // bound.
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(this);

        PagerAdapter adapter = viewPager.getAdapter();
        List<CharSequence> titles = new ArrayList<>();
        // With no adapter the loop runs zero times and no tabs are created.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A null page title becomes an empty string, so tab positions stay aligned with page
            // positions.
            titles.add(title == null ? "" : title);
        }
        // The click only changes the page; the highlighted tab follows through onPageSelected.
        mTabStrip.setTitles(titles, position -> mViewPager.setCurrentItem(position));
        mTabStrip.setCurrentTab(viewPager.getCurrentItem());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mTabStrip.onPageScrolled(position, positionOffset);
        // Skips scrolling when the pager reports a position with no tab, for example after the
        // adapter grew following setViewPager.
        if (position < mTabStrip.getChildCount()) {
            View tab = mTabStrip.getChildAt(position);
            int left = tab.getLeft() + (int) (positionOffset * tab.getWidth());
            // Centres the tab that scrolling has reached. A tab at left 200 and width 100, with
            // offset 0.5, gives left 250. In a 400px bar that means scrollTo(250 - 150) = 100, so
            // the visible range is 100 to 500 and the tab's centre at 300 sits in the middle.
            // HorizontalScrollView clamps out-of-range values.
            scrollTo(left - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the highlighted tab in step with the pager, including page changes made by swipes
        // or code.
        mTabStrip.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
