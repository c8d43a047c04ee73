/*
 * Lets the user choose which news channels are shown, using two tag flow layouts fed from JSON
 * lists stored in app preferences under "label_shown" and "label_recommend". Tapping a tag moves
 * the channel between the lists through ShownLabelAdapter and RecommendLabelAdapter. Those
 * adapters edit this fragment's list and adapter fields directly, so both lists and both adapters
 * must exist before any tag can be tapped. The save button writes both lists back, posts an event
 * and closes the activity.
 */
package cn.bradevan.news.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import cn.bradevan.news.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.example.mylib.data.event.BaseEvent;
import com.example.mylib.ui.BaseFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.ui.flowlayout.TagAdapter;
import com.example.mylib.ui.flowlayout.TagFlowLayout;
import com.example.mylib.utils.AppPrefs;
import com.example.remote.custom.domain.NewsColumnInfo;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

@FragmentLayout(layoutId = R.layout.fragment_home_label)
public class HomeLabelFragment extends BaseFragment {

    @Bind(R.id.tv_home_label_save)
    TextView mLabelSaveTV;
    @Bind(R.id.id_flowlayout_shown)
    TagFlowLayout mLabelShown;
    @Bind(R.id.id_flowlayout_recommend)
    TagFlowLayout mLabelRecommend;

    /**
     * Package-visible because both adapters mutate these lists in place and then call
     * notifyDataChanged on both adapter fields.
     */
    List<NewsColumnInfo.ColumnslistEntity> shownList;
    List<NewsColumnInfo.ColumnslistEntity> recommendList;
    TagAdapter<NewsColumnInfo.ColumnslistEntity> shownAdapter;
    TagAdapter<NewsColumnInfo.ColumnslistEntity> recommendAdapter;

    public static HomeLabelFragment newInstance(Bundle args) {
        HomeLabelFragment fragment = new HomeLabelFragment();
        // A null argument bundle is replaced by an empty one, so getArguments never returns null
        // for this fragment.
        args = args == null ? new Bundle() : args;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        setTitle2(R.string.titile_label);
        loadShownLabels();
        loadRecommendLabels();
    }

    @Override
    protected void initData() {
        onRetry();
        mLabelSaveTV.setOnClickListener(v -> onSaveClick(v));
    }

    // 保存频道设置，发送事件后关闭页面
    void onSaveClick(View v) {
        // The lists are stored before the event is posted, so anything that reacts to the event
        // can already read the new preferences.
        saveLabels();
        EventBus.getDefault().post(new BaseEvent());
        getActivity().finish();
    }

    // 读取已显示的频道
    public void loadShownLabels() {
        // The default is an empty string when nothing is stored yet. The parse can then give null,
        // which is replaced by an empty list so the adapters and click handlers never see null.
        List<NewsColumnInfo.ColumnslistEntity> labelShown = JSONArray.parseArray((String) AppPrefs.get(getContext(), "label_shown", ""), NewsColumnInfo.ColumnslistEntity.class);
        shownList = labelShown;
        if (labelShown == null) {
            shownList = new ArrayList<>();
        }
        shownAdapter = new ShownLabelAdapter(this, shownList);
        mLabelShown.setAdapter(shownAdapter);
    }


    public void loadRecommendLabels() {
        // Same fallback as the shown list: a missing or empty stored value leaves an empty,
        // mutable list.
        recommendList = JSONArray.parseArray((String) AppPrefs.get(getContext(), "label_recommend", ""), NewsColumnInfo.ColumnslistEntity.class);
        if (recommendList == null) {
            recommendList = new ArrayList<>();
        }
        recommendAdapter = new RecommendLabelAdapter(this, recommendList);
        mLabelRecommend.setAdapter(recommendAdapter);
    }

    // 将两个频道列表保存到本地
    public void saveLabels() {
        // Serialized in the same form that loadShownLabels and loadRecommendLabels parse back with
        // the entity class.
        String shown = JSON.toJSONString(shownList);
        String recommend = JSON.toJSONString(recommendList);
        AppPrefs.put(getContext(), "label_shown", shown);
        AppPrefs.put(getContext(), "label_recommend", recommend);
    }
}
