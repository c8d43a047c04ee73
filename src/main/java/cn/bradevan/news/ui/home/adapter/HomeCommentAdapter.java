/*
 * Binds each comment entity to the item_comment row: the name, or an anonymous label when the
 * member ID is 0, plus the avatar with a placeholder, the date, the content and the like count.
 * The like icon is registered as a child click target through the base adapter. Its pressed or
 * plain image comes from NewsActionManager's liked lookup, keyed by the comment ID converted to a
 * string.
 */
package cn.bradevan.news.ui.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.bradevan.news.R;
import cn.bradevan.news.manager.NewsActionManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.mylib.utils.image.ImageLoader;
import com.example.remote.custom.domain.NewsComment;

import java.util.List;

/**
 * description: 适配首页评论的adapter
 */

public class HomeCommentAdapter extends BaseQuickAdapter<NewsComment.CommentsEntity, BaseViewHolder> {
    Context mContext;

    public HomeCommentAdapter(Context context, List<NewsComment.CommentsEntity> data) {
        super(R.layout.item_comment, data);
    this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsComment.CommentsEntity item) {

        if (item.getMemberID() == 0) {
            helper.setText(R.id.tv_comment_name, "匿名用户");
        } else {
            helper.setText(R.id.tv_comment_name, "" + item.getName());
        }

        ImageLoader.loadWithPlaceholder(mContext, item.getPic(), (ImageView) helper.getView(R.id.iv_comment_avatar), R.drawable.ic_avatar);

        helper.setText(R.id.tv_comment_date, item.getCreateTime());
        helper.setText(R.id.tv_comment_like, "" + item.getUpNums());
        helper.setText(R.id.tv_comment_content, item.getContent());
        helper.addOnClickListener(R.id.tv_comment_like_icon);

        ImageView ivLike = helper.getView(R.id.tv_comment_like_icon);
        if (NewsActionManager.getInstance(mContext).isCommentLiked(""+item.getID())){
            ivLike.setImageResource(R.drawable.ic_like_press);
            // A comment already liked locally shows the server count plus one, e.g. 7 up-votes
            // display as 8, so the user's own like is counted before the server reflects it.
            helper.setText(R.id.tv_comment_like, ""+ (item.getUpNums() + 1));
        } else {
            ivLike.setImageResource(R.drawable.ic_like);
        }
    }

}
