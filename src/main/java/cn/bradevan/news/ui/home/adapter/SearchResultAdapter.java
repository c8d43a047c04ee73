/*
 * Binds search-result news entries to list rows in four layouts, picked by the item type each
 * entry reports. The constructor maps each type number to a layout. convert fills the images for
 * that type from the entry's pics string or its video cover, then fills the title, source, date
 * and comment-count views that every layout shares.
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
import com.example.remote.custom.domain.SearchNewsResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SearchResultAdapter extends BaseMultiItemQuickAdapter<SearchNewsResult.NewsEntity, BaseViewHolder> {

    /**
     * Parses the release time and prints it back with the same MM-dd pattern, so "03-15" comes out
     * as "03-15"; one formatter is reused for every bind.
     */
    private SimpleDateFormat mFormat = new SimpleDateFormat("MM-dd");
    /**
     * Context passed to ImageLoader for every image load.
     */
    Context mContext;

    public SearchResultAdapter(Context context, List<SearchNewsResult.NewsEntity> data) {
        super(data);
        mContext = context;
        // item types: 0 text, 2 one picture, 3 three pictures, 1 video
        addItemType(0, R.layout.item_home_list_txt);
        addItemType(2, R.layout.item_home_list_pic_one);
        addItemType(3, R.layout.item_home_list_pic_three);
        addItemType(1, R.layout.item_home_list_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchNewsResult.NewsEntity item) {
        // The holder's type matches the layout it was inflated from, so each case only looks up
        // view ids that its own layout has.
        int itemViewType = helper.getItemViewType();
        AppLog.log("position : " + helper.getLayoutPosition() + "  title :" + item.getTitle());
        switch (itemViewType) {
            case 0: {
                String cover = PipeFields.firstField(item.getPics());
            }
            break;
            case 2: {
                String cover = PipeFields.firstField(item.getPics());
                ImageLoader.load(mContext, cover, (ImageView) helper.getView(R.id.iv_home_list_item_pic1));
                helper.setText(R.id.tv_home_list_item_pics, PipeFields.fieldCount(item.getPics()));
            }
            break;
            case 3: {
                String cover = PipeFields.firstField(item.getPics());
                ImageLoader.load(mContext, cover, (ImageView) helper.getView(R.id.iv_home_list_item_pic1));
                // The second and third covers come from the second and third fields of the same
                // pics string and fill the slots in order.
                cover = PipeFields.secondField(item.getPics());
                ImageLoader.load(mContext, cover, (ImageView) helper.getView(R.id.iv_home_list_item_pic2));
                cover = PipeFields.thirdField(item.getPics());
                ImageLoader.load(mContext, cover, (ImageView) helper.getView(R.id.iv_home_list_item_pic3));
                helper.setText(R.id.tv_home_list_item_pics, PipeFields.fieldCount(item.getPics()));
            }
            break;
            case 1: {
                // Video rows take their cover from the separate video picture value, not from
                // pics.
                String cover = item.getVideoPic();
                ImageLoader.load(mContext, cover, (ImageView) helper.getView(R.id.iv_msg_cover));
            }
            break;
        }
        helper.setText(R.id.tv_msg_content, item.getTitle());
        helper.setText(R.id.tv_home_list_item_src, item.getSources());
        try {
            // If the release time cannot be parsed, the catch prints the trace and the date view
            // keeps the text it already had.
            Date date = mFormat.parse(item.getReleaseTime());
            helper.setText(R.id.tv_addr_default, mFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Concatenation turns the count into a String, so setText receives text and not a value it
        // would read as a resource id.
        helper.setText(R.id.tv_home_list_item_comment, item.getCommentNums() + "");
    }
}
