/*
 * Shows the user's subscription orders as a paged list. initViews injects the order request and
 * params factory through Dagger. It then sets up load-more, a delete dialog on long-press, and a
 * tap that opens a settings screen with the order. onRetry asks for the page held in page, and
 * onOrderLoaded appends it and advances page. The fragment stays registered with EventBus from
 * onCreate to onDestroy, and any BaseEvent received in that span reloads the list.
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
import cn.bradevan.news.presenter.OrderRequest;
import cn.bradevan.news.ui.settings.contract.OrderContract;
import cn.bradevan.news.ui.settings.adapter.OrderListAdapter;
import cn.bradevan.news.ui.settings.di.DaggerOrderListComponent;
import cn.bradevan.news.ui.settings.di.OrderModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.mylib.data.event.BaseEvent;
import com.example.mylib.ui.BaseListFragment;
import com.example.mylib.ui.FragmentLayout;
import com.example.mylib.utils.ToastUtil;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.OrderInfo;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 订阅订单
 */
@FragmentLayout(layoutId = R.layout.fragment_recommended, lazyLoad = false, keyboardAdjust = true, isBack = true)
public class MyOrder2Fragment extends BaseListFragment<OrderInfo.PayordersBean, OrderListAdapter>
        implements OrderContract.OrderCallback {

    @Inject OrderRequest orderPresenter;
    @Inject ParamsFactory apiService;

    @Bind(R.id.rv_recommended)
    RecyclerView mRV;
    /**
     * Stays -1 until a long-press sets it; onDeleteConfirm reads it when the delete dialog is
     * confirmed.
     */
    private int selectedPosition = -1;

    public static MyOrder2Fragment newInstance(Bundle arguments) {
        if (null == arguments) arguments = new Bundle();
        MyOrder2Fragment fragment = new MyOrder2Fragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void initViews() {
        super.initViews();
        // register DI
        CbmdApplication application = (CbmdApplication) (getActivity().getApplication());
        RemoteComponent remoteComponent = application.getRemoteComponent();
        DaggerOrderListComponent.builder()
                .initialize(remoteComponent)
                .orderModule(new OrderModule(getActivity(), this))
                .build()
                .injectMyOrder2(this);

        setTitleText("我的订阅");

        setLoadMoreEnabled(true);
        adapter.setOnItemLongClickListener(this::onOrderLongClick);
        mRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderInfo.PayordersBean item = ((List<OrderInfo.PayordersBean>) dataList).get(position);

                Bundle b = new Bundle();
                // The tapped order goes as a Parcelable under the key "order", the key the opened
                // screen must read it by.
                b.putParcelable("order", item);
                Navigator.openSettingsWithBundle(getFragmentActivity(), 17, b);
            }
        });
    }


    /**
     * Saves the position for onDeleteConfirm, and returns true so the long-press counts as
     * handled.
     */
    boolean onOrderLongClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        showDeleteDialog();
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mRV;
    }

    @Override
    public void onRetry() {
        Map<String, String> params = apiService.createParams();
        // Example: with page at 1, the request sends pageIndex "1" and pageSize "20"; a failed or
        // empty reply leaves page at 1.
        params.put("pageIndex", "" + page);
        params.put("pageSize", "" + 20);
        orderPresenter.loadOrders(params);
    }

    @Override
    public void onOrderLoaded(OrderInfo orderInfo) {
        stopRefreshWithDelay();
        List<OrderInfo.PayordersBean> dataList = orderInfo.getPayorders();
        // A null or empty page ends load-more when rows exist, or shows the empty view when none
        // do. In both cases page stays the same and finishLoading is not called.
        if (null == dataList || dataList.size() == 0) {
            // 目标页无数据，提示空视图
            if (adapter.getData().size() == 0) showEmptyView();
            else adapter.loadMoreEnd();
        } else {
            if (null != dataList && dataList.size() > 0) {
                // this.dataList is the fragment's list; the local dataList holds only this reply's
                // orders.
                this.dataList.addAll(dataList);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            }
            // page moves only here, once per non-empty reply, so each onRetry after it asks for
            // the next page.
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
        // page is not changed, so the next onRetry asks for the same page again.
        showError();
    }

    /**
     * Sends the order ID under "payorderid"; onDeleteConfirm calls this when a delete is
     * confirmed.
     */
    private void retriveOrder(int id) {
        Map<String, String> params = apiService.createParams();
        params.put("payorderid", "" + id);
        orderPresenter.loadOrderComments(params);
    }

    // region show dialog
    protected void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("删除该订单？");
        builder.setTitle("示例资讯");
        builder.setPositiveButton("确认", this::onDeleteConfirm);
        builder.setNegativeButton("取消", MyOrder2Fragment::dismissDialog);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    final void onDeleteConfirm(DialogInterface dialog, int which) {
        // The ID is read before adapter.remove runs, and the row goes away at once, whatever the
        // server later answers.
        retriveOrder(dataList.get(selectedPosition).getID());
        adapter.remove(selectedPosition);
        dialog.dismiss();
    }

    /**
     * Static since it uses no fragment state; it only closes the dialog.
     */
    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
// endregion

    // region EventBus
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers once; onDestroy unregisters only when registered.
        if (!de.greenrobot.event.EventBus.getDefault().isRegistered(this))
            de.greenrobot.event.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Checks isRegistered first, so an onDestroy without a matching registration does nothing
        // to EventBus.
        super.onDestroy();
        if (de.greenrobot.event.EventBus.getDefault().isRegistered(this))
            de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(BaseEvent event) {
        // Any BaseEvent reloads the list from the first page, as a pull-to-refresh does, so the
        // new page replaces the rows already shown.
        refreshData();
    }


    // endregion
}
