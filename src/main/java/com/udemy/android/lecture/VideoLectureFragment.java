/*
 * Video lecture: a VideoView playing the url with a MediaController anchored to it. The controller
 * is kept in a public field so its click listener and tests can reach it.
 */
package com.udemy.android.lecture;

import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import unnamed.VideoLectureClickListener;

public class VideoLectureFragment extends LectureFragment {
    public MediaController controller;

    @Override
    protected View createContent(String url) {
        VideoView video = new VideoView(getActivity());
        controller = new MediaController(getActivity());
        controller.setMediaPlayer(video);
        controller.setAnchorView(video);
        video.setVideoPath(url);
        video.setOnClickListener(new VideoLectureClickListener(this));
        return video;
    }
}
