/*
 * Handles clicks on the video mashup lecture view. It restores a gone lecture title bar when the
 * saved orientation is landscape, then shows the fragment's controller if one is set. Both steps
 * read state from the fragment, and the orientation defaults to portrait when unset.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.VideoMashupLectureFragment;

public class VideoMashupLectureClickListener implements View.OnClickListener {
    final VideoMashupLectureFragment fragment;

    public VideoMashupLectureClickListener(VideoMashupLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // show the title again if it is hidden in landscape mode, then show the
        // controllers.
        final SharedPreferences prefs = fragment.getUserSharedPreferences();
        // A portrait or missing orientation skips the title step but still reaches the controller
        // step below.
        if (prefs.getInt("com.udemy.android.sa.getInTouchWithRobin.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT)
                == Configuration.ORIENTATION_LANDSCAPE) {
            if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                fragment.showLandscapeLectureTitle();
            }
        }
        // The controller may be null, for example before it is created; in that case the click
        // only affects the title.
        if (fragment.controller != null) {
            fragment.controller.show();
        }
    }
}
