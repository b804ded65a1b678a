/*
 * Article lecture: a WebView showing the url, with an ArticleLectureTouchListener attached. The
 * test expects a touch to show the hidden landscape title.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.ArticleLectureTouchListener;

public class ArticleLectureFragment extends LectureFragment {
    @Override
    protected View createContent(String url) {
        View page = page(url);
        page.setOnTouchListener(new ArticleLectureTouchListener(this));
        return page;
    }
}
