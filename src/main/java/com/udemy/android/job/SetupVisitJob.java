/*
 * Requests the current visit asynchronously, and SetupVisitCallback receives the reply.
 * updateVisitRefreshTimer first clears the private main-looper handler and then queues a new job
 * 30 minutes out. This keeps at most one refresh pending.
 */
package com.udemy.android.job;

import android.os.Handler;
import android.os.Looper;

import com.udemy.android.UdemyApplication;

import unnamed.SetupVisitCallback;

public class SetupVisitJob implements Runnable {
    private static final Handler timer = new Handler(Looper.getMainLooper());
    public final UdemyApplication application;

    public SetupVisitJob(UdemyApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        application.api.getVisit(new SetupVisitCallback(this));
    }

    public static void updateVisitRefreshTimer(UdemyApplication application) {
        timer.removeCallbacksAndMessages(null);
        timer.postDelayed(new SetupVisitJob(application), 30 * 60 * 1000);
    }
}
