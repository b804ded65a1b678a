/*
 * Chooses where the splash screen leads, but only while the activity is still visible. It checks
 * the UserInfo preferences for a saved bearer token. With a token, it restores the token and the
 * email into static and application state, then starts a user session task. Without one, it clears
 * both and opens either login or home.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.udemy.android.SplashActivity;
import com.udemy.android.UdemyApplication;
import com.udemy.android.client.helper.UdemyAPIConstants;

public class SplashStartRunnable implements Runnable {
    final SplashActivity activity;

    public SplashStartRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // An activity that is no longer visible causes no navigation at all.
        if (activity.isVisible()) {
            final SharedPreferences userSharedPrefs =
                    UdemyApplication.getInstance().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            if (userSharedPrefs.contains("com.udemy.android.sa.getInTouchWithRobin.user.bearer_token")) {
                // The token and email are set before the session task starts; the task receives
                // both this runnable and the activity.
                UdemyAPIConstants.bearerToken = userSharedPrefs.getString("com.udemy.android.sa.getInTouchWithRobin.user.bearer_token", null);
                activity.application.mLoggedUserEmail = userSharedPrefs.getString("com.udemy.android.sa.getInTouchWithRobin.user.logged_in_user_email", null);

                new UserSessionTask(this, activity).execute();
            } else {
                // Clearing both fields keeps values from an earlier session out of a logged-out
                // start.
                UdemyAPIConstants.bearerToken = null;
                activity.application.mLoggedUserEmail = null;

                // Login opens only when a deep link is pending, deeplink_needs_logged_in_user is
                // false or absent, and isUfbApp() is false. For example, a pending link with that
                // flag true goes home instead.
                if (activity.deepLinkPending &&
                        !userSharedPrefs.getBoolean("deeplink_needs_logged_in_user", false) &&
                        !activity.application.isUfbApp()) {
                    SplashActivity.openLogin(activity);
                } else {
                    SplashActivity.openHome(activity);
                }
            }
        }
    }
}
