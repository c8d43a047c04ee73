/*
 * Binds receiving addresses to item_addr rows and keeps one of them marked as default. mSelectId
 * holds the ID of the marked address and starts at -1. The first bound row whose isDefault is 1
 * claims it, and tapping another row's settings area replaces it and rebinds every row. Each time
 * the marked row is bound, it is saved through UserInfoManager as the default address.
 */
package cn.bradevan.news.ui.settings.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bradevan.news.R;
import cn.bradevan.news.manager.UserInfoManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.remote.custom.domain.AddrInfo;

import java.util.List;

public class AddrAdapter extends BaseQuickAdapter<AddrInfo.MemberReceivesBean, BaseViewHolder> {

    private Context mContext;
    private ImageView imageview;
    /**
     * Compared with item IDs, not list positions; -1 means no address is marked yet.
     */
    private int mSelectId = -1;

    /**
     * Takes an address ID despite the parameter name; rows show the change only when they are
     * bound again.
     */
    public void setmSelectId(int pos) {
        mSelectId = pos;
    }

    public AddrAdapter(Context context, List<AddrInfo.MemberReceivesBean> data) {
        super(R.layout.item_addr, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddrInfo.MemberReceivesBean item) {
        helper.setText(R.id.tv_addr_name_and_phone, item.getConsignee() + " " + item.getReceivingCall())
                .setText(R.id.tv_addr_addr, item.getReceivingArea() + " " + item.getReceivingStreet() + " " + item.getReceivingAdress());

        TextView tvDefAddr = helper.getView(R.id.tv_addr_default);
        if (item.getIsDefault() == 1) {
            tvDefAddr.setTextColor(mContext.getResources().getColor(R.color.skin_red));
        } else {
            tvDefAddr.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        ImageView ivSettings = helper.getView(R.id.iv_addr_settings);
        LinearLayout llSettings = helper.getView(R.id.ll_addr_settings);
        TextView tvDefault = helper.getView(R.id.tv_addr_default);

        // Taps on the edit and delete areas go to the list's child-click listener, not to handlers
        // here.
        helper.addOnClickListener(R.id.rl_addr_edit_container);
        helper.addOnClickListener(R.id.rl_addr_delete_container);

        // 这里是未对Item重新设置时候的默认选择，如果进来时有一个是默认的size，就默认使用它
        if (item.getIsDefault() == 1 && mSelectId == -1) {
            mSelectId = item.getID();
        }

        // Example: rows with IDs 5 and 8, where only 8 has isDefault 1. Binding 8 sets mSelectId
        // to 8, so 8 shows red "默认地址" and 5 shows "设为默认地址". Tapping 5's settings area sets
        // mSelectId to 5, and notifyDataSetChanged redraws both rows.
        if (item.getID() == mSelectId) {
            UserInfoManager.getInstance().saveDefaultAddress(mContext,item);
            tvDefault.setText("默认地址");
            tvDefault.setTextColor(mContext.getResources().getColor(R.color.skin_red));
            ivSettings.setImageResource(R.drawable.ic_def_addr_press);
            UserInfoManager.getInstance().saveDefaultAddress(mContext,item);
        } else {
            tvDefault.setText("设为默认地址");
            ivSettings.setImageResource(R.drawable.ic_def_addr);
            tvDefault.setTextColor(mContext.getResources().getColor(R.color.tv_sub));
            llSettings.setOnClickListener(v -> {
                mSelectId = item.getID();
                notifyDataSetChanged();
            });
            // set after the local listener, so the tap reaches the list's child-click listener
            helper.addOnClickListener(R.id.ll_addr_settings);
        }


    }
}
