/*
 * Binds appreciate news entries to the appreciate list row used for video. Title, source, release
 * time and comment count go into text views, and the entry's video cover picture, not its pics
 * string, is loaded into the row's image view through ImageLoader with the context kept at
 * construction.
 */
package cn.bradevan.news.ui.appreciate.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bradevan.news.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mylib.utils.image.ImageLoader;
import com.example.remote.custom.domain.AppreciateInfo;

import java.util.List;

public class AppreciateVideoAdapter extends BaseQuickAdapter<AppreciateInfo.NewslistEntity,BaseViewHolder>{
    private Context mContext;

    public AppreciateVideoAdapter(Context context,List<AppreciateInfo.NewslistEntity> data) {

        super(R.layout.item_appreciate_list,data);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, AppreciateInfo.NewslistEntity item) {
        helper  .setText(R.id.tv_appreciate_list_title,item.getTitle())
                .setText(R.id.tv_appreciate_list_item_src,item.getSources())


                .setText(R.id.tv_appreciate_list_item_date,item.getReleaseTime())
                .setText(R.id.tv_appreciate_list_item_comment,item.getCommentNums() + "");

        ImageLoader.load(mContext, item.getVideoPic(), (ImageView) helper.getView(R.id.iv_appreciate_list_item_pic));
    }
}
