/*
 * Ties one AppCompatActivity to the ActivityHelper singleton through its lifecycle: at ON_CREATE
 * the activity is passed to addActivity, and at ON_DESTROY to popActivity. The observer must be
 * added to that same activity's lifecycle for the two calls to pair up.
 */
package com.obvelix.core.other.lifeCycle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.obvelix.core.other.helper.ActivityHelper;

public class ActivityLifeCycleObserver implements LifecycleObserver {
    /**
     * appCompatActivity
     */
    private AppCompatActivity mActivity;
    /**
     * constructor of ActivityLifeCycleObserver
     */
    public ActivityLifeCycleObserver(AppCompatActivity activity){
        // Kept for the observer's lifetime; the same reference is handed to both helper calls.
        this.mActivity = activity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onPause(){
        ActivityHelper.getInstance().addActivity(mActivity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        ActivityHelper.getInstance().popActivity(mActivity);
    }

}
