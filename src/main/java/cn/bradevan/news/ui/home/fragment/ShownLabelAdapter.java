/*
 * Shows each displayed channel as a padded text tag. Tapping one moves it to the end of the
 * recommended list, unless a rule blocks the removal. Like the recommended adapter, it edits the
 * fragment's lists and both adapter fields directly and notifies both layouts.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bradevan.news.R;

import com.example.mylib.ui.flowlayout.FlowLayout;
import com.example.mylib.ui.flowlayout.TagAdapter;
import com.example.mylib.utils.ToastUtil;
import com.example.remote.custom.domain.NewsColumnInfo;

import java.util.List;

/**
 * 已显示频道列表适配器
 */
class ShownLabelAdapter extends TagAdapter<NewsColumnInfo.ColumnslistEntity> {
    private final cn.bradevan.news.ui.home.fragment.HomeLabelFragment fragment;

    ShownLabelAdapter(cn.bradevan.news.ui.home.fragment.HomeLabelFragment fragment, List data) {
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
        tv.setOnClickListener(v -> removeFromShown(position, v));
        return hotWord;
    }

    void removeFromShown(int position, View v) {
        // A shown list of exactly two entries refuses any removal and only shows a toast.
        if (fragment.shownList.size() == 2) {
            ToastUtil.show(fragment.getContext(), "最少保留2个频道");
            return;
        }
        NewsColumnInfo.ColumnslistEntity label = fragment.shownList.get(position);
        // These two channel names are fixed and can never be removed, whatever the list size.
        if (label.getColumnName().equals("行业资讯")) {
            ToastUtil.show(fragment.getContext(), "当前频道不能删除");
            return;
        }
        if (label.getColumnName().equals("深度报道")) {
            ToastUtil.show(fragment.getContext(), "当前频道不能删除");
            return;
        }
        // Removed by object and appended to the end of the recommended list, then both layouts are
        // refreshed.
        fragment.shownList.remove(label);
        fragment.recommendList.add(label);
        fragment.shownAdapter.notifyDataChanged();
        fragment.recommendAdapter.notifyDataChanged();
    }

}
