/*
 * Keeps a static stack of activities that have been created and not yet destroyed, so code without
 * a context can reach the most recently created one through peek.
 */
package com.branolio.inquiryexpress.tools;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Stack;

public class ActivityManage implements Application.ActivityLifecycleCallbacks {
    private static final Stack<Activity> activities = new Stack<>();

    public static Activity peek() {
        // Returns null before any activity exists, instead of throwing EmptyStackException.
        return activities.isEmpty() ? null : activities.peek();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.push(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // This uses remove rather than pop, because activities can be destroyed in a different
        // order from the one they were created in.
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
