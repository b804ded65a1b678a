/*
 * Brings the lecture title bar back when a finger lifts off an article lecture view, the saved
 * lecture orientation is landscape, and the bar is currently gone. The fragment supplies both the
 * user preferences and the title views. The listener never consumes the event.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.udemy.android.lecture.ArticleLectureFragment;

public class ArticleLectureTouchListener implements View.OnTouchListener {
    final ArticleLectureFragment fragment;

    public ArticleLectureTouchListener(ArticleLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP is handled, so a tap or drag acts once, when the finger lifts.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // show the title again if it is hidden in landscape mode.
            final SharedPreferences prefs = fragment.getUserSharedPreferences();
            // A missing orientation entry defaults to portrait, so the title is restored only
            // after landscape has been saved.
            if (prefs.getInt("com.udemy.android.sa.getInTouchWithRobin.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT)
                    == Configuration.ORIENTATION_LANDSCAPE) {
                if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                    fragment.showLandscapeLectureTitle();
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
