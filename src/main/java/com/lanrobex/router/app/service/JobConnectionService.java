package com.lanrobex.router.app.service;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.lanrobex.router.app.cons.TenApplication;

/**
 * From API 21 the connection work is started as a job: each job (or start) of this service
 * starts ConnectionService, which drains the request queues.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class JobConnectionService extends JobService {
    private static final int JOB_ID = 1;

    /**
     * Schedules the job for this service's component, to run at once.
     */
    public static void invoke(ComponentName componentName) {
        Context context = TenApplication.getApplication();
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.schedule(new JobInfo.Builder(JOB_ID, componentName).setOverrideDeadline(0).build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startService(new Intent(this, ConnectionService.class));
        return START_NOT_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        startService(new Intent(this, ConnectionService.class));
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
