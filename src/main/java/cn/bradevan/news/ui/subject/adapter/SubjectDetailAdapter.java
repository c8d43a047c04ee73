/*
 * Binds special-subject news entries to list rows, choosing the text, three-picture or video
 * layout by view type. After the images for its type, each row gets its title, source, a month-day
 * release date and its comment count. Dates go through one non-lenient MM-dd formatter shared by
 * all rows, and a failed parse blanks the date without stopping the bind.
 */
package cn.bradevan.news.ui.subject.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bradevan.news.R;
import cn.bradevan.news.util.PipeFields;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mylib.utils.log.AppLog;
import com.example.mylib.utils.image.ImageLoader;
import com.example.remote.custom.domain.SubjectListInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SubjectDetailAdapter extends BaseMultiItemQuickAdapter<SubjectListInfo.SpecialNewsListEntity, BaseViewHolder> {
    //0 代表文字  1 代表视频  2 代表图片
    Context mContext;

    /**
     * The mFormat field initializer runs before this constructor body, so setLenient can be called
     * here; non-lenient parsing rejects out-of-range values such as month 13.
     */
    public SubjectDetailAdapter(Context context, List<SubjectListInfo.SpecialNewsListEntity> data) {
        super(data);
        mContext = context;
        mFormat.setLenient(false);
        addItemType(0, R.layout.item_home_list_txt);
        addItemType(2, R.layout.item_home_list_pic_three);
        addItemType(1, R.layout.item_home_list_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectListInfo.SpecialNewsListEntity item) {
        int type = helper.getItemViewType();
        AppLog.log("position : " + helper.getLayoutPosition() + "  title :" + item.getTitle());
        switch (type) {
            case 0:
                String pics = PipeFields.firstField(item.getPics());

                break;
            case 1:
                String video = item.getVideoPic();
                ImageLoader.load(mContext, video, (ImageView) helper.getView(R.id.iv_msg_cover));
                break;
            // Type 2 uses the three-picture layout: the first three pics fields fill the image
            // slots in order, and the count view gets fieldCount of the same string.
            case 2:
                String pic3 = PipeFields.firstField(item.getPics());
                ImageLoader.load(mContext, pic3, (ImageView) helper.getView(R.id.iv_home_list_item_pic1));
                String pic4 = PipeFields.secondField(item.getPics());
                ImageLoader.load(mContext, pic4, (ImageView) helper.getView(R.id.iv_home_list_item_pic2));
                String pic5 = PipeFields.thirdField(item.getPics());
                ImageLoader.load(mContext, pic5, (ImageView) helper.getView(R.id.iv_home_list_item_pic3));
                helper.setText(R.id.tv_home_list_item_pics, PipeFields.fieldCount(item.getPics()));
                break;
        }

        helper.setText(R.id.tv_msg_content, item.getTitle());
        helper.setText(R.id.tv_home_list_item_src, item.getSources());
        if (mFormat == null) {
            mFormat = new SimpleDateFormat("MM-dd");
        }
        try {
            // Parsing and formatting with the same MM-dd pattern normalises the text, so "7-9"
            // comes back as "07-09". A null or unparsable value ends in the catch, and the date
            // view is cleared.
            Date date = mFormat.parse(item.getReleaseTime());
            helper.setText(R.id.tv_addr_default, mFormat.format(date));
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.tv_addr_default, "");

        }


        // The count is turned into a string so that setText gets text, not an int it would treat
        // as a resource id.
        helper.setText(R.id.tv_home_list_item_comment, "" + item.getCommentNums());

    }

    private SimpleDateFormat mFormat = new SimpleDateFormat("MM-dd");
}
