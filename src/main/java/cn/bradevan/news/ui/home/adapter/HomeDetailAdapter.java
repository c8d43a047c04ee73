/*
 * Binds news-list entities to one of three row layouts, chosen by the entity's item type: 0 is
 * text only, 2 is three pictures and 1 is video. For picture rows, the pipe-separated pics string
 * is split with PipeFields to fill each picture slot and the picture-count label. Title, source,
 * release time and comment count are then filled for every type. The release time goes through one
 * strict MM-dd formatter that serves both as parser and as output format.
 */
package cn.bradevan.news.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bradevan.news.R;
import cn.bradevan.news.util.PipeFields;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mylib.utils.log.AppLog;
import com.example.mylib.utils.image.ImageLoader;
import com.example.remote.custom.domain.NewsDetail;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * description: 适配频道栏目信息 的adapter
 */

public class HomeDetailAdapter extends BaseMultiItemQuickAdapter<NewsDetail.NewsListEntity, BaseViewHolder> {
    Context mContext;
    /**
     * This formatter is made non-lenient in the constructor, so an out-of-range month or day such
     * as 13 fails to parse instead of rolling over.
     */
    private SimpleDateFormat mFormat = new SimpleDateFormat("MM-dd");
    public HomeDetailAdapter(Context context, List< NewsDetail.NewsListEntity> data) {
        super(data);
        this.mContext = context;
        mFormat.setLenient(false);
        // The keys are the item types the entities report; each maps to the layout whose views
        // convert fills for that type.
        addItemType(0,
                R.layout.item_home_list_txt);
        addItemType(2,
                R.layout.item_home_list_pic_three);
        addItemType(1,
                R.layout.item_home_list_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsDetail.NewsListEntity item) {
        // Despite its name, this holds the view type, not the row position; it decides which
        // layout's views exist in the holder.
        int position = helper.getItemViewType();
        AppLog.log("position : " + helper.getLayoutPosition() + "  title :" + item.getTitle());
        switch (position) {
            case 0:// 无图
                PipeFields.firstField(item.getPics());
                break;
            case 2:// 3图
                String one = PipeFields.firstField(item.getPics());
                ImageLoader.load(mContext,one, (ImageView) helper.getView(R.id.iv_home_list_item_pic1));
                String two = PipeFields.secondField(item.getPics());
                ImageLoader.load(mContext,two, (ImageView) helper.getView(R.id.iv_home_list_item_pic2));
                String three = PipeFields.thirdField(item.getPics());
                ImageLoader.load(mContext,three, (ImageView) helper.getView(R.id.iv_home_list_item_pic3));
                // The picture-count label is filled from the number of fields in the pics string.
                helper.setText(R.id.tv_home_list_item_pics, PipeFields.fieldCount(item.getPics()));
                break;
            case 1:// video
                String videoPic = item.getVideoPic();
                ImageLoader.load(mContext,videoPic, (ImageView) helper.getView(R.id.iv_msg_cover));
                break;
                default:
                    break;
        }

        helper.setText(R.id.tv_msg_content, item.getTitle());
        helper.setText(R.id.tv_home_list_item_src, item.getSources());

        try {
            // A value that does not start with a valid MM-dd month and day throws ParseException.
            // The date view then keeps whatever text it had from the holder's previous binding.
            Date date = mFormat.parse(item.getReleaseTime());
            helper.setText(R.id.tv_addr_default, mFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_home_list_item_comment, "" + item.getCommentNums());

    }


}
