/*
 * Builds the video view as the parent does, then replaces the parent's click listener, since a
 * view holds only one.
 */
package com.udemy.android.lecture;

import android.view.View;

import unnamed.VideoMashupLectureClickListener;

public class VideoMashupLectureFragment extends VideoLectureFragment {
    @Override
    protected View createContent(String url) {
        View video = super.createContent(url);
        video.setOnClickListener(new VideoMashupLectureClickListener(this));
        return video;
    }
}
