/*
 * Binds appreciate news entries to one of two row layouts, chosen by item view type: type 2 uses
 * the single-picture row and type 3 the three-picture row. Both fill title, source, release time
 * and comment count. The entry's pipe-delimited pics string is split with PipeFields to feed one
 * image view or three, and the three-picture row also shows the field count.
 */
package cn.bradevan.news.ui.appreciate.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bradevan.news.R;
import cn.bradevan.news.util.PipeFields;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mylib.utils.image.ImageLoader;
import com.example.remote.custom.domain.AppreciateInfo;

import java.util.List;

public class AppreciatePicsAdapter extends BaseMultiItemQuickAdapter<AppreciateInfo.NewslistEntity,BaseViewHolder>{
    private Context mContext;

    public AppreciatePicsAdapter(Context context,List<AppreciateInfo.NewslistEntity> data) {

        super(data);
        mContext = context;
        // These type numbers must match the types the entities report, since convert branches on
        // the same values.
        addItemType(2, R.layout.item_home_list_pic_one);
        addItemType(3, R.layout.item_home_list_pic_three);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppreciateInfo.NewslistEntity item) {

        helper  .setText(R.id.tv_msg_content,item.getTitle())
                .setText(R.id.tv_home_list_item_src,item.getSources())
                .setText(R.id.tv_addr_default,item.getReleaseTime())
                .setText(R.id.tv_home_list_item_comment,item.getCommentNums() + "");

        String pics = item.getPics();
         // Any type other than 3, including 2, falls to the single-image branch, which uses only
         // the first pipe field.
         if(helper.getItemViewType() == 3){
            ImageLoader.load(mContext, PipeFields.firstField(pics), (ImageView) helper.getView(R.id.iv_home_list_item_pic1));
            ImageLoader.load(mContext, PipeFields.secondField(pics), (ImageView) helper.getView(R.id.iv_home_list_item_pic2));
            ImageLoader.load(mContext, PipeFields.thirdField(pics), (ImageView) helper.getView(R.id.iv_home_list_item_pic3));
            helper.setText(R.id.tv_home_list_item_pics, PipeFields.fieldCount(item.getPics()));
        }else{
            ImageLoader.load(mContext, PipeFields.firstField(pics), (ImageView) helper.getView(R.id.iv_home_list_item_pic1));
        }


    }
}
