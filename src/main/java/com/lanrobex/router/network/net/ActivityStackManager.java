/*
 * Keeps a static, process-wide list of activities in the order they were added, and treats the
 * last element as the top. Callers add and remove activities. The other methods read the top or an
 * entry below it, finish every tracked activity, or stop the connection service and kill the
 * process. add, remove, clean and finish lock on the list, while the count, the top lookups and
 * isContain read it without locking.
 */
package com.lanrobex.router.network.net;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Activity堆栈管理
 *
 */
public class ActivityStackManager {

    private static ArrayList<Activity> sActivityList = new ArrayList<Activity>();

    public static void remove(Activity activity) {
        synchronized (sActivityList) {
            sActivityList.remove(activity);
        }
    }

    public static void add(Activity activity) {
        synchronized (sActivityList) {
            sActivityList.add(activity);
        }
    }

    /**
     * return app activity堆栈数目
     */
    public static int getActivityCount() {
        return sActivityList.size();
    }

    /**
     * 获取最上层的Activity
     */
    public static Activity getTheLastActvity() {
        int len = sActivityList.size() - 1;
        Activity ret = null;
        if (len > -1) {
            ret = sActivityList.get(len);
        }
        return ret;
    }

    /**
     * @param offset
     *            1:即当前顶层Activity，2:顶层下一个Activity，以此类推
     * @return
     */
    public static Activity getTheLastActvity(int offset) {
        // offset must be at least 1; offset 1 gives index size-1, the top. With 3 entries, offset
        // 3 gives index 0, and offset 4 gives -1, so null is returned.
        int len = sActivityList.size() - offset;
        Activity ret = null;
        if (len > -1) {
            ret = sActivityList.get(len);
        }
        return ret;
    }

    /**
     * 关闭所有Activity
     */
    public static void clean() {
        synchronized (sActivityList) {
            Iterator<Activity> iter = sActivityList.iterator();
            // Each activity is finished, but none is removed from the list here.
            while (iter.hasNext()) {
                Activity act = iter.next();
                act.finish();
            }
        }
    }
    
    /**
     * 关闭应用的多个activity，并关闭进程
     */
    public static void finish() {
        //停服务
        Intent intent = new Intent(getTheLastActvity(), NetWorkUtils.getInstence().getConnectService());
        // The top activity serves both as the Intent's context and as the one that stops the
        // connection service, so at least one activity must be tracked.
        getTheLastActvity().stopService(intent);
        //关闭activity
        synchronized (sActivityList) {
            Iterator<Activity> iter = sActivityList.iterator();
            while (iter.hasNext()) {
                Activity act = iter.next();
                act.finish();
            }
        }
        //退出进程
        android.os.Process.killProcess(android.os.Process.myPid());
    }
    
    /**
     * 退出进程
     */
    public static void forceFinish () {
        // Ends the process at once, without finishing activities or stopping the service.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
    
    /**
     * 堆栈是否包含特定类Class 的Activity
     * 
     */
    public static boolean isContain(String classFullName) {
        boolean ret = false;
        for (Activity act : sActivityList) {
            // Matches the runtime class's fully qualified name exactly, so a subclass does not
            // match its parent's name.
            if (act.getClass().getName().equals(classFullName)) {
                ret = true;
                break;
            }
        }
        return ret;
    }
}
