/*
 * Process singleton. onCreate stores the instance for getInstance, builds the Retrofit client
 * whose interceptor adds headers to every call, and starts the first visit request. currentUser
 * holds the signed-in user that screens and tasks share.
 */
package com.udemy.android;

import android.app.Application;
import android.util.Log;

import com.udemy.android.client.UdemyAPI;
import com.udemy.android.client.helper.UdemyAPIConstants;
import com.udemy.android.client.helper.UdemyAPIRequestInterceptor;
import com.udemy.android.dao.model.User;
import com.udemy.android.job.SetupVisitJob;

import org.json.JSONObject;

import retrofit.RestAdapter;

public class UdemyApplication extends Application {
    private static UdemyApplication instance;
    public String mLoggedUserEmail;
    public User currentUser;
    public UdemyAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line runs, so it comes before anything else is
        // started.
        instance = this;
        // api.url is read only here, so a test must set the property before the application is
        // created.
        api = new RestAdapter.Builder().setEndpoint(UdemyAPIConstants.getBaseUrl())
                .setRequestInterceptor(new UdemyAPIRequestInterceptor()).build().create(UdemyAPI.class);
        new SetupVisitJob(this).run();
    }

    public static UdemyApplication getInstance() {
        return instance;
    }

    public static User getCurrentUser(UdemyApplication application) {
        return application.currentUser;
    }

    public boolean isUfbApp() {
        return getPackageName().endsWith(".ufb");
    }

    /**
     * apply writes in the background. This is the same UserInfo file that LectureFragment and the
     * tests use.
     */
    public void addToSharedPref(String key, String value) {
        getSharedPreferences("UserInfo", MODE_PRIVATE).edit().putString(key, value).apply();
    }

    // Stand-in for the analytics service, which can't be had here.
    public static void track(UdemyApplication application, String eventName, JSONObject props) {
        // Only writes the event name and the JSON text to the Analytics log tag. The tests assert
        // on these lines.
        Log.i("Analytics", eventName + " " + props);
    }
}
