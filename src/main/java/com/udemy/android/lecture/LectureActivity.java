/*
 * Hosts one lecture fragment whose class name is built from the kind extra. For example, kind
 * Video gives VideoLectureFragment in this package. All intent extras become the fragment's
 * arguments. A missing or unknown kind makes Fragment.instantiate throw.
 */
package com.udemy.android.lecture;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

public class LectureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on first creation. After a restore, the fragment manager re-adds the saved
        // fragment, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(android.R.id.content, Fragment.instantiate(this, "com.udemy.android.lecture."
                    + getIntent().getStringExtra("kind") + "LectureFragment", getIntent().getExtras())).commit();
        }
    }
}
