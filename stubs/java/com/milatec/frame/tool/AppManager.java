// Replacement of the maker's framework (com.milatec.frame), written from the app's calls:
// the stack of live activities. Base activities add themselves in onCreate and remove themselves in
// onDestroy; the app finishes screens by class or all at once.
package com.milatec.frame.tool;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<Activity>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The most recently created activity still tracked, or null. */
    public synchronized Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes every tracked activity whose class is exactly cls. */
    public void killActivity(Class<?> cls) {
        List<Activity> toFinish = new ArrayList<Activity>();
        synchronized (this) {
            for (Activity a : activities) {
                if (a.getClass() == cls) {
                    toFinish.add(a);
                }
            }
            activities.removeAll(toFinish);
        }
        for (Activity a : toFinish) {
            a.finish();
        }
    }

    /** Finishes every tracked activity. */
    public void killAllActivity() {
        List<Activity> toFinish;
        synchronized (this) {
            toFinish = new ArrayList<Activity>(activities);
            activities.clear();
        }
        for (Activity a : toFinish) {
            a.finish();
        }
    }
}
