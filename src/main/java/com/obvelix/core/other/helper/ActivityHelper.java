package com.obvelix.core.other.helper;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of live activities, filled by ActivityLifeCycleObserver.
 */
public class ActivityHelper {

    private static final ActivityHelper INSTANCE = new ActivityHelper();

    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityHelper() {
    }

    public static ActivityHelper getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void popActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * A live activity of the class, or null.
     */
    public Activity getActivity(Class<? extends Activity> cls) {
        for (Activity activity : mActivities) {
            if (activity.getClass() == cls) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Finishes every activity of the class.
     */
    public void killActivity(Class<? extends Activity> cls) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every activity but those of the class.
     */
    public void killAllActivityExceptOne(Class<? extends Activity> cls) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity.getClass() != cls) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every activity, then ends the process.
     */
    public void AppExit(Context context) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
