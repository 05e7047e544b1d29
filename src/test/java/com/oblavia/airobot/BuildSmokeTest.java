package com.oblavia.airobot;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildSmokeTest {
    @Test
    public void resourceIds() {
        Resources r = RuntimeEnvironment.getApplication().getResources();
        assertEquals("app_name", r.getResourceEntryName(R.string.app_name));
        assertEquals("Theme.Airobot", r.getResourceEntryName(R.style.Theme_Airobot));
        assertEquals(2131034450, com.obvelix.core.R.color.transparent);
        assertEquals("transparent", r.getResourceEntryName(2131034450));
        System.out.println("app_name=" + r.getString(R.string.app_name) + " anim=" + r.getResourceName(R.anim.in_activity)
                + " attr=" + r.getResourceName(R.attr.WaveColor) + " color=" + Integer.toHexString(r.getColor(com.obvelix.core.R.color.transparent, null)));
        android.view.View v = android.view.LayoutInflater.from(new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Airobot))
                .inflate(R.layout.activity_main, null);
        System.out.println("inflated " + v);
        android.view.ContextThemeWrapper c = new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Airobot);
        android.util.TypedValue tv = new android.util.TypedValue();
        System.out.println("colorPrimary resolved=" + c.getTheme().resolveAttribute(com.google.android.material.R.attr.colorPrimary, tv, true) + " " + Integer.toHexString(tv.data));
        System.out.println("tab=" + new com.google.android.material.tabs.TabLayout(c) + " btn=" + new com.google.android.material.button.MaterialButton(c));
    }
}
