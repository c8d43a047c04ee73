/*
 * Binds newspaper entries into item_list rows. BaseQuickAdapter inflates the layout given to the
 * constructor and calls convert once per bound entry, which sets the name text and loads the
 * picture.
 */
package cn.bradevan.news.ui.subscribe.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bradevan.news.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mylib.utils.image.ImageLoader;
import com.example.remote.custom.domain.NewsPaper;

import java.util.List;

/**
 * Lists newspapers that can be subscribed to, each with its logo and name.
 */
public class RecommendedAdapter extends BaseQuickAdapter<NewsPaper.NewspapersEntity, BaseViewHolder> {

    /**
     * Kept for ImageLoader, which takes a Context with each load.
     */
    private Context mContext;

    public RecommendedAdapter(Context context, List<NewsPaper.NewspapersEntity> data) {
        super(R.layout.item_list, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsPaper.NewspapersEntity item) {
        helper.setText(R.id.tv_item, item.getName());
        // The cast requires iv_item in item_list to be an ImageView.
        ImageLoader.load(mContext, item.getPic(), (ImageView) helper.getView(R.id.iv_item));
    }
}
