/*
 * Three equal-width wheels for year, month and day, starting at today's date. The year index is an
 * offset from 1900 and the month index is the zero-based Calendar month, so both map directly into
 * Calendar and into getTime. Selecting a year or month rebuilds the day list to that month's
 * length.
 */
package com.obvelix.core.widget.wheelview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 年/月/日三个滚轮的日期选择器，初始为今天，年份从 1900 到今年；日数随年、月变化（含闰年二月）。
 * getTime() 返回 "yyyy-MM-dd"，隐藏日时为 "yyyy-MM"，隐藏月时为 "yyyy"。
 */
public class WheelTime extends LinearLayout {

    /**
     * Year wheel index 0 stands for this year; index 124 means 2024.
     */
    private static final int START_YEAR = 1900;

    private final WheelView mYearView;
    private final WheelView mMonthView;
    private final WheelView mDayView;

    public WheelTime(Context context) {
        this(context, null);
    }

    public WheelTime(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mYearView = new WheelView(context);
        mMonthView = new WheelView(context);
        mDayView = new WheelView(context);
        for (WheelView view : new WheelView[]{mYearView, mMonthView, mDayView}) {
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }

        Calendar today = Calendar.getInstance();
        mYearView.setItems(numbers(START_YEAR, today.get(Calendar.YEAR)));
        mMonthView.setItems(numbers(1, 12));
        // Calendar.MONTH is already zero-based, which matches index 0 holding "1".
        mYearView.setCurrentItem(today.get(Calendar.YEAR) - START_YEAR);
        mMonthView.setCurrentItem(today.get(Calendar.MONTH));
        // Days must exist before the day index is set: on an empty list, setItems would clamp a
        // day index such as 14 back to 0.
        updateDays();
        mDayView.setCurrentItem(today.get(Calendar.DAY_OF_MONTH) - 1);

        mYearView.setOnItemSelectedListener(index -> updateDays());
        mMonthView.setOnItemSelectedListener(index -> updateDays());
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /**
     * 按选中的年、月重建日滚轮，原选中的日超出当月天数时停在最后一天
     */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so only the year, the month and day 1 count.
        calendar.clear();
        calendar.set(getYear(), mMonthView.getCurrentItem(), 1);
        // February gives 28 or 29 by leap year. For a 2023 February, a selected day 31 is clamped
        // by setItems to index 27, day 28.
        mDayView.setItems(numbers(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private int getYear() {
        return START_YEAR + mYearView.getCurrentItem();
    }

    public void setLabels(String year, String month, String day) {
        mYearView.setLabel(year);
        mMonthView.setLabel(month);
        mDayView.setLabel(day);
    }

    public void setCyclic(boolean cyclic) {
        mYearView.setCyclic(cyclic);
        mMonthView.setCyclic(cyclic);
        mDayView.setCyclic(cyclic);
    }

    public void hideDay(boolean hide) {
        mDayView.setVisibility(hide ? GONE : VISIBLE);
    }

    public void hideMonth(boolean hide) {
        mMonthView.setVisibility(hide ? GONE : VISIBLE);
    }

    /**
     * Any wheel that is not VISIBLE is left out, and the day is left out whenever the month is.
     * Year index 124, month index 1 and day index 4 give "2024-02-05"; Locale.US keeps ASCII
     * digits.
     */
    public String getTime() {
        StringBuilder time = new StringBuilder(String.valueOf(getYear()));
        if (mMonthView.getVisibility() == VISIBLE) {
            time.append(String.format(Locale.US, "-%02d", mMonthView.getCurrentItem() + 1));
            if (mDayView.getVisibility() == VISIBLE) {
                time.append(String.format(Locale.US, "-%02d", mDayView.getCurrentItem() + 1));
            }
        }
        return time.toString();
    }
}
