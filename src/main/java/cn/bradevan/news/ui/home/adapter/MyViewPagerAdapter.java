/*
 * Pages through a list of column groups; each page shows up to four tappable column labels from
 * fragment_interact. Views removed in destroyItem go into a cache, which instantiateItem reuses
 * before inflating new views, and a ViewHolder tag holds each view's four labels. Tapping a label
 * resets that page's labels to the theme colour, turns the tapped one red and records the page as
 * selected. The tap then posts a BaseEvent with code 400 on the default EventBus and passes the
 * column's ID to the LoadInteraction callback. setLoadInteraction must be called before any label
 * is tapped, because the click handlers call the callback without a null check.
 */
package cn.bradevan.news.ui.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bradevan.news.R;

import com.example.mylib.data.event.BaseEvent;
import com.example.remote.custom.domain.NewsList;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;
import java.util.List;

/**
 * 优化滑动性能
 * 增加 需要滑动的标签
 *
 */

public class MyViewPagerAdapter extends PagerAdapter {

    /**
     * The outer list has one entry per page; each inner list holds that page's columns, of which
     * at most the first four are shown.
     */
    private List<List<NewsList.ColumnslistBean>> datas = null;
    /**
     * Holds detached page views waiting for reuse; destroyItem appends to it and instantiateItem
     * takes from the front.
     */
    private LinkedList<View> mViewCache = null;
    private LayoutInflater mLayoutInflater = null;

    private Context mContext;
    /**
     * reset() recolours only the labels of the holder stored here.
     */
    private ViewHolder viewHolder;
    /**
     * mRed and mTC are resolved once in the constructor: mRed marks the tapped label and mTC is
     * the colour for the rest.
     */
    private final int mRed;
    private final int mTC;
    /**
     * Starts at -1 and is set to a page index by the label click handlers.
     */
    int selectPosition = -1;

    LoadInteraction loadInteraction = null;

    @Override
    public int getCount() {
        Log.e("test", "getCount\u00a0" + "");
        // The page count is the number of column groups, so the list passed to the constructor
        // must not be null.
        return datas.size();
    }

    @Override
    public int getItemPosition(Object object) {
        Log.e("test", "getItemPosition\u00a0" + "");
        // The default result means pages are not recreated on notifyDataSetChanged.
        return super.getItemPosition(object);

    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public MyViewPagerAdapter(List<List<NewsList.ColumnslistBean>> datas, Context mContext) {
        this.datas = datas;
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        mViewCache = new LinkedList<>();
        mRed = mContext.getResources().getColor(R.color.skin_red);
        mTC = mContext.getResources().getColor(R.color.theme_tc);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Log.e("test", "instantiateItem\u00a0" + position);
        // The pager position indexes the outer list directly, selecting this page's column group.
        final List<NewsList.ColumnslistBean> content = datas.get(position);
        final View view;
        // viewHolder is a field shared by every page and is replaced on each instantiation, so
        // the click listeners point it back at their own page before reset and highlighting.
        viewHolder = null;
        TextView lb1;
        TextView lb2;
        TextView lb3;
        TextView lb4;

        if (mViewCache.size() == 0) {//如果缓存list没有缓存view
            view = mLayoutInflater.inflate(R.layout.fragment_interact, null, false);
            lb1 = (TextView) view.findViewById(R.id.tv_home_title1);
            lb2 = (TextView) view.findViewById(R.id.tv_home_title2);
            lb3 = (TextView) view.findViewById(R.id.tv_home_title3);
            lb4 = (TextView) view.findViewById(R.id.tv_home_title4);
            // A new view gets a ViewHolder tag holding its four labels, so later reuse skips the
            // findViewById lookups.
            viewHolder = new ViewHolder();
            viewHolder.textView1 = lb1;
            viewHolder.textView2 = lb2;
            viewHolder.textView3 = lb3;
            viewHolder.textView4 = lb4;
            view.setTag(viewHolder);

        } else {//如果缓存list中有就使用缓存的view
            // A reused view has its labels cleared, since labels past the size of the new group
            // are not set below.
            view = mViewCache.removeFirst();
            viewHolder = (ViewHolder) view.getTag();
            // Listeners are removed as well, so a short group does not leave taps on labels that
            // belonged to the view's previous page.
            for (TextView tv : new TextView[]{viewHolder.textView1, viewHolder.textView2, viewHolder.textView3, viewHolder.textView4}) {
                tv.setText("");
                tv.setOnClickListener(null);
            }
        }

        // A label is filled only when the group has that many columns; e.g. a group of 2 sets
        // labels 1 and 2 and leaves 3 and 4 blank with no listener.
        if (content.size() > 0) {
            viewHolder.textView1.setText(content.get(0).getColumnName());
            viewHolder.textView1.setOnClickListener(v -> {
                viewHolder = (ViewHolder) view.getTag();
                reset();
                viewHolder.textView1.setTextColor(mRed);
                setSelectPosition(position);
                // Because getItemPosition returns the default, this refreshes the pager without
                // recreating existing pages, so the new colours stay visible.
                notifyDataSetChanged();
                setLabelInvisiable();
                loadInteraction.loadInteraction(content.get(0).getID());
            });
        }
        if (content.size() > 1) {
            viewHolder.textView2.setText(content.get(1).getColumnName());
            viewHolder.textView2.setOnClickListener(v -> {
                viewHolder = (ViewHolder) view.getTag();
                reset();
                viewHolder.textView2.setTextColor(mRed);
                setSelectPosition(position);
                notifyDataSetChanged();
                setLabelInvisiable();
                loadInteraction.loadInteraction(content.get(1).getID());
            });
        }
        if (content.size() > 2) {
            viewHolder.textView3.setText(content.get(2).getColumnName());
            viewHolder.textView3.setOnClickListener(v -> {
                viewHolder = (ViewHolder) view.getTag();
                reset();
                viewHolder.textView3.setTextColor(mRed);
                setSelectPosition(position);
                notifyDataSetChanged();
                setLabelInvisiable();
                loadInteraction.loadInteraction(content.get(2).getID());
            });
        }
        if (content.size() > 3) {
            viewHolder.textView4.setText(content.get(3).getColumnName());
            viewHolder.textView4.setOnClickListener(v -> {
                viewHolder = (ViewHolder) view.getTag();
                reset();
                viewHolder.textView4.setTextColor(mRed);
                setSelectPosition(position);
                notifyDataSetChanged();
                setLabelInvisiable();
                loadInteraction.loadInteraction(content.get(3).getID());
            });
        }

        // 必须要add 进去
        container.addView(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // The view itself serves as the page key, which is what the identity check in
        // isViewFromObject relies on.
        return view;
    }


    /**
     * Only the four labels of the current viewHolder are reset, so a label highlighted on a
     * different page keeps its red.
     */
    public void reset() {
        viewHolder.textView1.setTextColor(mTC);
        viewHolder.textView2.setTextColor(mTC);
        viewHolder.textView3.setTextColor(mTC);
        viewHolder.textView4.setTextColor(mTC);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Log.e("test", "destroyItem\u00a0" + position);
        final View view = (View) object;
        // The removed view is kept for reuse rather than dropped; instantiateItem clears its
        // labels and listeners before binding it again.
        container.removeView(view);
        mViewCache.add(view);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        Log.e("test", "isViewFromObject\u00a0" + "");
        // A page matches its key only when it is the same view instance returned by
        // instantiateItem.
        return arg0 == arg1;
    }

    /**
     * Stored as each page view's tag, this holds the four label views in display order.
     */
    public final class ViewHolder {
        public TextView textView1;
        public TextView textView2;
        public TextView textView3;
        public TextView textView4;
    }

    /**
     * 通知去除栏目
     */
    private void setLabelInvisiable() {
        BaseEvent event = new BaseEvent();
        // Subscribers on the default EventBus identify this event by its code, 400.
        event.eventCode = 400;
        EventBus.getDefault().post(event);
    }

    public void setLoadInteraction(LoadInteraction loadInteraction) {
        this.loadInteraction = loadInteraction;
    }

    /**
     * 加载数据接口
     */
    public interface LoadInteraction {
        /**
         * Called with the ID of the tapped column.
         */
        void loadInteraction(int columnID);
    }

}
