/*
 * Binds subject news entries to list rows, choosing a row layout from the view type that the
 * multi-item base adapter assigns to each entry. convert first loads the images for that type.
 * Then, for every type except 4 and 6, it resets and sets the top/hot badge, title and source, and
 * hides the comment views. Last, it shows the release time. Times parsed from "yyyy-MM-dd
 * HH:mm:ss" text appear as "HH:mm" when isNow places them on the current day, and as "MM-dd"
 * otherwise. The three formatters are created once in the constructor and reused for every row.
 */
package cn.bradevan.news.ui.subject.adapter;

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
import com.example.remote.custom.domain.Subject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SubjectAdapter extends BaseMultiItemQuickAdapter<Subject.NewslistEntity, BaseViewHolder> {
    //0 代表文字  1 代表视频  2 代表图片
    Context mContext;

    /**
     * Seven view types map to layouts: text for 0 and 5, one picture for 2, three pictures for 3,
     * video for 1, and the ad layout for 4 and 6.
     */
    public SubjectAdapter(Context context, List<Subject.NewslistEntity> data) {
        super(data);
        mContext = context;
        mFormat0 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        mFormat = new SimpleDateFormat("HH:mm");
        mFormat2 = new SimpleDateFormat("MM-dd");
        addItemType(0, R.layout.item_home_list_txt);
        addItemType(2, R.layout.item_home_list_pic_one);
        addItemType(3, R.layout.item_home_list_pic_three);
        addItemType(1, R.layout.item_home_list_video);
        addItemType(4, R.layout.item_home_ads);
        addItemType(5, R.layout.item_home_list_txt);
        addItemType(6, R.layout.item_home_ads);
    }

    @Override
    protected void convert(BaseViewHolder helper, Subject.NewslistEntity item) {
        int type = helper.getItemViewType();
        AppLog.log("position : " + helper.getLayoutPosition() + "  title :" + item.getTitle());
        switch (type) {
            case 0:
                // Only the first pics field is shown; with no picture the image view is set GONE,
                // and with one it is set VISIBLE again, so a reused holder never keeps the wrong
                // state.
                String pics = PipeFields.firstField(item.getPics());
                if (!TextUtils.isEmpty(pics)) {
                    helper.getView(R.id.iv_home_list_item_pic1).setVisibility(View.VISIBLE);
                    ImageLoader.load(mContext, pics, (ImageView) helper.getView(R.id.iv_home_list_item_pic1));
                } else {
                    helper.getView(R.id.iv_home_list_item_pic1).setVisibility(View.GONE);
                }
                break;
            // Type 5 shares the text layout and binds exactly like type 0.
            case 5:
                String pics7 = PipeFields.firstField(item.getPics());
                if (!TextUtils.isEmpty(pics7)) {
                    helper.getView(R.id.iv_home_list_item_pic1).setVisibility(View.VISIBLE);
                    ImageLoader.load(mContext, pics7, (ImageView) helper.getView(R.id.iv_home_list_item_pic1));
                } else {
                    helper.getView(R.id.iv_home_list_item_pic1).setVisibility(View.GONE);
                }
                break;
            // Types 1, 4 and 6 all load the entry's video picture into the cover view, though 4
            // and 6 use the ad layout.
            case 1:
                String video = item.getVideoPic();
                ImageLoader.load(mContext, video, (ImageView) helper.getView(R.id.iv_msg_cover));
                break;
            case 6:
                String video6 = item.getVideoPic();
                ImageLoader.load(mContext, video6, (ImageView) helper.getView(R.id.iv_msg_cover));
                break;
            case 4:
                String video4 = item.getVideoPic();
                ImageLoader.load(mContext, video4, (ImageView) helper.getView(R.id.iv_msg_cover));
                break;
            case 2:
                String pic2 = PipeFields.firstField(item.getPics());
                ImageLoader.load(mContext, pic2, (ImageView) helper.getView(R.id.iv_home_list_item_pic1));
                break;
            // The three image slots take the first, second and third pics fields in order, and the
            // pics count view gets PipeFields.fieldCount of the same string.
            case 3:
                String pic3 = PipeFields.firstField(item.getPics());
                ImageLoader.load(mContext, pic3, (ImageView) helper.getView(R.id.iv_home_list_item_pic1));
                String pic4 = PipeFields.secondField(item.getPics());
                ImageLoader.load(mContext, pic4, (ImageView) helper.getView(R.id.iv_home_list_item_pic2));
                String pic5 = PipeFields.thirdField(item.getPics());
                ImageLoader.load(mContext, pic5, (ImageView) helper.getView(R.id.iv_home_list_item_pic3));
                helper.setText(R.id.tv_home_list_item_pics, PipeFields.fieldCount(item.getPics()));
                break;
        }

        // Rows of type 4 and 6 skip this block. The badge is hidden first because holders are
        // reused. Row 1 shows it without setting its text. Any other row except row 0 shows it
        // with the hot text when it has more than 50 comments, so row 3 with 51 comments shows hot
        // text but row 0 with 80 does not.
        if (type != 4 && type != 6) {
            helper.getView(R.id.tv_home_list_item_top_icon).setVisibility(View.GONE);
            if (helper.getLayoutPosition() == 1 ) {
                helper.getView(R.id.tv_home_list_item_top_icon).setVisibility(View.VISIBLE);
            } else if (item.getCommentNums() > 50 && helper.getLayoutPosition() != 0) {
                helper.getView(R.id.tv_home_list_item_top_icon).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_home_list_item_top_icon, R.string.home_list_item_hot_text);
            }
            helper.setText(R.id.tv_msg_content, item.getTitle());
            helper.setText(R.id.tv_home_list_item_src, item.getSources());
            helper.getView(R.id.tv_home_list_item_comment).setVisibility(View.INVISIBLE);
            // A failure while setting temp_com's visibility is caught and printed, so the release
            // time below is still bound.
            try {
                helper.getView(R.id.temp_com).setVisibility(View.INVISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.d("TRACE","publish time : " + item.getReleaseTime());
        // Rows with no release time return here and keep whatever time text their layout or
        // previous binding left.
        if (item == null || TextUtils.isEmpty(item.getReleaseTime())) {
            return;
        }
        try {
            if (mFormat0 == null) {
                mFormat0 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            }
            // Text that cannot be parsed throws ParseException, which is printed and leaves the
            // time view unchanged.
            Date date = mFormat0.parse(item.getReleaseTime());

            // Example: a release time today at 09:30:00 shows "09:30", while any other day shows
            // its month and day in MM-dd form.
            if (isNow(date)) {
                helper.setText(R.id.tv_addr_default, mFormat.format(date));
            } else {
                helper.setText(R.id.tv_addr_default, mFormat2.format(date));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private SimpleDateFormat mFormat;
    private SimpleDateFormat mFormat2;
    private SimpleDateFormat mFormat0;

    /**
     * Formats both the given date and the current time as yyyyMMdd in the default time zone and
     * compares the strings, so it is true for any time on the current calendar day, including
     * later today.
     */
    private boolean isNow(Date date) {
        Date date2 = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String now = sdf.format(date2);
        String source = sdf.format(date);
        if (source.equals(now)) {
            return true;
        }
        return false;
    }
}
