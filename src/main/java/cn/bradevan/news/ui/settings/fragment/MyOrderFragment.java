/*
 * Shows a paged list of orders, opens one on tap and deletes one after a long press and a confirm
 * dialog. initViews injects OrderRequest and ParamsFactory through Dagger, then wires the tap to
 * Navigator with the order as a Parcelable and the long press to showDeleteDialog. onRetry asks
 * for one page of 20 at the current page. onOrderLoaded either appends the rows and advances page,
 * or shows the empty view or ends paging. The two steps of a delete share selectedPosition: the
 * long press writes it and onDeleteConfirmed reads it.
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

@FragmentLayout(layoutId = R.layout.fragment_recommended, lazyLoad = false, refreshEnabled = true, showDivider = true)
public class MyOrderFragment extends BaseListFragment<OrderInfo.PayordersBean, OrderListAdapter>
        implements OrderContract.OrderCallback {
    /**
     * Every instance gets an arguments Bundle, and a null argument is replaced by an empty one, so
     * getArguments() on the result is non-null.
     */
    public static MyOrderFragment newInstance(Bundle bundle) {
        MyOrderFragment fragment = new MyOrderFragment();
        if (bundle == null) {
            bundle = new Bundle();
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Inject
    OrderRequest orderPresenter;

    @Inject
    ParamsFactory requestParams;

    @Bind(R.id.rv_recommended)
    RecyclerView mRV;

    /**
     * Adapter position of the last long-pressed order, and -1 until the first long press.
     * onDeleteConfirmed uses it as an index into dataList.
     */
    private int selectedPosition = -1;

    @Override
    public void initViews() {
        super.initViews();
        // Injection has to come before onRetry runs, because it fills orderPresenter and
        // requestParams. The cast assumes the host activity's Application is a CbmdApplication.
        RemoteComponent component = ((CbmdApplication) getActivity().getApplication()).getRemoteComponent();
        DaggerOrderListComponent.builder()
                .initialize(component)
                .orderModule(new OrderModule(getActivity(), this))
                .build()
                .injectMyOrder(this);

        setTitleText("我的订阅");
        setLoadMoreEnabled(true);

        adapter.setOnItemLongClickListener(this::onItemLongClick);

        mRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position indexes dataList directly, so dataList and the adapter rows
                // must stay in the same order.
                OrderInfo.PayordersBean bean = dataList.get(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("order", bean);
                Navigator.openSettingsWithBundle(getContext(), 17, bundle);
            }
        });
    }

    /**
     * Keeps the position for the confirm step and opens the dialog. Returning true consumes the
     * long press.
     */
    boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        showDeleteDialog();
        return true;
    }

    public void onRefreshComplete() {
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
        // page is sent unchanged and only grows in onOrderLoaded after a non-empty reply, so an
        // empty or failed reply leaves the next request on the same page. For example, with page
        // at 3 this asks for pageIndex=3 and pageSize=20.
        Map<String, String> params = requestParams.createParams();
        params.put("pageIndex", "" + page);
        params.put("pageSize", "20");
        orderPresenter.loadOrders(params);
    }

    @Override
    public void onOrderLoaded(OrderInfo info) {
        stopRefreshWithDelay();
        List<OrderInfo.PayordersBean> list = info.getPayorders();
        // A null or empty page means there are no orders at all when the adapter holds no rows,
        // which shows the empty view. Otherwise it means the end of paging, which calls
        // loadMoreEnd. Neither case advances page.
        if (list == null || list.size() == 0) {
            if (adapter.getData().size() == 0) {
                showEmptyView();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            if (list != null && list.size() > 0) {
                // Rows are appended rather than replacing the list. loadMoreComplete lets the
                // adapter offer the next page.
                dataList.addAll(list);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            }
            page++;
            hideLoading();
        }
    }

    @Override
    public void onCommentLoaded(CommentResult result) {
        // Shows the server's result text from the CommentResult as a toast.
        ToastUtil.show(getContext(), result.getResult());
    }

    @Override
    public void onFailed() {
        showError();
    }


    /**
     * The positive button deletes through onDeleteConfirmed. The negative button only closes the
     * dialog.
     */
    protected void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("删除该订单？");
        builder.setTitle("示例资讯");
        builder.setPositiveButton("确认", this::onDeleteConfirmed);
        builder.setNegativeButton("取消", MyOrderFragment::dismissDialog);
        builder.create().show();
    }

    final void onDeleteConfirmed(DialogInterface dialogInterface, int i) {
        Map<String, String> params = requestParams.createParams();
        // The ID is read before adapter.remove, because removal shifts the later rows and the
        // position would then point at another order. The row is removed locally as soon as the
        // request is sent, without waiting for its reply.
        params.put("payorderid", "" + dataList.get(selectedPosition).getID());
        orderPresenter.loadOrderComments(params);
        adapter.remove(selectedPosition);
        dialogInterface.dismiss();
    }

    /**
     * Static because it needs no fragment state; it only closes the dialog.
     */
    static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
