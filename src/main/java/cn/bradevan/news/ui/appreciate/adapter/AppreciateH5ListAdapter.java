/*
 * Binds each H5 list entry into the single-picture home list row. The title goes to the content
 * text and the creation time to the address text, and the entry's picture is loaded into the first
 * image view through ImageLoader, using the context kept from construction.
 */
package cn.bradevan.news.ui.appreciate.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bradevan.news.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mylib.utils.image.ImageLoader;
import com.example.remote.custom.domain.H5Info;

import java.util.List;

public class AppreciateH5ListAdapter extends BaseQuickAdapter<H5Info.AppH5ListEntity,BaseViewHolder>{
    private Context mContext;

    public AppreciateH5ListAdapter(Context context,List<H5Info.AppH5ListEntity> data) {
        super(R.layout.item_home_list_pic_one,data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, H5Info.AppH5ListEntity item) {
        // Source and comment texts are set to empty so that a reused row does not keep text from
        // an earlier item.
        helper  .setText(R.id.tv_msg_content,item.getTitle())
                .setText(R.id.tv_home_list_item_src,"")
                .setText(R.id.tv_addr_default,item.getCreateTime())
                .setText(R.id.tv_home_list_item_comment,"");
        ImageLoader.load(mContext, item.getPic(), (ImageView) helper.getView(R.id.iv_home_list_item_pic1));
    }
}
