/*
 * Robolectric tests that run the app against a local HTTP server, started once per class. route
 * stores a bearer token, launches the splash screen, waits, and returns the class of the first
 * activity it started. settle alternates real sleeps, which let Retrofit's background threads
 * finish, with main-looper runs that execute their callbacks and delayed posts.
 */
package com.udemy.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.udemy.android.lecture.LectureActivity;
import com.udemy.android.lecture.LectureFragment;
import com.udemy.android.lecture.VideoLectureFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.TimeUnit;

import stub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Prefix of the UserInfo keys that the tests read and write.
     */
    static final String KEY = "com.udemy.android.sa.getInTouchWithRobin.", HOME = HomeActivity.class.getName(),
            LOGIN = LoginActivity.class.getName();

    @BeforeClass
    public static void startApi() throws Exception {
        // Port 0 lets the OS choose a free port. The server knows one user, whose token good maps
        // to id 7. This runs before each test's application reads api.url.
        System.setProperty("api.url", "http://localhost:" + ApiServer.start(0, "good,7,ann@example.org"));
    }

    static SharedPreferences prefs() {
        return UdemyApplication.getInstance().getSharedPreferences("UserInfo", 0);
    }

    static String pref(String key) {
        return prefs().getString(KEY + key, "");
    }

    /**
     * Runs 100 rounds of a 20 ms sleep plus 20 s of main-looper time. That is about 2 s of real
     * time and 2000 s of looper time. It covers the 1.5 s splash delay and also passes the 1800 s
     * visit refresh.
     */
    static void settle() throws Exception {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            idleMainLooper(20, TimeUnit.SECONDS);
        }
    }

    static String route(Intent launch, String token) throws Exception {
        // A null token still passes through, and putString with null removes the key.
        UdemyApplication.getInstance().addToSharedPref(KEY + "user.bearer_token", token);
        // A null launch intent gives Robolectric's default intent, which has no data URI.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        settle();
        // Throws if the splash started nothing within settle.
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashOpensLoginOnlyForALinkThatNeedsNoUser() throws Exception {
        // Any URI will do, since SplashActivity only checks whether data is present.
        Intent link = Intent.parseUri("https://example.com/1", 0);
        assertEquals(HOME, route(null, null));
        assertEquals(LOGIN, route(link, null));
        // commit writes synchronously, so the next route sees the flag. Note that this key has no
        // KEY prefix.
        prefs().edit().putBoolean("deeplink_needs_logged_in_user", true).commit();
        assertEquals(HOME, route(link, null));
    }

    @Test
    public void storedSessionIsRestoredAndTheDeviceTokenTrackedWithItsUser() throws Exception {
        // The server answers an unknown token with 401, which leads to login. The known token
        // restores user 7 and leads home.
        assertEquals(LOGIN, route(null, "unknown"));
        assertEquals(HOME, route(null, "good"));
        // The saved token and the first Analytics line must both reflect user 7, who was restored
        // by the route just above.
        UdemyApplication.getInstance().sendBroadcast(
                new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "dev-1"));
        settle();
        assertEquals("dev-1", pref("device_token"));
        // The match depends on userId being rendered as the string 7 and on deviceToken following
        // it in key order.
        assertTrue(ShadowLog.getLogsForTag("Analytics").get(0).msg.contains("\"userId\":\"7\",\"deviceToken\":\"dev-1\""));
    }

    @Test
    public void startStoresTheVisitAndARefreshKeepsTheVisitor() throws Exception {
        // The visit requested in onCreate arrives, and the 30-minute refresh has also run by the
        // end of settle.
        settle();
        String visit = pref("visit"), visitor = pref("visitor");
        // The country comes from Accept-Language: the en-US default locale gives US.
        assertEquals("US", pref("country"));
        settle();
        // The second settle passes another refresh, which stores a new visit hash while the
        // X-Visitor header keeps the visitor hash unchanged.
        assertTrue(visitor.length() > 0 && !pref("visit").equals(visit));
        assertEquals(visitor, pref("visitor"));
    }

    /**
     * Runs in landscape, so every kind starts with its title hidden. No title extra is set, so the
     * title shows empty text.
     */
    @Test
    @Config(qualifiers = "land")
    public void aTapShowsTheTitleHiddenInLandscape() {
        for (String kind : new String[] {"Article", "PDF", "Video", "VideoMashup"}) {
            LectureFragment lecture = (LectureFragment) Robolectric.buildActivity(LectureActivity.class, new Intent().putExtra("kind", kind)
                    .putExtra("url", "file:///a")).setup().get().getFragmentManager().findFragmentById(android.R.id.content);
            assertEquals(kind, View.GONE, lecture.mLectureActionBarBg.getVisibility());
            View content = ((ViewGroup) lecture.getView()).getChildAt(1);
            // Sends both a touch-up and a click, because article content listens for touches and
            // the other kinds listen for clicks.
            content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            content.performClick();
            assertEquals(kind, View.VISIBLE, lecture.mLectureActionBarBg.getVisibility());
            // Only the video kinds have a controller, and for them the same tap must also show it.
            assertEquals(kind, kind.startsWith("Video"), lecture instanceof VideoLectureFragment && ((VideoLectureFragment) lecture).controller.isShowing());
        }
    }
}
