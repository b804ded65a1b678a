/*
 * Records a device token. It builds device parameters for the current user, adds the token to
 * them, saves the token in the UserInfo preferences and tracks an analytics event named by the
 * caller. All of this happens whenever the holder runs this Runnable.
 */
package unnamed;

import android.content.Context;

import com.udemy.android.UdemyApplication;
import com.udemy.android.helper.AnalyticsHelper;
import com.udemy.android.helper.L;

import org.json.JSONObject;

public class DeviceTokenSaver implements Runnable {
    final UdemyApplication application;
    final String deviceToken;
    final String eventName;

    public DeviceTokenSaver(UdemyApplication application, String deviceToken, String eventName) {
        this.application = application;
        this.deviceToken = deviceToken;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        try {
            // The user id string is passed only when there is a current user with a non-null id;
            // otherwise null is passed.
            final JSONObject props = AnalyticsHelper.getDeviceParameters(
                    (UdemyApplication.getCurrentUser(application) != null && UdemyApplication.getCurrentUser(application).getId() != null) ?
                            UdemyApplication.getCurrentUser(application).getId().toString() : null);
            props.put("deviceToken", deviceToken);

            // Also save the device token in shared preferences.
            application.getSharedPreferences("UserInfo", Context.MODE_PRIVATE)
                    .edit().putString("com.udemy.android.sa.getInTouchWithRobin.device_token", deviceToken).commit();
            // commit() writes the preference synchronously, so the token is stored before the
            // event is tracked.
            UdemyApplication.track(application, eventName, props);
        } catch (Throwable t) {
            // Any Throwable is logged and swallowed, so run() never throws. A failure before
            // tracking means no event is sent.
            L.e(t);
        }
    }
}
