/*
 * Fragment for the video size screen, whose layout comes from the FragmentLayout annotation.
 * newInstance always attaches an arguments Bundle, creating an empty one when given null, so code
 * reading getArguments on these fragments gets a Bundle.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.os.Bundle;

import cn.bradevan.news.R;
import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;

/**
 * 视频大小fragment
 */
@FragmentLayout(layoutId = R.layout.fragment_videosize)
public class VideoSizeFragment extends BaseFragment {
    public static VideoSizeFragment newInstance(Bundle args) {
        VideoSizeFragment videosizeFragment = new VideoSizeFragment();
        if (args == null) {
            args = new Bundle();
        }
        videosizeFragment.setArguments(args);
        return videosizeFragment;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }
}
