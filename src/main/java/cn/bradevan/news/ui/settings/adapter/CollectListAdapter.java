/*
 * Binds collected articles to the home-list layouts, choosing one of four layouts by each item's
 * type: text only, video cover, one picture or three pictures. Every row gets a top or hot badge
 * based on position and comment count, and picture URLs taken from the pics string through
 * PipeFields. It also shows the title, the source, a month-day release date and the comment count,
 * whose view is registered as a child click.
 */
package cn.bradevan.news.ui.settings.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import cn.bradevan.news.R;
import cn.bradevan.news.util.PipeFields;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mylib.utils.log.AppLog;
import com.example.mylib.utils.image.ImageLoader;
import com.example.remote.custom.domain.CollectInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CollectListAdapter extends BaseMultiItemQuickAdapter<CollectInfo.MemberCollectionsBean, BaseViewHolder> {

    Context mContext;

    /**
     * Non-lenient (set in the constructor), so a month or day out of range makes parse throw
     * instead of rolling over into another date.
     */
    private SimpleDateFormat mFormat = new SimpleDateFormat("MM-dd");

    public CollectListAdapter(Context context, List<CollectInfo.MemberCollectionsBean> data) {
        super(data);
        mContext = context;
        mFormat.setLenient(false);
        // These keys match the type each item reports: 0 text, 1 video, 2 one picture, 3 three
        // pictures; the switch in convert uses the same numbers.
        addItemType(0, R.layout.item_home_list_txt);
        addItemType(2, R.layout.item_home_list_pic_one);
        addItemType(3, R.layout.item_home_list_pic_three);
        addItemType(1, R.layout.item_home_list_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectInfo.MemberCollectionsBean item) {

        int type = helper.getItemViewType();
        AppLog.log("position : " + helper.getLayoutPosition() + "  title :" + item.getTitle());
        // Layout position 1 always gets the badge. Other rows, except position 0, get it
        // relabelled as hot when the comment count exceeds 50; for example, 51 shows it and 50
        // does not.
        if (helper.getLayoutPosition() == 1) {
            // 第一条数据用来展示置顶
            helper.getView(R.id.tv_home_list_item_top_icon).setVisibility(View.VISIBLE);
        } else if (item.getCommentNums() > 50 && helper.getLayoutPosition() != 0) {
            // 评论数大于50就是HOT
            helper.getView(R.id.tv_home_list_item_top_icon).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_home_list_item_top_icon, R.string.home_list_item_hot_text);
        } else {
            // Hiding it explicitly keeps a recycled view from carrying over a badge shown for an
            // earlier item.
            helper.getView(R.id.tv_home_list_item_top_icon).setVisibility(View.GONE);
        }
        switch (type) {
            case 1:
                String videoPic = item.getVideoPic();
                ImageLoader.load(mContext, videoPic, (ImageView) helper.getView(R.id.iv_msg_cover));
                break;
            case 2:
                String fieldOne = PipeFields.firstField(item.getPics());
                ImageLoader.load(mContext, fieldOne, ((ImageView) helper.getView(R.id.iv_home_list_item_pic1)));
                break;
            case 3:
                String fieldThree_1 = PipeFields.firstField(item.getPics());
                ImageLoader.load(mContext, fieldThree_1, (ImageView) helper.getView(R.id.iv_home_list_item_pic1));
                String fieldThree_2 = PipeFields.secondField(item.getPics());
                ImageLoader.load(mContext, fieldThree_2, (ImageView) helper.getView(R.id.iv_home_list_item_pic2));
                String fieldThree_3 = PipeFields.thirdField(item.getPics());
                ImageLoader.load(mContext, fieldThree_3, (ImageView) helper.getView(R.id.iv_home_list_item_pic3));
                // The three picture views take the first three fields of the pics string, and the
                // count label shows the field count.
                helper.setText(R.id.tv_home_list_item_pics, PipeFields.fieldCount(item.getPics()));
                break;
            case 0:
            default:
                break;
        }

        helper.setText(R.id.tv_msg_content, item.getTitle())
                .setText(R.id.tv_home_list_item_src, item.getSources());
        // A release time that fails to parse only prints the stack trace, leaving the date view
        // with whatever text it already had.
        try {
            Date date = mFormat.parse(item.getReleaseTime());
            helper.setText(R.id.tv_addr_default, mFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_home_list_item_comment, item.getCommentNums() + "");
        helper.addOnClickListener(R.id.tv_home_list_item_comment);


    }
}
