/*
 * Restores the lecture title bar when the PDF lecture view is clicked, the saved orientation is
 * landscape, and the bar is gone. The orientation comes from the fragment's user preferences and
 * counts as portrait when unset.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import com.udemy.android.lecture.PDFLectureFragment;

public class PdfLectureClickListener implements View.OnClickListener {
    final PDFLectureFragment fragment;

    public PdfLectureClickListener(PDFLectureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // show the title again if it is hidden in landscape mode.
        final SharedPreferences prefs = fragment.getUserSharedPreferences();
        if (prefs.getInt("com.udemy.android.sa.getInTouchWithRobin.user.lecture_orientation", Configuration.ORIENTATION_PORTRAIT)
                == Configuration.ORIENTATION_LANDSCAPE) {
            // Only GONE triggers the call, so a bar that is visible or merely INVISIBLE is left as
            // it is.
            if (fragment.mLectureActionBarBg.getVisibility() == View.GONE) {
                fragment.showLandscapeLectureTitle();
            }
        }
    }
}
