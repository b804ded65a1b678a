/*
 * PDF lecture: the same WebView page as articles, but it reacts to clicks through
 * PdfLectureClickListener rather than to touches.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.PdfLectureClickListener;

public class PDFLectureFragment extends LectureFragment {
    @Override
    protected View createContent(String url) {
        View page = page(url);
        page.setOnClickListener(new PdfLectureClickListener(this));
        return page;
    }
}
