/*
 * Renders catalog news entries as a multi-type list. Each entry's item type selects one of four
 * row layouts. convert first loads the images that type needs, then fills the title, source,
 * release date and comment count that every layout shares. Picture URLs come from one
 * pipe-separated field split by PipeFields.
 */
package cn.bradevan.news.ui.newspaper.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.bradevan.news.R;
import cn.bradevan.news.util.PipeFields;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mylib.utils.log.AppLog;
import com.example.mylib.utils.image.ImageLoader;
import com.example.remote.custom.domain.CatalogResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CatalogAdapter extends BaseMultiItemQuickAdapter<CatalogResult.ElectronicReadingNewsEntity, BaseViewHolder> {

    Context mContext;

    public CatalogAdapter(Context context, List<CatalogResult.ElectronicReadingNewsEntity> data) {
        super(data);
        mContext = context;
        // Maps each type id to its row layout; an entry's item type must be one of the four ids
        // declared below.
        addItemType(LIST_TXT, R.layout.item_home_list_txt);
        addItemType(LIST_PIC_1, R.layout.item_home_list_pic_one);
        addItemType(LIST_PIC_3, R.layout.item_home_list_pic_three);
        addItemType(LIST_VIDEO, R.layout.item_home_list_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatalogResult.ElectronicReadingNewsEntity item) {
        final int viewType = helper.getItemViewType();
        AppLog.log("position : " + helper.getLayoutPosition() + "  title :" + item.getTitle());
        // LIST_TXT has no case here, so text rows get only the shared fields set after the switch.
        switch (viewType) {
            case LIST_PIC_1:
                // The pics field holds several URLs; only the first is shown in the one-picture
                // layout.
                String pic = PipeFields.firstField(item.getPics());
                ImageLoader.load(mContext, pic, (ImageView) helper.getView(R.id.iv_home_list_item_pic1));
                break;

            case LIST_PIC_3:
                //first pic
                String picFirst = PipeFields.firstField(item.getPics());
                ImageLoader.load(mContext, picFirst, (ImageView) helper.getView(R.id.iv_home_list_item_pic1));

                //second pic
                String picSecond = PipeFields.secondField(item.getPics());
                ImageLoader.load(mContext, picSecond, (ImageView) helper.getView(R.id.iv_home_list_item_pic2));

                //third pic
                String picThird = PipeFields.thirdField(item.getPics());
                ImageLoader.load(mContext, picThird, (ImageView) helper.getView(R.id.iv_home_list_item_pic3));

                // Shows how many pictures the pics field holds, as counted by
                // PipeFields.fieldCount, even when there are more than the three shown.
                helper.setText(R.id.tv_home_list_item_pics, PipeFields.fieldCount(item.getPics()));

                break;

            case LIST_VIDEO:
                String videoPic = item.getVideoPic();
                ImageLoader.load(mContext, videoPic, (ImageView) helper.getView(R.id.iv_msg_cover));

                break;
        }

        helper.setText(R.id.tv_msg_content, item.getTitle());

        helper.setText(R.id.tv_home_list_item_src, item.getSources());

        // The release time is parsed and re-formatted with the same MM-dd pattern, so only text
        // starting with month-day parses: "03-15 10:00" becomes "03-15". On a parse failure the
        // date view keeps whatever text it already had.
        if (item != null && !TextUtils.isEmpty(item.getReleaseTime())) {
            try {
                // Built on first use and reused for every row of this adapter.
                if (mFormat == null) {
                    mFormat = new SimpleDateFormat("MM-dd");
                }
                Date date = mFormat.parse(item.getReleaseTime());
                helper.setText(R.id.tv_addr_default, mFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Concatenating with "" turns the count into text, so setText receives a CharSequence and
        // not an int that would be read as a resource id.
        helper.setText(R.id.tv_home_list_item_comment, "" + item.getCommentNums());
    }

    /**
     * Type ids that entities report as their item type; the order of the values is separate from
     * the order of the layouts registered in the constructor.
     */
    private static final int LIST_TXT = 0;
    private static final int LIST_PIC_3 = 3;
    private static final int LIST_PIC_1 = 2;
    private static final int LIST_VIDEO = 1;

    private SimpleDateFormat mFormat;
}
