/*
 * Shows each recommended channel as a padded text tag. Tapping one moves it into the fragment's
 * shown list and refreshes both flow layouts. It works directly on the fragment's recommendList,
 * shownList and both adapter fields, so the fragment must have loaded both lists first.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bradevan.news.R;

import com.example.mylib.ui.flowlayout.FlowLayout;
import com.example.mylib.ui.flowlayout.TagAdapter;
import com.example.remote.custom.domain.NewsColumnInfo;

import java.util.List;

/**
 * 推荐频道列表适配器
 */
class RecommendLabelAdapter extends TagAdapter<NewsColumnInfo.ColumnslistEntity> {
    private final cn.bradevan.news.ui.home.fragment.HomeLabelFragment fragment;

    RecommendLabelAdapter(cn.bradevan.news.ui.home.fragment.HomeLabelFragment fragment, List data) {
        super(data);
        this.fragment = fragment;
    }

    /**
     * @param parent   这时TagFlowLayout
     * @param position 这个的位置
     * @param t        这个item的实体
     */
    @Override
    public View getView(FlowLayout parent, int position, NewsColumnInfo.ColumnslistEntity t) {
        LinearLayout hotWord = (LinearLayout) View.inflate(fragment.getActivity(), R.layout.view_hot_word, null);
        TextView tv = (TextView) hotWord.findViewById(R.id.tv_hot_word);
        // Spaces pad the name to widen the tag.
        tv.setText("    " + t.getColumnName() + "   ");
        tv.setOnClickListener(v -> moveToShown(position, v));
        return hotWord;
    }

    void moveToShown(int position, View v) {
        // The position captured when the tag was built picks the entry, which is then removed by
        // object.
        NewsColumnInfo.ColumnslistEntity ce = fragment.recommendList.get(position);
        fragment.recommendList.remove(ce);
        // Channels with isBusiness 1 go in at index 2 of the shown list, and all others are
        // appended. The add at 2 needs shownList to hold at least two entries, or it throws
        // IndexOutOfBoundsException.
        if (ce.getIsBusiness() == 1) {
            fragment.shownList.add(2, ce);
        } else {
            fragment.shownList.add(ce);
        }
        // Both adapters are notified because each list changed.
        fragment.recommendAdapter.notifyDataChanged();
        fragment.shownAdapter.notifyDataChanged();
    }

}
