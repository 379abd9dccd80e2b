/*
 * Process-wide registry of open activities: pages add and remove themselves, and finishAllActivity
 * finishes whatever is still listed; each method locks the single instance.
 */
package com.norrinex.utils.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 管理类：记录打开的页面，可一次全部关闭
 */
public class ActivityManager {

    private static volatile ActivityManager instance;

    private final List<Activity> activities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        if (instance == null) {
            synchronized (ActivityManager.class) {
                if (instance == null) {
                    instance = new ActivityManager();
                }
            }
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有打开的页面
     */
    public synchronized void finishAllActivity() {
        // Copied first: a finishing activity may call removeActivity.
        List<Activity> open = new ArrayList<>(activities);
        // Because the list is cleared before finishing, any removeActivity call made while a page
        // closes finds nothing to remove.
        activities.clear();
        for (Activity activity : open) {
            // Pages already finishing are skipped, so finish is not called on them again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
