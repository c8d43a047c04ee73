/*
 * Renders each Info as a text row with an image chosen by position from a fixed list of URLs, and
 * logs the item's title when the image is tapped.
 */
package cn.bradevan.news.ui.sample.adapter;

import android.widget.ImageView;

import cn.bradevan.news.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.mylib.utils.log.AppLog;
import com.example.mylib.utils.image.ImageLoader;
import com.example.remote.custom.domain.Info;

import java.util.ArrayList;
import java.util.List;

public class ShowAdapter extends BaseQuickAdapter<Info, com.chad.library.adapter.base.BaseViewHolder> {

    private ImageView imageview;
    private List<String> urlList = new ArrayList<>();
    public ShowAdapter(List<Info> data) {
        super(R.layout.item_list, data);

        // Fills urlList with 101 URLs, one for each i from 1 to 101, each built by adding i to a
        // fixed base number.
        for(int i = 1; i <= 101; i++)
        {
            urlList.add("http://www.gaopinimages.com/imageview/" + (133201275400L + i) + ".jpg");
        }

    }

    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, Info item) {
        // The row position indexes the URL list, wrapping around once it passes the last URL,
        // for example after showData has run twice.
        int index = helper.getLayoutPosition();
        String uri = urlList.get(index % urlList.size());
        // Null name or id values render as the text null, since string concatenation converts
        // them.
        String name = "Name：" + item.name + "\n";
        String id = "ID：" + item.id + "\n";
        String title = "Title：" + item.title;
        helper.setText(R.id.tv_item, name+id+title);


        // The field is overwritten on every bind, so it holds only the most recently bound image
        // view.
        imageview = (ImageView)helper.getView(R.id.iv_item);
        AppLog.log("current position :"  + index + " uri is : " + uri);
        ImageLoader.load(this.mContext, uri, imageview);


        helper.setOnClickListener(R.id.iv_item, view -> AppLog.log("target title is : " + item.title) );
    }



}
