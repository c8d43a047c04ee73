/*
 * Shows one picture of a gallery. initViews reads the picture URL and description from the
 * arguments written by the container's pager adapter, and initData loads that URL into the image
 * view and hides the loading view.
 */
package cn.bradevan.news.ui.home.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;

import cn.bradevan.news.R;

import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.image.ImageLoader;

/**
 * 图集详情
 */
@FragmentLayout(layoutId = R.layout.fragment_home_pic_detail, hideTitleBar = false, bindViews = true)
public class HomePicsDetailFragment extends BaseFragment {

    @Bind(R.id.iv_home_pic_detail)
    ImageView mPicIV;

    private String picUrl, description;

    /**
     * Null args become an empty Bundle, so getArguments() is not null in initViews.
     */
    public static HomePicsDetailFragment newInstance(Bundle args) {

        HomePicsDetailFragment fragment = new HomePicsDetailFragment();
        fragment.setArguments(null != args ? args : new Bundle());
        return fragment;
    }

    @Override
    protected void initViews() {
        picUrl = getArguments().getString("PARAM_PIC");
        description = getArguments().getString("PARAM_CONTENT");
    }

    @Override
    protected void initData() {
        ImageLoader.load(getContext(), picUrl, mPicIV);
        hideLoading();
    }
}
