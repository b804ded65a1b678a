/*
 * Receives a registration broadcast and passes its registration_id token, the application and a
 * fixed label to DeviceTokenSaver.
 */
package com.udemy.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import unnamed.DeviceTokenSaver;

public class DeviceTokenReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra is passed on as null. AsyncTask.execute runs the saver off the main
        // thread, where onReceive is called.
        AsyncTask.execute(new DeviceTokenSaver(UdemyApplication.getInstance(), intent.getStringExtra("registration_id"),
                "Device Token Registered"));
    }
}
