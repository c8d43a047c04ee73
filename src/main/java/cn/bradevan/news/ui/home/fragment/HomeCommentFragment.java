/*
 * Lists the comments of one news item and lets the user like a comment, reply to one or write a
 * new one. initViews hides the unused bottom-bar items, injects the loader and params factory
 * through Dagger with this fragment as callback, and reads newsId; onRetry then asks the loader
 * for that item's comments, which come back through onSuccess or onFailure. Replies and new
 * comments open the composer for a result, and the text it returns is shown at the top of the list
 * without a reload.
 */
package cn.bradevan.news.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.manager.NewsActionManager;
import cn.bradevan.news.presenter.CommentListLoader;
import cn.bradevan.news.ui.home.adapter.HomeCommentAdapter;
import cn.bradevan.news.ui.home.callback.comment;
import cn.bradevan.news.ui.home.inject.DaggerHomeCommentComponent;
import cn.bradevan.news.ui.home.inject.HomeCommentModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.mylib.ui.BaseListFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.NewsComment;
import com.example.remote.custom.domain.NewsComment.CommentsEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@FragmentLayout(layoutId = R.layout.fragment_home_comment, refreshEnabled = false, showDivider = false, hideTitleBar = true)
public class HomeCommentFragment extends BaseListFragment<CommentsEntity, HomeCommentAdapter>
        implements comment.CommentDataSource {
    @Bind(R.id.rv_home_comment)
    RecyclerView mHomeListRV;

    @Bind(R.id.iv_home_content_commentlist)
    TextView mDetailCommentList;
    @Bind(R.id.rl_comment_collect)
    RelativeLayout mCommentRL;
    @Bind(R.id.tv_home_content_comment)
    TextView mCommentTV;
    @Bind(R.id.iv_home_content_collect)
    ImageView mCollectIV;
    @Bind(R.id.iv_home_content_share)
    ImageView mShareIV;

    @Inject
    CommentListLoader commentListLoader;
    @Inject
    ParamsFactory requestParams;
    private long newsId;

    public static HomeCommentFragment newInstance(Bundle args) {
        HomeCommentFragment fragment = new HomeCommentFragment();
        fragment.setArguments(args == null ? new Bundle() : args);
        return fragment;
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("评论");
        // INVISIBLE hides these views while keeping their space in the layout.
        mCommentRL.setVisibility(View.INVISIBLE);
        mCollectIV.setVisibility(View.INVISIBLE);
        mShareIV.setVisibility(View.INVISIBLE);

        RemoteComponent component = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();
        // Injection happens before startLoading, because onRetry reads the injected requestParams
        // and commentListLoader.
        DaggerHomeCommentComponent.builder().remoteComponent(component).homeCommentModule(new HomeCommentModule(getActivity(), this)).build().inject(this);
        newsId = getArguments().getLong("newsId");
        showLoading(true);

        mHomeListRV.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_comment_like_icon:
                        // The like is recorded by comment ID as a string, so ID 42 becomes "42";
                        // every row is then redrawn because the adapter is told the whole data set
                        // changed.
                        NewsActionManager.getInstance(getContext()).addCommentLike(dataList.get(position).getID() + "");
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        mHomeListRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking a row opens the composer with that comment's ID as parentId.
                CommentsEntity entity = dataList.get(position);
                Navigator.openCommentForResult(HomeCommentFragment.this, newsId, entity.getID());
            }
        });

    }

    @Override
    public void initData() {
        mDetailCommentList.setVisibility(View.INVISIBLE);
        mCommentTV.setOnClickListener(this::openNewComment);
    }

    /**
     * Passes 0 as the parent ID, the same value the composer reads when no parentId argument is
     * given.
     */
    void openNewComment(View view) {
        Navigator.openCommentForResult(this, newsId, 0L);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mHomeListRV;
    }

    @Override
    public void onRetry() {
        Map<String, String> params = requestParams.createParams();
        params.put("newsId", newsId + "");
        commentListLoader.requestComments(params);
    }

    @Override
    public void onSuccess(NewsComment comments) {
        List<CommentsEntity> lists = comments.getComments();
        // A null or empty page shows the empty view only when nothing is listed yet; with rows
        // already present it just marks loading as finished.
        if (lists == null || lists.size() == 0) {
            if (adapter.getData().size() == 0) {
                showEmptyView();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            if (lists != null && lists.size() > 0) {
                // New comments are appended after existing rows, and loadMoreEnd right after
                // loadMoreComplete tells the adapter no further pages follow, so one non-empty
                // reply ends paging.
                dataList.addAll(lists);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                adapter.loadMoreEnd();
            }
            hideLoading();
        }
    }

    @Override
    public void onFailure() {
        showError();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with a non-null intent is handled, and the result code is not
        // checked.
        if (requestCode == 1 && data != null) {
            String content = data.getStringExtra("content");
            // The new entity carries just the text and the current local time in year-month-day
            // hour:minute:second form; it is inserted as row 0 and the list scrolls there without
            // asking the server again.
            CommentsEntity entity = new CommentsEntity();
            entity.setContent(content);
            entity.setCreateTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            adapter.addData(0, entity);
            recyclerView.smoothScrollToPosition(0);
        }
    }
}
