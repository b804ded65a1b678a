/*
 * Launch screen that waits 1.5 seconds and then hands control to SplashStartRunnable. It records
 * whether the launch intent carried a data URI. It also tracks whether it is in front between
 * onResume and onPause, so deferred work can check before routing. openLogin and openHome start
 * the target screen and finish the caller.
 */
package com.udemy.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.SplashStartRunnable;

public class SplashActivity extends Activity {
    public UdemyApplication application;
    /**
     * Set once in onCreate and true only when the launch intent has a data URI, whatever its
     * content.
     */
    public boolean deepLinkPending;
    private boolean visible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (UdemyApplication) getApplication();
        deepLinkPending = getIntent().getData() != null;
        // Posting on the decor view runs the runnable on the main thread after 1500 ms.
        getWindow().getDecorView().postDelayed(new SplashStartRunnable(this), 1500);
    }

    @Override
    protected void onResume() {
        super.onResume();
        visible = true;
    }

    @Override
    protected void onPause() {
        visible = false;
        super.onPause();
    }

    public boolean isVisible() {
        return visible;
    }

    public static void openLogin(Activity activity) {
        open(activity, LoginActivity.class);
    }

    public static void openHome(Activity activity) {
        open(activity, HomeActivity.class);
    }

    /**
     * Finishing the caller takes it off the back stack, so Back from the target screen does not
     * return to the splash.
     */
    private static void open(Activity activity, Class<?> screen) {
        activity.startActivity(new Intent(activity, screen));
        activity.finish();
    }
}
