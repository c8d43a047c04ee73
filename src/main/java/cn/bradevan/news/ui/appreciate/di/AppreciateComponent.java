/*
 * Injection entry points for the video, VR and picture appreciate fragments;
 * DaggerAppreciateComponent implements them with one members injector per fragment type.
 */
package cn.bradevan.news.ui.appreciate.di;

import cn.bradevan.news.ui.appreciate.fragment.AppreciatePicsFragment;
import cn.bradevan.news.ui.appreciate.fragment.AppreciateVRFragment;
import cn.bradevan.news.ui.appreciate.fragment.AppreciateVideoFragment;

public interface AppreciateComponent {
    void inject(AppreciateVideoFragment fragment);
    void inject(AppreciateVRFragment fragment);
    void inject(AppreciatePicsFragment fragment);
}
