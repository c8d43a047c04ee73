// Stand-in for the jjdxm-ijkplayer wrapper (com.dou361.ijkplayer), not served by Maven Central; it keeps the title and source and plays nothing.
package com.dou361.ijkplayer.widget;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;

import com.dou361.ijkplayer.bean.VideoijkBean;

import java.util.List;

/**
 * Video player controller over the views of rootView. This one shows nothing: the chained setters
 * only keep their values, startPlay does not play, and Back is never taken.
 */
public class PlayerView {

    private final Activity activity;
    private final View rootView;
    private String title;
    private List<VideoijkBean> playSource;
    private int processDurationOrientation;
    private FullscreenModeListener fullscreenModeListener;
    private OnWindowControlListener windowControlListener;

    public interface FullscreenModeListener {
        void fullscreen();

        void notFullscreen();
    }

    public interface OnWindowControlListener {
        void showSystemUI();

        void hideSystemUI();
    }

    public PlayerView(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    public PlayerView setTitle(String title) {
        this.title = title;
        return this;
    }

    public PlayerView setPlaySource(List<VideoijkBean> list) {
        playSource = list;
        return this;
    }

    /** 0: progress and duration on one line (portrait), 1: the landscape layout. */
    public PlayerView setProcessDurationOrientation(int orientation) {
        processDurationOrientation = orientation;
        return this;
    }

    /** Lays out the progress bar for the current orientation; called on each configuration change. */
    public PlayerView toggleProcessDurationOrientation() {
        return setProcessDurationOrientation(getScreenOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? 0 : 1);
    }

    /**
     * These four setters ignore their argument here; the real player applies the scale type, touch
     * lock and hidden controls.
     */
    public PlayerView setScaleType(int scaleType) {
        return this;
    }

    public PlayerView forbidTouch(boolean forbidTouch) {
        return this;
    }

    /** Hides the stream (quality) selector. */
    public PlayerView hideSteam(boolean hide) {
        return this;
    }

    public PlayerView hideCenterPlayer(boolean hide) {
        return this;
    }

    public PlayerView startPlay() {
        return this;
    }

    /** ActivityInfo.SCREEN_ORIENTATION_PORTRAIT or SCREEN_ORIENTATION_LANDSCAPE, from the current configuration. */
    public int getScreenOrientation() {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public void setFullscreenModeListener(FullscreenModeListener listener) {
        fullscreenModeListener = listener;
    }

    public void setWindowControlListener(OnWindowControlListener listener) {
        windowControlListener = listener;
    }

    /**
     * These three are empty here; the real player pauses, resumes and releases its media player in
     * them.
     */
    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void onConfigurationChanged(Configuration newConfig) {
        toggleProcessDurationOrientation();
    }

    /** True when the player took Back (to leave full screen); this one never goes full screen. */
    public boolean onBackPressed() {
        return false;
    }
}
