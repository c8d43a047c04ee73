/*
 * Text size settings screen whose four rows map to the stored values "12", "14", "16" and "18"
 * under the "text_size" preference key. initViews clears the check icons, reads the saved value
 * with "16" as the fallback and marks the matching icon, and initData attaches one listener per
 * row. A tap saves that row's value, marks its icon and finishes the host activity.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import cn.bradevan.news.R;
import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.AppPrefs;

/**
 * 字体大小fragment
 */
@FragmentLayout(layoutId = R.layout.fragment_textsize)
public class TextSizeFragment extends BaseFragment {

    @Bind(R.id.rl_ts_small)
    RelativeLayout mSmallRL;
    @Bind(R.id.rl_ts_middle)
    RelativeLayout mMiddleRL;
    @Bind(R.id.rl_ts_big)
    RelativeLayout mBigRL;
    @Bind(R.id.rl_ts_super)
    RelativeLayout mSuperRL;
    @Bind(R.id.iv_textsize_spuer)
    ImageView mSuperIV;
    @Bind(R.id.iv_textsize_big)
    ImageView mBigIV;
    @Bind(R.id.iv_textsize_middle)
    ImageView mMiddleIV;
    @Bind(R.id.iv_textsize_small)
    ImageView mSmallIV;
    /**
     * A null args becomes an empty Bundle, so a fragment made here always has arguments set.
     */
    public static TextSizeFragment newInstance(Bundle args) {
        TextSizeFragment textsizeFragment = new TextSizeFragment();
        if (args == null) {
            args = new Bundle();
        }
        textsizeFragment.setArguments(args);
        return textsizeFragment;
    }

    @Override
    protected void initViews() {
        setTitleText("字体大小");
        resetSizeIcons();
        // The cast expects a String, and every put of this key in this class stores one.
        String size = (String) AppPrefs.get(getActivity(), "text_size", "16");
        // A stored value outside the four cases matches no branch and leaves every icon unmarked,
        // because resetSizeIcons has already run.
        switch (size){
            case "12":
                mSmallIV.setImageResource(R.drawable.ic_def_addr_press);
                break;
            case "14":
                mMiddleIV.setImageResource(R.drawable.ic_def_addr_press);
                break;
            case "16":
                mBigIV.setImageResource(R.drawable.ic_def_addr_press);
                break;
            case "18":
                mSuperIV.setImageResource(R.drawable.ic_def_addr_press);
                break;
        }
    }

    /**
     * 将所有选项图标重置为未选中
     */
    private void resetSizeIcons() {
        mSuperIV.setImageResource(R.drawable.ic_def_addr);
        mBigIV.setImageResource(R.drawable.ic_def_addr);
        mMiddleIV.setImageResource(R.drawable.ic_def_addr);
        mSmallIV.setImageResource(R.drawable.ic_def_addr);
    }

    @Override
    protected void initData() {
        mSmallRL.setOnClickListener(TextSizeSmallClickListener.create(this));
        mMiddleRL.setOnClickListener(TextSizeMiddleClickListener.create(this));
        mBigRL.setOnClickListener(TextSizeBigClickListener.create(this));
        mSuperRL.setOnClickListener(TextSizeSuperClickListener.create(this));
    }
    /**
     * 单击事件监听
     */
    final void onSmallClick(View view) {
        // Clearing all four icons first means that only one is marked once the new one is set.
        resetSizeIcons();
        // For example, tapping the small row stores "12", which initViews later reads back to mark
        // mSmallIV.
        AppPrefs.put(getActivity(), "text_size", "12");
        mSmallIV.setImageResource(R.drawable.ic_def_addr_press);
        // The host activity closes right after the value is saved, so the icon change above is
        // visible only until the screen closes.
        getActivity().finish();
    }

    /**
     * 单击事件监听
     */
    final void onMiddleClick(View view) {
        resetSizeIcons();
        AppPrefs.put(getActivity(), "text_size", "14");
        mMiddleIV.setImageResource(R.drawable.ic_def_addr_press);
        getActivity().finish();
    }

    /**
     * 单击事件监听
     */
    final void onBigClick(View view) {
        resetSizeIcons();
        AppPrefs.put(getActivity(), "text_size", "16");
        mBigIV.setImageResource(R.drawable.ic_def_addr_press);
        getActivity().finish();
    }

    /**
     * 单击事件监听
     */
    private void onSuperClick(View view) {
        resetSizeIcons();
        AppPrefs.put(getActivity(), "text_size", "18");
        mSuperIV.setImageResource(R.drawable.ic_def_addr_press);
        getActivity().finish();
    }

    /**
     * 供监听类调用私有的单击处理
     */
    static void dispatchSuperClick(TextSizeFragment fragment, View view) {
        // TextSizeSuperClickListener reaches the private onSuperClick only through this static
        // bridge. The other three rows call handlers that are visible to the package.
        fragment.onSuperClick(view);
    }
}
