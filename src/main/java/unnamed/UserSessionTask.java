/*
 * Loads the signed-in user off the main thread and routes the splash screen: home when /users/me
 * succeeds, login otherwise. A RetrofitError, such as a 401 for an unknown token, becomes null.
 * Either result overwrites the application's currentUser.
 */
package unnamed;

import android.os.AsyncTask;

import com.udemy.android.SplashActivity;
import com.udemy.android.dao.model.User;

import retrofit.RetrofitError;

public class UserSessionTask extends AsyncTask<Void, Void, User> {
    final SplashActivity activity;

    public UserSessionTask(SplashStartRunnable runnable, SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected User doInBackground(Void... params) {
        try {
            return activity.application.api.getMe();
        } catch (RetrofitError e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(User user) {
        activity.application.currentUser = user;
        if (user != null) {
            SplashActivity.openHome(activity);
        } else {
            SplashActivity.openLogin(activity);
        }
    }
}
