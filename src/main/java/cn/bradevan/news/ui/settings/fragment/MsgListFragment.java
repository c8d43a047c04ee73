/*
 * Shows the message center as a paged list. initViews injects the message request and params
 * factory through a Dagger component. It then sends long-presses to a delete dialog and taps on an
 * item's comment view to the comment list. onRetry requests the current page, and onMsgLoaded
 * appends that page and advances page. A long-press saves the row's position in selectedPosition;
 * confirming the dialog sends that notice's ID to the server and removes the row. onCommentLoaded
 * shows any returned result as a toast.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import cn.bradevan.news.R;
import cn.bradevan.news.core.CbmdApplication;
import cn.bradevan.news.manager.Navigator;
import cn.bradevan.news.presenter.MessageRequest;
import cn.bradevan.news.ui.settings.contract.MsgContract;
import cn.bradevan.news.ui.settings.adapter.MsgAdapter;
import cn.bradevan.news.ui.settings.di.DaggerMsgListComponent;
import cn.bradevan.news.ui.settings.di.MsgListModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.mylib.ui.BaseListFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.ToastUtil;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.MsgInfo;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 消息中心
 */
@FragmentLayout(layoutId = R.layout.fragment_home_list, isBack = true, lazyLoad = true)
public class MsgListFragment extends BaseListFragment<MsgInfo.NoticesBean, MsgAdapter>
        implements MsgContract.MsgCallback {

    @Inject MessageRequest msgPresenter;
    @Inject ParamsFactory apiService;

    @Bind(R.id.rv_container)
    RecyclerView mHomeListRV;

    /**
     * Stays -1 until the first long-press; the delete dialog is only shown after a long-press has
     * set it, and onDeleteConfirm reads it.
     */
    private int selectedPosition = -1;


    public static MsgListFragment newInstance(Bundle arguments) {
        MsgListFragment msgListFragment = new MsgListFragment();
        if (null == arguments) arguments = new Bundle();
        msgListFragment.setArguments(arguments);
        return msgListFragment;
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("消息中心");

        CbmdApplication application = (CbmdApplication) (getActivity().getApplication());
        RemoteComponent remoteComponent = application.getRemoteComponent();
        DaggerMsgListComponent.builder()
                .initialize(remoteComponent)
                .msgListModule(new MsgListModule(getActivity(), this))
                .build()
                .injectMsgList(this);
        setLoadMoreEnabled(true);
        adapter.setOnItemLongClickListener(this::onNoticeLongClick);

        mHomeListRV.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the comment view react; clicks on other child views of a row are
                // ignored.
                if (view.getId() == R.id.tv_home_list_item_comment) {
                    MsgInfo.NoticesBean data = ((List<MsgInfo.NoticesBean>) dataList).get(position);
                    Navigator.openCommentList(getFragmentActivity(), data.getID());
                }
            }
        });
    }


    /**
     * Returning true marks the long-press as handled.
     */
    boolean onNoticeLongClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        showDeleteDialog();
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mHomeListRV;
    }

    @Override
    public void onRetry() {
        Map<String, String> params = apiService.createParams();
        // Example: with page at 2, the request sends pageIndex "2" and pageSize "20". page moves
        // only after a non-empty reply.
        params.put("pageIndex", "" + page);
        params.put("pageSize", "" + 20);
        msgPresenter.loadMessages(params);
    }

    @Override
    public void onMsgLoaded(MsgInfo msgInfo) {
        stopRefreshWithDelay();
        List<MsgInfo.NoticesBean> dataList = msgInfo.getNotices();
        // Null is treated as empty. With no rows yet, only the empty view is shown. With rows, the
        // list is marked as fully loaded and page stays the same.
        if (dataList == null || dataList.size() == 0) {
            // 目标页无数据，提示空视图
            if (adapter.getData().size() == 0) showEmptyView();
            else {
                List<MsgInfo.NoticesBean> mList = ((List<MsgInfo.NoticesBean>) (adapter.getData()));
                if (mList.size() == 0) showEmptyView();
                adapter.loadMoreEnd();
                finishLoading();
            }
        } else {
            if (null != dataList && dataList.size() > 0) {
                // this.dataList is the fragment's list; the local dataList of the same name is
                // just this reply's notices.
                this.dataList.addAll(dataList);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            }
            page++;
            finishLoading();
        }
    }

    @Override
    public void onCommentLoaded(CommentResult commentResult) {
        ToastUtil.show(getFragmentActivity(), commentResult.getResult());
    }


    @Override
    public void onFailed() {
        showError();
    }

    /**
     * Sends the notice ID under the key "NoticeId"; onDeleteConfirm calls this when a delete is
     * confirmed.
     */
    private void retriveMsg(int id) {
        Map<String, String> params = apiService.createParams();
        params.put("NoticeId", "" + id);
        msgPresenter.loadMessageComments(params);
    }


    // region 对话框
    protected void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("删除该消息？");
        builder.setTitle("示例资讯");
        // The positive button runs onDeleteConfirm, which works on the position saved by the
        // long-press.
        builder.setPositiveButton("确认", this::onDeleteConfirm);
        builder.setNegativeButton("取消", MsgListFragment::dismissDialog);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    final void onDeleteConfirm(DialogInterface dialog, int which) {
        // The ID is read before the row is removed, and the row goes away at once, whatever the
        // server answers.
        retriveMsg(dataList.get(selectedPosition).getID());
        adapter.remove(selectedPosition);
        dialog.dismiss();
    }

    /**
     * Static because it uses no fragment state; it only closes the dialog.
     */
    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
// endregion
}
