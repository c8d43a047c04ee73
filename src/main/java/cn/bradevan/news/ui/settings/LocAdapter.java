/*
 * Shows a list of location strings, one per item_loc row; convert hands each string to setLocText,
 * which writes it into the row's text view and can be overridden.
 */
package cn.bradevan.news.ui.settings;

import cn.bradevan.news.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LocAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LocAdapter(List data) {
        super(R.layout.item_loc,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        setLocText(helper,item);
    }

    protected void setLocText(BaseViewHolder helper,String location){
        helper.setText(R.id.tv_loc_item,location);
    }
}
