/*
 * Binds paid orders to item_myorder rows. Each row shows the name, creation time, price, a count
 * prefixed with "x" (number 3 shows "x3"), a status label, and an image loaded from the order's
 * picture URL.
 */
package cn.bradevan.news.ui.settings.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bradevan.news.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mylib.utils.image.ImageLoader;
import com.example.remote.custom.domain.OrderInfo;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderInfo.PayordersBean, BaseViewHolder> {

    private Context mContext;

    public OrderListAdapter(Context context, List<OrderInfo.PayordersBean> data) {
        super(R.layout.item_myorder, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfo.PayordersBean item) {
        // The money value is appended to an empty string, so the price shows as its plain string
        // form with no currency sign.
        helper.setText(R.id.tv_order_name, item.getName())
                .setText(R.id.tv_order_date, item.getCreateTime())
                .setText(R.id.tv_order_price, item.getMoney() + "")
                .setText(R.id.tv_order_count, "x" + item.getNumber());
        // Status codes 0 to 3 map to unpaid, cancelled, failed and succeeded; any other code
        // leaves the label empty.
        String state = "";
        switch (item.getStatus()) {
            case 0:
                state = "未支付";
                break;
            case 1:
                state = "取消";
                break;
            case 2:
                state = "失败";
                break;
            case 3:
                state = "成功";
                break;
            default:
                break;

        }
        helper.setText(R.id.tv_order_state, state);
        ImageLoader.load(mContext, item.getPic(), (ImageView) helper.getView(R.id.iv_order_icon));

    }
}
