package cn.bradevan.news.ui.settings.adapter;

import android.content.Context;

import cn.bradevan.news.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.remote.custom.domain.MsgInfo;

import java.util.List;

/**
 * Lists notices with title, content and creation time, all shown as given; the comment view is a child click.
 */
public class MsgAdapter extends BaseQuickAdapter<MsgInfo.NoticesBean, BaseViewHolder> {

    private Context mContext;

    public MsgAdapter(Context context, List<MsgInfo.NoticesBean> data) {
        super(R.layout.item_msg, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgInfo.NoticesBean item) {
        helper.setText(R.id.tv_msg_title, item.getNoticeTitle())
                .setText(R.id.tv_msg_content, item.getNoticeContent())
                .setText(R.id.tv_msg_date, item.getCreateTime())
                .addOnClickListener(R.id.tv_home_list_item_comment);
    }
}
