package com.obvelix.retrofit.base;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application Context for the network checks of the observers.
 */
public class RetrofitApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
