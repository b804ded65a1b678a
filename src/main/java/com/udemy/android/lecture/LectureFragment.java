/*
 * Base for lecture screens: a vertical layout with a title TextView above the content that the
 * subclass builds from the url argument. Each view creation records the current orientation in the
 * UserInfo preferences. In landscape the title starts hidden, and showLandscapeLectureTitle brings
 * it back.
 */
package com.udemy.android.lecture;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LectureFragment extends Fragment {
    /**
     * Public so that listeners and tests can toggle or read its visibility. It is null until
     * onCreateView runs.
     */
    public TextView mLectureActionBarBg;

    protected abstract View createContent(String url);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        mLectureActionBarBg = new TextView(getActivity());
        // The arguments must be set, or getArguments() is null and this throws. A missing title
        // shows as empty text.
        mLectureActionBarBg.setText(getArguments().getString("title"));
        layout.addView(mLectureActionBarBg);
        layout.addView(createContent(getArguments().getString("url")));
        int orientation = getResources().getConfiguration().orientation;
        // Stores Configuration's value: 1 for portrait, 2 for landscape.
        getUserSharedPreferences().edit().putInt("com.udemy.android.sa.getInTouchWithRobin.user.lecture_orientation", orientation).apply();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mLectureActionBarBg.setVisibility(View.GONE);
        }
        return layout;
    }

    /**
     * Shared by the article and PDF subclasses. Loading starts at once, before the view is
     * attached.
     */
    WebView page(String url) {
        WebView page = new WebView(getActivity());
        page.loadUrl(url);
        return page;
    }

    public SharedPreferences getUserSharedPreferences() {
        return getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
    }

    public void showLandscapeLectureTitle() {
        mLectureActionBarBg.setVisibility(View.VISIBLE);
    }
}
