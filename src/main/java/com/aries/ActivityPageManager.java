/*
 * Tracks open pages in one shared list. BaseActivity adds each page in onCreate and removes it in
 * onDestroy. finishAllActivity finishes every listed page that is not already finishing, and exit
 * does the same and then kills the app's process.
 */
package com.aries;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：已打开的Activity管理</p>
 */
public class ActivityPageManager {
    private static final ActivityPageManager instance = new ActivityPageManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityPageManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    //关闭所有页面
    public void finishAllActivity() {
        // Loops over a copy, so a removeActivity call made while pages close cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    //退出APP
    public void exit() {
        finishAllActivity();
        Process.killProcess(Process.myPid());
    }
}
