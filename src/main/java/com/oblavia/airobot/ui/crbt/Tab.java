package com.oblavia.airobot.ui.crbt;

import com.obvelix.core.widget.tablayout.CustomTabEntity;

/**
 * Tab with a title only, no icons.
 */
public class Tab implements CustomTabEntity {
    private final String title;

    public Tab(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
