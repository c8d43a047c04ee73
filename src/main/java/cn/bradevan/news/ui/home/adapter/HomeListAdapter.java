/*
 * Binds home-feed entries to seven item types. Types 0 and 5 are text rows with an optional single
 * picture, 2 has one picture, 3 has three, 1 is video, and 4 and 6 are ad layouts that show only a
 * cover. Pictures come from the pipe-separated pics string through PipeFields. Non-ad rows then
 * get the top or hot badge, the title and the source, with the comment count and a spacer hidden.
 * Each row's release time is parsed as a full timestamp and shown as HH:mm when it falls on
 * today's date, or as MM-dd otherwise.
 */
package cn.bradevan.news.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import cn.bradevan.news.R;
import cn.bradevan.news.util.PipeFields;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mylib.utils.log.AppLog;
import com.example.mylib.utils.image.ImageLoader;
import com.example.remote.custom.domain.NewsList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 适配 首页 布局选择不同的适配器布局
 */

public class HomeListAdapter extends BaseMultiItemQuickAdapter<NewsList.NewslistBean, BaseViewHolder> {
    Context mContext;
    private SimpleDateFormat mFormat0 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat mFormat = new SimpleDateFormat("HH:mm");
    private SimpleDateFormat mFormat2 = new SimpleDateFormat("MM-dd");
    /**
     * This is the comment count a row must exceed to get the hot badge: 51 comments qualify, 50 do
     * not.
     */
    private static final int SPECIAL_TOP = 50;

    public HomeListAdapter(Context context, List<NewsList.NewslistBean> data) {
        super(data);
        this.mContext = context;
        // Types 0 and 5 share the text layout, and types 4 and 6 share the ads layout; only
        // convert's branches tell them apart.
        addItemType(0,
                R.layout.item_home_list_txt);
        addItemType(2,
                R.layout.item_home_list_pic_one);
        addItemType(3,
                R.layout.item_home_list_pic_three);
        addItemType(1, R.layout.item_home_list_video);
        addItemType(4, R.layout.item_home_ads);
        addItemType(5, R.layout.item_home_list_txt);
        addItemType(6, R.layout.item_home_ads);

    }

    @Override
    protected void convert(BaseViewHolder helper, NewsList.NewslistBean item) {

        // This is the view type, not the row position; it selects which layout's views the holder
        // contains.
        int position = helper.getItemViewType();
        AppLog.log("position : " + helper.getLayoutPosition() + "  title :" + item.getTitle());
        switch (position) {
            case 0:// 无图
                String no = PipeFields.firstField(item.getPics());
                // The picture view is hidden when the pics string yields no first field, so the
                // row collapses to text. Visibility is set in both branches because the holder may
                // be recycled from a row that had a picture.
                if (!TextUtils.isEmpty(no)) {
                    helper.getView(R.id.iv_home_list_item_pic1).setVisibility(View.VISIBLE);
                    ImageLoader.load(mContext, no, (ImageView) helper.getView(R.id.iv_home_list_item_pic1));
                } else {
                    helper.getView(R.id.iv_home_list_item_pic1).setVisibility(View.GONE);
                }
                break;
            case 2:// 1图
                String one = PipeFields.firstField(item.getPics());
                ImageLoader.load(mContext, one, (ImageView) helper.getView(R.id.iv_home_list_item_pic1));
                break;
            case 3:// 3图
                String one1 = PipeFields.firstField(item.getPics());
                ImageLoader.load(mContext, one1, (ImageView) helper.getView(R.id.iv_home_list_item_pic1));
                String two = PipeFields.secondField(item.getPics());
                ImageLoader.load(mContext, two, (ImageView) helper.getView(R.id.iv_home_list_item_pic2));
                String three = PipeFields.thirdField(item.getPics());
                ImageLoader.load(mContext, three, (ImageView) helper.getView(R.id.iv_home_list_item_pic3));
                helper.setText(R.id.tv_home_list_item_pics, PipeFields.fieldCount(item.getPics()));
                break;
            case 1:// video
                String videoPic0 = item.getVideoPic();
                ImageLoader.load(mContext, videoPic0, (ImageView) helper.getView(R.id.iv_msg_cover));
                break;
            case 4:
                String videoPic1 = item.getVideoPic();
                ImageLoader.load(mContext, videoPic1, (ImageView) helper.getView(R.id.iv_msg_cover));
                break;
            case 5:
                String no1 = PipeFields.firstField(item.getPics());
                if (!TextUtils.isEmpty(no1)) {
                    helper.getView(R.id.iv_home_list_item_pic1).setVisibility(View.VISIBLE);
                    ImageLoader.load(mContext, no1, (ImageView) helper.getView(R.id.iv_home_list_item_pic1));
                } else {
                    helper.getView(R.id.iv_home_list_item_pic1).setVisibility(View.GONE);
                }
                break;
            case 6:
                String videoPic3 = item.getVideoPic();
                ImageLoader.load(mContext, videoPic3, (ImageView) helper.getView(R.id.iv_msg_cover));
                break;
            default:
                break;
        }
        // 广告视频去除多余项
        if (position != 4 &&
                position != 6) {
            // The badge is hidden first, so a recycled holder does not keep the badge from its
            // previous row. It is shown again for layout position 1 with its current text, or for
            // rows past position 0 with more than SPECIAL_TOP comments, relabelled as hot. For
            // example, position 5 with 60 comments shows the hot text, while position 0 with 60
            // shows nothing.
            helper.getView(R.id.tv_home_list_item_top_icon).setVisibility(View.GONE);
            if (helper.getLayoutPosition() == 1) {
                helper.getView(R.id.tv_home_list_item_top_icon).setVisibility(View.VISIBLE);
            } else if (item.getCommentNums() > SPECIAL_TOP && helper.getLayoutPosition() != 0) {// 显示热点
                helper.getView(R.id.tv_home_list_item_top_icon).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_home_list_item_top_icon,
                        R.string.home_list_item_hot_text);
            }
            helper.setText(R.id.tv_msg_content, item.getTitle());
            helper.setText(R.id.tv_home_list_item_src, item.getSources());
            // 去除item评论
            helper.getView(R.id.tv_home_list_item_comment).setVisibility(View.INVISIBLE);

            // 取消时间空格
            try {
                // If the layout has no temp_com view, this call throws and is caught, so the rest
                // of the row still binds.
                helper.getView(R.id.temp_com).setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // check time
        Log.d("TRACE", "publish time : " + item.getReleaseTime());
        // Rows with an empty release time skip this block and keep the date text from the holder's
        // previous binding.
        if (item != null && !TextUtils.isEmpty(item.getReleaseTime())) {
            try {
                if (mFormat0 == null) {
                    mFormat0 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                }
                // This parse expects a full yyyy-MM-dd HH:mm:ss timestamp; a value in any other
                // form throws, and the date view is left unchanged.
                Date date = mFormat0.parse(item.getReleaseTime());
                // A release on the same calendar day shows only the clock time; any other day
                // shows the month and day.
                if (isNow(date)) {
                    helper.setText(R.id.tv_addr_default, mFormat.format(date));
                } else {
                    helper.setText(R.id.tv_addr_default, mFormat2.format(date));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Compares calendar days by formatting both dates as yyyyMMdd in the default time zone and
     * comparing the strings, so two times hours apart on the same day still match. A new formatter
     * is built on every call.
     */
    private boolean isNow(Date data) {
        Date now = new Date(); //当前时间

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        //获取今天的日期
        String nowDay = dateFormat.format(now);

        //对比的时间
        String day = dateFormat.format(data);
        return day.equals(nowDay);

    }
}
